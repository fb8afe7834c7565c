/*
 * Sets item offsets in a grid so that columns get equal width and equal spacing. The spacings are
 * given in dp and converted on each call using the view's density. The column is the adapter
 * position modulo the span count. Edge mode adds gaps on the outer sides and above the first row.
 */
package com.brivevel.life001.commonutils.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the items of a grid: spacing between rows and columns (in dp), and around the
 * edges as well when includeEdge is set.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mRowSpacingDp;
    private final int mColumnSpacingDp;
    private final boolean mIncludeEdge;

    public GridSpaceItemDecoration(int spanCount, int rowSpacingDp, int columnSpacingDp, boolean includeEdge) {
        // A span count below 1 becomes 1, so the divisions below never divide by zero.
        this.mSpanCount = Math.max(1, spanCount);
        this.mRowSpacingDp = rowSpacingDp;
        this.mColumnSpacingDp = columnSpacingDp;
        this.mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 5dp at density 2.75 is 13.75, plus 0.5 gives 14.
        int rowSpacing = (int) (mRowSpacingDp * density + 0.5f);
        int columnSpacing = (int) (mColumnSpacingDp * density + 0.5f);
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position and gets no offsets.
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        if (mIncludeEdge) {
            // With 3 columns and 30px, left/right are 30/10, 20/20 and 10/30. The outer edges get
            // the full gap, and each inner gap adds up to 30.
            outRect.left = columnSpacing - column * columnSpacing / mSpanCount;
            outRect.right = (column + 1) * columnSpacing / mSpanCount;
            // Only the first row gets a top gap, while every row gets a bottom one.
            if (position < mSpanCount) {
                outRect.top = rowSpacing;
            }
            outRect.bottom = rowSpacing;
        } else {
            // With 3 columns and 30px, left/right are 0/20, 10/10 and 20/0. Inner gaps add up to
            // 30 and the outer edges get nothing.
            outRect.left = column * columnSpacing / mSpanCount;
            outRect.right = columnSpacing - (column + 1) * columnSpacing / mSpanCount;
            // Rows after the first get the row gap above them.
            if (position >= mSpanCount) {
                outRect.top = rowSpacing;
            }
        }
    }
}
