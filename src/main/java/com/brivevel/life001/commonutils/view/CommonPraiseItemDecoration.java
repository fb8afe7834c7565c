/*
 * A grid item decoration that splits horizontal spacing evenly across columns and adds top spacing
 * to every row after the first.
 */
package com.brivevel.life001.commonutils.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.util.SizeUtils;

public class CommonPraiseItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public CommonPraiseItemDecoration(int spanCount,int spacing){
        this.spanCount = spanCount;
        // Spacing is given in dp and stored in pixels.
        this.spacing = SizeUtils.dp2px(spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        // With spanCount 3 and spacing 30 px, columns 0, 1 and 2 get left 0, 10, 20 and right 20,
        // 10, 0. That makes each gap between neighbours 30 px and leaves the outer edges flush.
        outRect.left = spacing * column / spanCount; // spacing - column * ((1f / spanCount) * spacing)
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // spacing - (column + 1) * ((1f /    spanCount) * spacing)
        if (position >= spanCount) {
            outRect.top = spacing; // item top
        }

    }
}
