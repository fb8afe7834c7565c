/*
 * Draws three filled dots in a row, centered in the view, each scaled by its own slot in a shared
 * scale array. startAnim starts one endlessly repeating animator per dot that moves its scale from
 * 1 to 0.3 and back over 750 ms; each update writes that dot's slot and asks for a redraw.
 * stopAnim cancels the animators and puts every scale back to 1. The started flag also picks the
 * paint color, and detaching from the window stops the animation.
 */
package com.brivevel.life001.commonutils.view.refresh.footer.ballpulse;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three dots that pulse one after another while loading runs.
 */
public class BallPulseView extends View {

    private static final int BALL_COUNT = 3;
    private static final long DURATION = 750;
    /**
     * Start delays stagger the dots by 120 ms so the pulse runs left to right; a ValueAnimator
     * applies its start delay only once, so repeats keep this offset.
     */
    private static final long[] DELAYS = {120, 240, 360};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] mScales = {1f, 1f, 1f};
    private final ValueAnimator[] mAnimators = new ValueAnimator[BALL_COUNT];
    private int mNormalColor = 0xffeeeeee;
    private int mAnimatingColor = 0xffe75946;
    private final float mCircleSpacing;
    private boolean mIsStarted;

    public BallPulseView(Context context) {
        this(context, null);
    }

    public BallPulseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BallPulseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Gap of 4 dp in pixels, used between the dots and as the margin taken off the shorter
        // side before sizing them.
        mCircleSpacing = 4 * getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50 by 20 dp, and resolveSize lets an exact or smaller parent limit win.
        int width = resolveSize((int) (50 * density), widthMeasureSpec);
        int height = resolveSize((int) (20 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setAnimatingColor(int color) {
        mAnimatingColor = color;
        invalidate();
    }

    public void setNormalColor(int color) {
        mNormalColor = color;
        invalidate();
    }

    public void startAnim() {
        // Without this guard a second call would start a second set of animators, and the first
        // set could no longer be cancelled.
        if (mIsStarted) {
            return;
        }
        mIsStarted = true;
        for (int i = 0; i < BALL_COUNT; i++) {
            final int index = i;
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            animator.setDuration(DURATION);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(DELAYS[i]);
            animator.addUpdateListener(animation -> {
                mScales[index] = (float) animation.getAnimatedValue();
                postInvalidate();
            });
            animator.start();
            mAnimators[i] = animator;
        }
        invalidate();
    }

    public void stopAnim() {
        for (int i = 0; i < BALL_COUNT; i++) {
            if (mAnimators[i] != null) {
                mAnimators[i].cancel();
                mAnimators[i] = null;
            }
            // Every scale is reset, even where no animator existed, so a stopped view draws its
            // dots at full size.
            mScales[i] = 1f;
        }
        mIsStarted = false;
        invalidate();
    }

    public boolean isRunning() {
        return mIsStarted;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At density 1 and 50 by 20 px: radius = (20 - 8) / 6 = 2 and x = 25 - (4 + 4) = 17, so
        // the dots sit at 17, 25 and 33, and the middle one lands on the center.
        float radius = (Math.min(getWidth(), getHeight()) - mCircleSpacing * 2) / 6;
        float x = getWidth() / 2f - (radius * 2 + mCircleSpacing);
        float y = getHeight() / 2f;
        mPaint.setColor(mIsStarted ? mAnimatingColor : mNormalColor);
        for (int i = 0; i < BALL_COUNT; i++) {
            canvas.save();
            float translateX = x + (radius * 2) * i + mCircleSpacing * i;
            canvas.translate(translateX, y);
            // Scaling after the translate shrinks each dot about its own center, not about the
            // view's corner.
            canvas.scale(mScales[i], mScales[i]);
            canvas.drawCircle(0, 0, radius, mPaint);
            canvas.restore();
        }
    }
}
