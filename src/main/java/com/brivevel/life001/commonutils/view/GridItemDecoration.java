/*
 * Gives each grid item offsets so that columns are divided by mSpace, rows are separated by
 * mSpace, and each row gets the start and end padding; those offset areas are then painted in one
 * colour. The Builder collects the settings, and build creates the immutable decoration.
 * getItemOffsets splits the horizontal total evenly so every column keeps the same width, and
 * onDraw reuses it to fill around each child. The first ignoreCount adapter positions get neither
 * offsets nor fill.
 */
package com.brivevel.life001.commonutils.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing for a grid: space between columns and rows, padding at the start and end of each row,
 * the gaps filled with a colour; the first ignoreCount items (such as a header) get none.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mSpanCount;
    private final int mSpace;
    private final int mStartPadding;
    private final int mEndPadding;
    private final int mIgnoreCount;

    private GridItemDecoration(Builder builder) {
        mPaint.setColor(builder.color);
        // A span count below one is raised to one, which keeps the divisions in getItemOffsets
        // from dividing by zero.
        mSpanCount = Math.max(1, builder.spanCount);
        mSpace = builder.space;
        mStartPadding = builder.startPadding;
        mEndPadding = builder.endPadding;
        mIgnoreCount = builder.ignoreCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < mIgnoreCount || position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = spanIndex(view, position - mIgnoreCount);
        // Worked case with 3 columns, space 10 and padding 20 at each end: total is 60, and each
        // column gives up 20. Column 0 gets left 20 and right 0, column 1 gets 10 and 10, and
        // column 2 gets 0 and 20, so each gap between columns is 10.
        int total = mStartPadding + mEndPadding + mSpace * (mSpanCount - 1);
        int each = total / mSpanCount;
        int left = mStartPadding + column * mSpace - column * each;
        outRect.left = left;
        outRect.right = each - left;
        // Only the first mSpanCount items after the ignored ones get a top offset, so the first
        // row has space above it and every row has space below.
        outRect.top = position - mIgnoreCount < mSpanCount ? mSpace : 0;
        outRect.bottom = mSpace;
    }

    private int spanIndex(View view, int index) {
        Object lp = view.getLayoutParams();
        // The span index is taken from the layout manager's params when present, because items
        // spanning several columns, or staggered items, do not follow position modulo span count.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            return ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        if (lp instanceof GridLayoutManager.LayoutParams) {
            return ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        return index % mSpanCount;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < mIgnoreCount) {
                continue;
            }
            getItemOffsets(offsets, child, parent, state);
            // The filled rectangle is the child grown by its offsets; the child draws over its
            // middle, so the colour shows only in the gaps.
            c.drawRect(child.getLeft() - offsets.left, child.getTop() - offsets.top,
                    child.getRight() + offsets.right, child.getBottom() + offsets.bottom, mPaint);
        }
    }

    public static class Builder {
        private int color;
        private int spanCount = 1;
        private int space;
        private int startPadding;
        private int endPadding;
        private int ignoreCount;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder space(int space) {
            this.space = space;
            return this;
        }

        public Builder startPadding(int startPadding) {
            this.startPadding = startPadding;
            return this;
        }

        public Builder endPadding(int endPadding) {
            this.endPadding = endPadding;
            return this;
        }

        public Builder ignoreCount(int ignoreCount) {
            this.ignoreCount = ignoreCount;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
