/*
 * Draws a rounded bar near the bottom of the view and slides it between titles as the pager
 * scrolls. The host first hands over the title bounds through onPositionDataProvide. On each
 * scroll callback, onPageScrolled then takes the current and next entries, works out a left and
 * right edge for each according to the mode, and blends them by the scroll offset into mLineRect
 * before invalidating. onDraw just paints that rect. Until position data arrives, scroll calls
 * return early and the rect keeps its initial zero size.
 */
package com.brivevel.life001.commonutils.view.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.brivevel.life001.commonutils.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.brivevel.life001.commonutils.view.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A line under the current title that slides with the pager. Mode 0 spans the whole title, mode 1
 * its text, mode 2 a fixed lineWidth; yOffset lifts it from the bottom.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * Holds one of the three MODE_ constants; setMode throws for any other value.
     */
    private int mMode = MODE_MATCH_EDGE;
    private float mYOffset;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<PositionData> mPositionDataList = new ArrayList<>();
    /**
     * Optional per-position colours. When set, onPageScrolled picks one by position modulo the
     * array length, overriding the colour set in setColors.
     */
    private int[] mColors;

    public LinePagerIndicator(Context context) {
        super(context);
        // Defaults converted to pixels: 3dp tall and 10dp wide. The width is only read in
        // MODE_EXACTLY.
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Both indexes are clamped to the last entry. With 4 titles and position 3, next is also
        // index 3, so the line cannot move past the last title.
        PositionData current = mPositionDataList.get(Math.min(mPositionDataList.size() - 1, position));
        PositionData next = mPositionDataList.get(Math.min(mPositionDataList.size() - 1, position + 1));
        if (mColors != null && mColors.length > 0) {
            // The colour switches per position rather than blending. With 3 colours, position 4
            // uses colour 1; Math.abs keeps a negative position from giving a negative index.
            mPaint.setColor(mColors[Math.abs(position) % mColors.length]);
        }
        float leftX;
        float rightX;
        float nextLeftX;
        float nextRightX;
        if (mMode == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft;
            rightX = current.mContentRight;
            nextLeftX = next.mContentLeft;
            nextRightX = next.mContentRight;
        } else if (mMode == MODE_EXACTLY) {
            // Centres a line of mLineWidth inside the title. A title spanning 100 to 200 with a
            // line width of 30 gives 135 to 165.
            leftX = current.mLeft + (current.width() - mLineWidth) / 2;
            rightX = current.mLeft + (current.width() + mLineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - mLineWidth) / 2;
            nextRightX = next.mLeft + (next.width() + mLineWidth) / 2;
        } else {
            leftX = current.mLeft;
            rightX = current.mRight;
            nextLeftX = next.mLeft;
            nextRightX = next.mRight;
        }
        // Linear blend by positionOffset, which runs from 0 to 1. Left 0, next left 120 and offset
        // 0.25 give a left edge of 30.
        mLineRect.left = leftX + (nextLeftX - leftX) * positionOffset;
        mLineRect.right = rightX + (nextRightX - rightX) * positionOffset;
        // The line is mLineHeight tall and sits mYOffset above the bottom edge. It uses the
        // current height, so a call before layout places it from a height of 0.
        mLineRect.top = getHeight() - mLineHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The list is stored by reference, and later scroll calls read it directly. A null list makes
     * onPageScrolled return early.
     */
    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        if (mode == MODE_EXACTLY || mode == MODE_MATCH_EDGE || mode == MODE_WRAP_CONTENT) {
            mMode = mode;
        } else {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    /**
     * Applies the first colour at once so the line has a colour before any scroll. A null or empty
     * array leaves the paint colour as it was.
     */
    public void setColors(int... colors) {
        mColors = colors;
        if (colors != null && colors.length > 0) {
            mPaint.setColor(colors[0]);
        }
    }
}
