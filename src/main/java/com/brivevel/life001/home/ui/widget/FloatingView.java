/*
 * A draggable overlay that lives inside its own AbsoluteLayout and moves by rewriting that
 * layout's x and y params. onTouchEvent records the press, drags the view clamped to the parent,
 * and on release treats a short, small press as a tap and anything else as a drag that calls
 * moveToParentEdge. moveToParentEdge picks the nearer side and animates the view there, tucking
 * part of it past the edge when it already touches that edge, then reports the side (3 left, 5
 * right) to the move-stop listener. One of the attach methods must run first, since positioning
 * casts the layout params to AbsoluteLayout.LayoutParams.
 */
package com.brivevel.life001.home.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FloatingView extends FrameLayout {
    /**
     * Upper bound in ms for the dock animation; the real duration scales with the distance from
     * the view's centre to the target side.
     */
    private final int ANIMATION_MAX_DURING = 300;
    /**
     * Gap kept between a docked view and the parent edge; dp2px of 0 gives (int) 0.5, which is 0
     * px, so docking is flush.
     */
    private final int STOP_T0_PARENT_MARGIN = dp2px(getContext(), 0);
    private int touchDownX;
    private int touchDownY;
    private int touchDownLocationOnScreenX;
    private int touchDownLocationOnScreenY;
    /**
     * Default content size of 100 dp, used by the one-argument setContentView overloads and by the
     * attach methods. getContext() works here because field initialisers run after the FrameLayout
     * constructor has stored the context.
     */
    private int width = dp2px(getContext(), 100);
    private int height = dp2px(getContext(), 100);
    /**
     * Press time, used on release to tell a tap (200 ms or less) from a drag.
     */
    private long touchDownTimeStamp = System.currentTimeMillis();
    /**
     * Parent's screen position, captured at ACTION_DOWN and reused by ACTION_MOVE, the tap branch
     * and moveToParentEdge to turn screen coordinates into parent coordinates.
     */
    private int[] parentViewLocationOnScreen = new int[2];
    /**
     * True while the dock animation runs; hide() does nothing during that time.
     */
    private boolean isInAnimation = false;
    /**
     * Tilts the view 45 degrees while it is tucked past an edge; it is off by default.
     */
    private boolean allowMarginRotation = false;
    /**
     * When true, a tap always goes to the click listener even on a tucked view; when false, a tap
     * on a view hanging past an edge pulls it back in instead.
     */
    private boolean marginClickEnable = true;
    /**
     * Fraction of the width left past the edge when a view that already touches the edge is
     * docked. With a width of 100 px, move = left + 28, so the new left is -28 and 72 px stay
     * visible.
     */
    private float marginHideScale = 0.28f;
    /**
     * When false, a drag that ends away from both edges leaves the view where it stopped; when
     * true, the view slides flush to the nearer side.
     */
    private boolean autoMoveToEdge = false;
    private OnFloatingViewClickedListener clickedListener;
    private OnFloatingViewMoveStopListener moveStopListener;

    public FloatingView(Context context) {
        this(context, null);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Being clickable makes super.onTouchEvent report events as handled, so the view keeps
        // receiving the whole gesture after ACTION_DOWN.
        setClickable(true);
    }

    public void setContentView(View v) {
        setContentView(v, width, height);
    }

    public void setContentView(int resId) {
        setContentView(resId, width, height);
    }

    public void setContentView(int resId, int width, int height) {
        ImageView contentView = new ImageView(getContext());
        contentView.setImageResource(resId);
        setContentView(contentView, width, height);
    }

    /**
     * Stores the size that the attach methods give the layout params later, so it must be called
     * before attachTo or attachToRightBottom to affect the placement.
     */
    public void setContentView(View view, int width, int height) {
        this.width = width;
        this.height = height;
        addView(view);
    }

    @Override
    public final void setOnClickListener(OnClickListener l) {
        // don't trigger the override method
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        final View parentView = (View) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTimeStamp = System.currentTimeMillis();
                // The parent's screen offset is taken once per gesture and not refreshed during
                // the move.
                parentView.getLocationOnScreen(parentViewLocationOnScreen);
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                touchDownLocationOnScreenX = (int) event.getRawX();
                touchDownLocationOnScreenY = (int) event.getRawY();
                // Pressing a tilted, tucked view turns it upright over 100 ms, from 45 degrees on
                // the left side or -45 on the right.
                if (allowMarginRotation) {
                    if (getLeft() < 0) {
                        ObjectAnimator.ofFloat(this, "rotation", 45, 0).setDuration(100).start();
                    }
                    if (getRight() > parentView.getMeasuredWidth()) {
                        ObjectAnimator.ofFloat(this, "rotation", -45, 0).setDuration(100).start();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // New left = finger screen x - press offset inside the view - parent screen x; for
                // example, raw 500, pressed 20 px into the view, and a parent at 0 give x = 480.
                int x = (int) event.getRawX() - touchDownX - parentViewLocationOnScreen[0];
                int y = (int) event.getRawY() - touchDownY - parentViewLocationOnScreen[1];
                if (x < 0) {
                    x = 0;
                }
                // The right edge is clamped against the parent's getRight() and the bottom against
                // getBottom(), so a drag cannot push the view past those bounds.
                if ((getMeasuredWidth() + x) > parentView.getRight()) {
                    x = parentView.getRight() - getMeasuredWidth();
                }
                if (y < 0) { y = 0; }
                if ((getMeasuredHeight() + y) > parentView.getBottom()) {
                    y = parentView.getBottom() - getMeasuredHeight();
                }
                changePosition(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Straight-line distance in px from the press point to the release point.
                int totalTranslate = (int) Math.sqrt(Math.pow(event.getRawX() - touchDownLocationOnScreenX, 2) +
                        Math.pow(event.getRawY() - touchDownLocationOnScreenY, 2));
                // A cancelled gesture, a press longer than 200 ms, or a move over 10 px, counts as a
                // drag and docks the view. Anything else is a tap.
                if (event.getAction() == MotionEvent.ACTION_CANCEL
                        || (System.currentTimeMillis() - touchDownTimeStamp > 200) || (totalTranslate > 10)) {
                    moveToParentEdge();
                } else {
                    // Same right boundary that moveToParentEdge uses: parent width minus the
                    // parent's screen x.
                    int parentRightX = parentView.getMeasuredWidth() - parentViewLocationOnScreen[0];
                    if (marginClickEnable) {
                        if (clickedListener != null) {
                            clickedListener.onFloatingViewClicked(this);
                        }
                    } else if (getLeft() < 0) {
                        changePositionX(STOP_T0_PARENT_MARGIN);
                        if (moveStopListener != null) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    moveStopListener.onFloatingViewMoveStop(FloatingView.this, 3);
                                }
                            }, 50L);
                        }
                    } else if (getRight() >= parentRightX) {
                        // Same for the right side: the view is placed flush against parentRightX
                        // and side 5 is reported after 50 ms.
                        changePositionX(parentRightX - getMeasuredWidth() - STOP_T0_PARENT_MARGIN);
                        if (moveStopListener != null) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    moveStopListener.onFloatingViewMoveStop(FloatingView.this, 5);
                                }
                            }, 50L);
                        }
                    } else {
                        if (clickedListener != null) {
                            clickedListener.onFloatingViewClicked(this);
                        }
                    }
                }
                break;
        }
        // Passes the event on; because the view is clickable, this reports it as handled, so the
        // rest of the gesture keeps arriving.
        return super.onTouchEvent(event);
    }

    /**
     * attach
     */
    public void attachTo(ViewGroup parentView, int x, int y) {
        // Wraps the view in a full-size AbsoluteLayout added to the parent; every later move
        // rewrites this view's AbsoluteLayout params inside that wrapper.
        AbsoluteLayout rootLayout = new AbsoluteLayout(parentView.getContext());
        ViewGroup.LayoutParams rootLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(width, height, x, y);
        parentView.addView(rootLayout, rootLayoutParams);
        rootLayout.addView(this, layoutParams);
    }

    /**
     * 将控件添加到父容器的右下角
     */
    public void attachToRightBottom(ViewGroup parentView) {
        AbsoluteLayout rootLayout = new AbsoluteLayout(parentView.getContext());
        ViewGroup.LayoutParams rootLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(width, height,
                0, 0);
        parentView.addView(rootLayout, rootLayoutParams);
        rootLayout.addView(this, layoutParams);
        if (allowMarginRotation) {
            // Starts tilted, since the view will end up partly past the right edge.
            ObjectAnimator.ofFloat(this, "rotation", 0, -45).setDuration(10).start();
        }
        // Parks the view far to the right until a layout pass gives real sizes.
        changePositionX(100000);
        ViewTreeObserver vto = this.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener makes the placement run only once. After 200 ms the view's
                // left is set so that marginHideScale of its width hangs past the right edge, 237
                // dp from the top; for a 1080 px parent and a 300 px view, x = 1080 - 216 = 864.
                FloatingView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View parenetView = (View) getParent();
                        changePosition((int) (parenetView.getMeasuredWidth() - getMeasuredWidth() * (1 - marginHideScale)),
                                dp2px(getContext(), 237));
                    }
                }, 200);
            }
        });

    }

    /**
     * 移动活动去两边
     */
    private void moveToParentEdge() {
        isInAnimation = true;
        View parentView = (View) getParent();
        // Parent width minus its screen x; for a parent at screen x 0 this is just its width.
        int parentWidth = parentView.getMeasuredWidth() - parentViewLocationOnScreen[0];
        int left = getLeft();
        int right = getRight();
        AnimatorSet animatorSet = new AnimatorSet();
        int duration;
        ValueAnimator translate;
        ObjectAnimator rotation = null;
        // Picks the side by the view's centre: a centre at or left of half the parent width docks
        // left.
        if (left + getMeasuredWidth() / 2 <= parentWidth / 2) {
            // Rotation is prepared only when the view already touches the left edge, that is, when
            // it will be tucked.
            if (left <= STOP_T0_PARENT_MARGIN) {
                rotation = ObjectAnimator.ofFloat(this, "rotation", 0, 45);
            }
            // Duration grows with distance: a centre at 270 in a 1080 px parent gives 270 * 2 /
            // 1080 * 300 = 150 ms, and a centre at the midpoint gives the full 300 ms.
            duration = (int) (((left + getMeasuredWidth() / 2) * 2f / parentWidth) * ANIMATION_MAX_DURING);
            translate = ValueAnimator.ofFloat(0, 1);
            translate.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    // A view already at the edge slides until marginHideScale of its width is
                    // off-screen; otherwise it moves flush to the edge only when autoMoveToEdge is
                    // set, and stays put if not.
                    if (left <= STOP_T0_PARENT_MARGIN) {
                        int move = (int) (left + getMeasuredWidth() * marginHideScale);
                        FloatingView.this.changePositionX(left - (int) (move * value));
                    } else if (autoMoveToEdge) {
                        int move = left - STOP_T0_PARENT_MARGIN;
                        FloatingView.this.changePositionX(left - (int) (move * value));
                    }
                }
            });
        } else {
            if (right >= parentWidth) {
                rotation = ObjectAnimator.ofFloat(this, "rotation", 0, -45);
            }
            duration = (int) (((parentWidth - (left + getMeasuredWidth() / 2)) * 2f / parentWidth) * ANIMATION_MAX_DURING);
            translate = ValueAnimator.ofFloat(0, 1);
            translate.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    if (right >= parentWidth) {
                        // Ends with width * marginHideScale past the right edge: with right 1100
                        // in a 1080 px parent and width 100, left 1000, move = 1080 - 1100 + 28 =
                        // 8, so left ends at 1008 and right at 1108.
                        int move = (int) (parentWidth - right + getMeasuredWidth() * marginHideScale);
                        FloatingView.this.changePositionX(left + (int) (move * value));
                    } else if (autoMoveToEdge) {
                        int move = parentWidth - right - STOP_T0_PARENT_MARGIN;
                        FloatingView.this.changePositionX(left + (int) (move * value));
                    }
                }
            });
        }
        AnimatorSet.Builder builder;
        builder = animatorSet.play(translate);
        if (allowMarginRotation && rotation != null) {
            builder.with(rotation);
        }
        // A centre outside the parent gives a negative duration, which is clamped to 0 so the move
        // happens at once.
        animatorSet.setDuration(duration >= 0 ? duration : 0);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isInAnimation = false;
                // The stop callback fires only when the view ends fully inside the parent, so a
                // tucked view reports nothing; a left past half the width reports 5, otherwise 3.
                if (moveStopListener != null && getLeft() > 0 && getRight() < ((View) getParent()).getWidth()) {
                    int edgeFlag;
                    // 计算左右的位置
                    if (getLeft() > ((View) getParent()).getWidth() / 2) {
                        edgeFlag = 5;
                    } else {
                        edgeFlag = 3;
                    }
                    moveStopListener.onFloatingViewMoveStop(FloatingView.this, edgeFlag);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    public void hide() {
        // Ignored while the dock animation runs, so the nudge and a second animation cannot pile
        // up.
        if (isInAnimation) return;
        ViewGroup parent = (ViewGroup) getParent();
        // Nudges the view 10% toward its nearer side before docking (left 200 becomes 180, left
        // 800 becomes 880); a left of exactly half the width does nothing.
        if (getLeft() < parent.getWidth() / 2) {
            changePositionX((int) (getLeft() / 10f * 9));
            moveToParentEdge();
        } else if (getLeft() > parent.getWidth() / 2) {
            changePositionX((int) (getLeft() / 10f * 11));
            moveToParentEdge();
        }
    }

    public void moveTo(int x, int y) {
        // Clears any edge tilt over 10 ms before the move.
        ObjectAnimator.ofFloat(this, "rotation", 0).setDuration(10).start();
        changePosition(x, y);
    }

    public boolean isHide() {
        // Hidden means partly past either side or not attached; the getParent() null check comes
        // before the width read that casts the parent.
        return getLeft() < 0 || getParent() == null || getRight() > ((View) getParent()).getWidth();
    }

    private void changePositionX(int x) {
        // The cast needs the view to be attached through attachTo or attachToRightBottom;
        // requestLayout makes the new x take effect.
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) getLayoutParams();
        layoutParams.x = x;
        requestLayout();
    }

    private void changePosition(int x, int y) {
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) getLayoutParams();
        layoutParams.x = x;
        layoutParams.y = y;
        requestLayout();
    }

    public void setClickedListener(OnFloatingViewClickedListener clickedListener) {
        this.clickedListener = clickedListener;
    }

    public void setMoveStopListener(OnFloatingViewMoveStopListener moveStopListener) {
        this.moveStopListener = moveStopListener;
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 100 dp at density 1.5 gives 150.5, which becomes 150.
        return (int) (dpValue * scale + 0.5f);
    }

    public interface OnFloatingViewClickedListener {

        void onFloatingViewClicked(View v);
    }

    public interface OnFloatingViewMoveStopListener {

        /**
         * In every call made here, edgeType is 3 for the left side and 5 for the right.
         */
        void onFloatingViewMoveStop(View v, int edgeType);
    }
}
