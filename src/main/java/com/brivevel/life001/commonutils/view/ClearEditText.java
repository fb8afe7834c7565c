/*
 * Shows a clear icon at the end of the field only while it has focus and holds text, and empties
 * the text when that icon is tapped. The text watcher and the focus listener both call
 * updateClearIcon, which swaps the end compound drawable in or out. onTouchEvent checks that same
 * slot to know whether the icon is showing. An end drawable given by the layout becomes the icon;
 * otherwise a drawn circle with a cross is used.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text with a clear button at its right end while it has focus and text; a tap on the button
 * empties it.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Kept even while hidden, because updateClearIcon sets the end slot to null to hide it.
     */
    private final Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable right = getCompoundDrawablesRelative()[2];
        // At density 2, the icon is forced to 32 by 32 px, whichever drawable supplies it.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        mClearDrawable = right != null ? right : new ClearDrawable();
        mClearDrawable.setBounds(0, 0, size, size);
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // This listener is what shows or hides the icon on focus changes; another
        // setOnFocusChangeListener call would replace it.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
    }

    private void updateClearIcon() {
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        // Relative drawables are ordered start, top, end, bottom; only the end slot changes, and
        // the other three are passed back as they were.
        setCompoundDrawablesRelative(d[0], d[1], visible ? mClearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a lift of the finger counts as a tap, and only while the icon is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The hit area runs from the icon's left edge to the view's right edge, padding
            // included. With width 600, right padding 20 and a 32 px icon, a lift at x 548 or more
            // clears the text.
            int iconStart = getWidth() - getPaddingRight() - mClearDrawable.getBounds().width();
            if (event.getX() >= iconStart) {
                setText("");
                // Consuming the event keeps the edit text from handling this lift itself.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /** A grey circle with a white cross. */
    private static final class ClearDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            float cx = getBounds().exactCenterX();
            float cy = getBounds().exactCenterY();
            float r = Math.min(getBounds().width(), getBounds().height()) / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#CCCCCC"));
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(r / 4f);
            // With radius 16, the cross arms reach 6.4 px from the centre each way and the stroke
            // is 4 px wide.
            float d = r / 2.5f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
