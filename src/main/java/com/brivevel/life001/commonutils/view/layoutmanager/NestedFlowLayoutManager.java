/*
 * Places every item in rows, wrapping to a new row when the next item would pass the right edge,
 * and lays all of them out in one pass. With auto-measure on and vertical scrolling off, the
 * RecyclerView can size itself to the rows it holds.
 */
package com.brivevel.life001.commonutils.view.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and wraps them into new lines, all at once and without scrolling,
 * so the list takes the height of its lines inside a scrolling page.
 */
public class NestedFlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All attached views are scrapped first so each pass rebuilds every row from position 0.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0 || state.isPreLayout()) {
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // An item wraps only if it is not first on its row, so one wider than the row still
            // gets a row of its own at the left edge. With width 300 and items 120, 120 and 100
            // wide, the third would end at 340 and moves down by lineHeight.
            if (x > left && x + w > right) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h);
            x += w;
            // A row is as tall as its tallest item; that height is added to y at the next wrap.
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
