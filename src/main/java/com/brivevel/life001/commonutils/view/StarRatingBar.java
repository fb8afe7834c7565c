/*
 * Draws five stars in a row. Each star is built as a ten-vertex path, painted grey, then painted
 * gold clipped to the share of the star that the rating covers, so a fractional rating set through
 * setRating shows a partly filled star. Touch turns the x position into a whole star count and
 * stores it through setRating, which clamps to 0–5 and redraws. onMeasure sizes the view to the
 * row of stars plus padding.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars; a tap or drag sets the rating in whole stars (1 to 5) and tells the listener.
 */
public class StarRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    /**
     * Fixed at 20 dp per star and 8 dp of gap, computed once from the screen density.
     */
    private final float mStarSize;
    private final float mStarSpacing;
    private float mRating;
    private RatingChangeListener mListener;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mStarSize = 20 * density;
        mStarSpacing = 8 * density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        // Clamps to the 0 to 5 range, so 7 becomes 5 and -1 becomes 0. Values in between are kept,
        // including fractions.
        mRating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public void setRatingChangeListener(RatingChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the row needs 5 × 40 + 4 × 16 = 264 px plus horizontal padding. resolveSize
        // lets an exact or smaller parent limit override this.
        int width = (int) (STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mStarSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The bar handles touch itself only when it is enabled and is either clickable or has a
        // listener. Otherwise the default View handling runs.
        if (!isEnabled() || !isClickable() && mListener == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Each star plus its gap is one step. At density 2 the step is 56 px, so x = 60 gives
            // ceil(1.07) = 2 stars. A touch left of the first star gives 0 and is raised to 1, and
            // anything past the fifth star is capped at 5.
            int stars = (int) Math.ceil(x / (mStarSize + mStarSpacing));
            stars = Math.max(1, Math.min(STAR_COUNT, stars));
            // Fires only when the count changes, so dragging within one star notifies the listener
            // once.
            if (stars != mRating) {
                setRating(stars);
                if (mListener != null) {
                    mListener.onRatingChanged(mRating, this);
                }
            }
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarSpacing);
            float top = getPaddingTop();
            buildStar(left, top);
            // Gives each star's filled share. For rating 2.5, stars 0 and 1 get 1, star 2 gets
            // 0.5, and stars 3 and 4 get 0.
            float fill = Math.max(0, Math.min(1, mRating - i));
            mPaint.setColor(Color.parseColor("#E0E0E0"));
            canvas.drawPath(mStarPath, mPaint);
            if (fill > 0) {
                int save = canvas.save();
                // Clips to the left part of the star's square, so the gold covers only that
                // fraction of its width.
                canvas.clipRect(left, top, left + mStarSize * fill, top + mStarSize);
                mPaint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(mStarPath, mPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    private void buildStar(float left, float top) {
        mStarPath.reset();
        float cx = left + mStarSize / 2f;
        float cy = top + mStarSize / 2f;
        float outer = mStarSize / 2f;
        // The inner points sit at 0.4 of the outer radius. This ratio sets how sharp the points
        // are.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy - r * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    /** Told each time the user changes the rating. */
    public interface RatingChangeListener {
        void onRatingChanged(float newRating, StarRatingBar bar);
    }
}
