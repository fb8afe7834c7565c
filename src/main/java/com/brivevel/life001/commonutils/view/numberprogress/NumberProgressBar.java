/*
 * Draws a thin bar left to right inside the padding, in three parts: the reached part, the
 * percentage text, and the unreached part. setProgress and setMax validate their input and
 * invalidate. onMeasure makes the height the taller of the text and the bar. onDraw positions the
 * three parts from the current progress and max.
 */
package com.brivevel.life001.commonutils.view.numberprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written at the end of the reached part.
 */
public class NumberProgressBar extends View {

    /**
     * Always positive, because setMax ignores values of 0 or less; this lets onDraw divide by it.
     */
    private int mMax = 100;
    private int mProgress;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight;
    private final float mTextOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mBarHeight = 2 * density;
        mTextOffset = 3 * density;
        int reached = Color.rgb(66, 145, 241);
        mReachedPaint.setColor(reached);
        mUnreachedPaint.setColor(Color.rgb(204, 204, 204));
        mTextPaint.setColor(reached);
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * A value outside 0..mMax is dropped silently and the old progress stays.
     */
    public void setProgress(int progress) {
        if (progress <= mMax && progress >= 0) {
            mProgress = progress;
            invalidate();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public int getMax() {
        return mMax;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text height is descent minus ascent, since ascent is negative. The height is the larger
        // of that and the 2dp bar, plus vertical padding.
        int height = (int) Math.max(mTextPaint.descent() - mTextPaint.ascent(), mBarHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses integer maths, so progress 1 of max 3 shows 33%.
        String text = mProgress * 100 / mMax + "%";
        float textWidth = mTextPaint.measureText(text);
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        // The reached part ends at a fraction of the width left over after the text and its two
        // gaps, so the text still fits at full progress. Example: 300px available, 40px text, 6px
        // offsets, progress 50 of 100 gives paddingLeft + 248 * 50 / 100 = paddingLeft + 124.
        float reachedEnd = getPaddingLeft() + (available - textWidth - 2 * mTextOffset) * mProgress / mMax;
        float centerY = getHeight() / 2f;
        // At zero progress the reached rectangle is skipped, and the text starts one offset after
        // the left padding.
        if (mProgress > 0) {
            canvas.drawRect(getPaddingLeft(), centerY - mBarHeight / 2f, reachedEnd, centerY + mBarHeight / 2f, mReachedPaint);
        }
        float textStart = reachedEnd + mTextOffset;
        // Shifting the baseline by half of descent plus ascent centres the glyph box on centerY.
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // At full progress, unreachedStart lands exactly on the right padding edge, so the
        // unreached part is skipped.
        if (unreachedStart < getWidth() - getPaddingRight()) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2f, getWidth() - getPaddingRight(), centerY + mBarHeight / 2f, mUnreachedPaint);
        }
    }
}
