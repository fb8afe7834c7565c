// Stand-in for Android-PickerView 4.x (not served): a vertical wheel of text rows that the user drags or flings and that settles on one row.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int ITEMS_VISIBLE = 7;
    private static final float LINE_SPACING = 2.2f;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    /** How far (px) the wheel is turned past currentItem; positive shows later rows. */
    private float offset;
    private boolean cyclic = true;
    private float textSize;
    private int textColorCenter = Color.parseColor("#2A2A2A");
    private int textColorOut = Color.parseColor("#A8A8A8");
    private int dividerColor = Color.parseColor("#D5D5D5");
    private String label;
    private boolean centerLabel = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;
    private float lastY;
    private float downY;
    private boolean moved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 18 * context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        stopSettling();
        this.adapter = adapter;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        stopSettling();
        this.currentItem = currentItem;
        offset = 0;
        invalidate();
    }

    /** The selected row, kept within the adapter's rows. */
    public int getCurrentItem() {
        int count = getCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return Math.floorMod(currentItem, count);
        }
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** In dp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().density;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /** A unit after the row texts, e.g. a year sign; with centerLabel only on the selected row. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** The height of one row in px. */
    public float getItemHeight() {
        return textSize * LINE_SPACING;
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            String text = ((IPickerViewData) item).getPickerViewText();
            return text == null ? "" : text;
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int wanted = (int) (getItemHeight() * ITEMS_VISIBLE) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        float center = getHeight() / 2f;
        paint.setColor(dividerColor);
        paint.setStrokeWidth(1);
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, paint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, paint);
        int count = getCount();
        if (count == 0) {
            return;
        }
        float position = currentItem + offset / itemHeight;
        int half = (int) Math.ceil(getHeight() / itemHeight / 2) + 1;
        int first = (int) Math.floor(position) - half;
        int last = (int) Math.ceil(position) + half;
        for (int i = first; i <= last; i++) {
            int index = cyclic ? Math.floorMod(i, count) : i;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = center + (i - position) * itemHeight;
            float distance = Math.abs(y - center);
            boolean selected = distance < itemHeight / 2;
            // Rows here are drawn flat, only shrunk toward the edges, whereas the library's
            // WheelView bends them as on a turning drum.
            float scale = Math.max(0.75f, 1 - distance / getHeight() * 0.5f);
            paint.setTextSize(textSize * scale);
            paint.setColor(selected ? textColorCenter : textColorOut);
            String text = textAt(index);
            if (label != null && (!centerLabel || selected)) {
                text = text + label;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCount() == 0) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopSettling();
                lastY = downY = event.getY();
                moved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getY();
                lastY = event.getY();
                if (Math.abs(event.getY() - downY) > getItemHeight() / 8) {
                    moved = true;
                }
                offset += dy;
                clampOffset();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float itemHeight = getItemHeight();
                float target;
                if (!moved) {
                    // A tap on a row above or below the middle turns the wheel to that row.
                    target = currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    float fling = -velocityTracker.getYVelocity() * 0.25f;
                    target = Math.round(currentItem + (offset + fling) / itemHeight);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                settleTo((int) target);
                break;
            default:
                break;
        }
        return true;
    }

    private void clampOffset() {
        if (cyclic) {
            return;
        }
        float itemHeight = getItemHeight();
        float min = -currentItem * itemHeight;
        float max = (getCount() - 1 - currentItem) * itemHeight;
        offset = Math.max(min, Math.min(max, offset));
    }

    private void settleTo(int target) {
        if (!cyclic) {
            target = Math.max(0, Math.min(target, getCount() - 1));
        }
        final int finalTarget = target;
        float to = (target - currentItem) * getItemHeight();
        settleAnimator = ValueAnimator.ofFloat(offset, to);
        settleAnimator.setDuration(Math.min(600, 150 + (long) Math.abs(to - offset) / 4));
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                settleAnimator = null;
                if (cancelled) {
                    return;
                }
                currentItem = cyclic ? Math.floorMod(finalTarget, getCount()) : finalTarget;
                offset = 0;
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        });
        settleAnimator.start();
    }

    private void stopSettling() {
        if (settleAnimator != null) {
            ValueAnimator animator = settleAnimator;
            settleAnimator = null;
            animator.cancel();
            // Keep the place the wheel had reached.
            float itemHeight = getItemHeight();
            int whole = Math.round(offset / itemHeight);
            currentItem += whole;
            offset -= whole * itemHeight;
            if (cyclic && getCount() > 0) {
                currentItem = Math.floorMod(currentItem, getCount());
            }
        }
    }
}
