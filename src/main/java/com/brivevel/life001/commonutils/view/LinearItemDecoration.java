/*
 * Draws colored separators under RecyclerView rows. getItemOffsets reserves the gap, and onDraw
 * fills it. The requested space is halved when stored, then doubled again for the offset.
 */
package com.brivevel.life001.commonutils.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性布局的barlayout，RecyclerView的分割线
 * 该类默认构造需要传递两个参数
 *
 * @param1: 分割线按的宽度
 * @param2: 分割线的颜色
 *
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int space;  //分割线的宽度
    private boolean showBottom; //是否在底部也绘制一条同样宽度的线
    /**
     * The left offset only shifts where the line starts; the reserved gap keeps the full row
     * width.
     */
    private int leftOffset = 0; //左边偏移量

    public int getLeftOffset() {
        return leftOffset;
    }

    public void setLeftOffset(int leftOffset) {
        this.leftOffset = leftOffset;
    }

    public LinearItemDecoration(int space, int bColor) {
        this(space, bColor, true);
    }

    public LinearItemDecoration(int space, int bColor, boolean showBottom) {
        super();
        // Stores half the requested space, but at least 1: 5 becomes 2, and 1 becomes 1.
        this.space = space / 2 < 1 ? 1 : space / 2;
        this.showBottom = showBottom;
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth((float) space);
        mPaint.setColor(bColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every row, the last included, reserves space * 2 below it; a request of 5 reserves 4
        // pixels.
        int mMargin = space * 2;
        outRect.top = 0;
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = mMargin;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (showBottom) {
                // In this mode each line fills the whole reserved gap, including under the last
                // visible row.
                c.drawRect(child.getLeft() + leftOffset, child.getBottom(), child.getRight(),
                        child.getBottom() + space * 2, mPaint);
            } else {
                // Otherwise the line is half the gap tall and is skipped under the last visible
                // child, though its gap is still reserved.
                if (i < childCount - 1) {
                    c.drawRect(child.getLeft() + leftOffset, child.getBottom(), child.getRight(),
                            child.getBottom() + space, mPaint);
                }
            }
        }
    }
}
