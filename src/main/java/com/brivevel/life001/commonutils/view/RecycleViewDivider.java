/*
 * Decorates RecyclerView children with a divider strip defaultDividerHeight pixels thick, painted
 * from a drawable, a solid paint, or both. getItemOffsets reserves the strip and onDraw paints
 * into it. For VERTICAL the strip sits right of each child across the parent's padded height;
 * otherwise it sits below each child across the padded width. dividerPadding insets only the
 * painted rectangle, not the reserved space.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute for the platform list divider, loaded as the default drawable by every
     * constructor.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private int orientation;
    private Drawable drawable;//show divider line drawable
    private int defaultDividerHeight = 2;
    private Paint paint;//fill paint for a colored divider
    private int[] dividerPadding = new int[4];//the position of divider,in order of left,top,right,bottom
    private boolean isShowLastItemDivider = false;//show divider for the last item default not

    public RecycleViewDivider(Context context, int orientation) {
        // Only the two LinearLayoutManager orientation constants are accepted; anything else
        // throws.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL)
            throw new IllegalArgumentException("is not orientation parameter");
        this.orientation = orientation;
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        drawable = typedArray.getDrawable(0);
        typedArray.recycle();
    }

    public RecycleViewDivider(Context context, int orientation, @DrawableRes int drawableId) {
        this(context, orientation);
        drawable = ContextCompat.getDrawable(context, drawableId);
        // Strip thickness follows the drawable's intrinsic height, which is -1 for a drawable with
        // no intrinsic size.
        defaultDividerHeight = drawable.getIntrinsicHeight();
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, @ColorInt int dividerColor) {
        // The theme drawable set by the base constructor is kept, so when it is non-null it is
        // drawn beneath the colored fill.
        this(context, orientation);
        defaultDividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every child gets this offset, including the last; showLastItemDivider changes only
            // drawing, so the last child keeps blank space when it is off.
            outRect.set(0, 0, defaultDividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, defaultDividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        // With no children and the last divider hidden this is -1 and the loop is skipped; only
        // attached children are counted, so the skipped one is the last visible view.
        int childSize = isShowLastItemDivider ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip begins past the child's margin: bottom 100, bottomMargin 8 and height 2
            // give top 108 and bottom 110.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + defaultDividerHeight;
            if (drawable != null) {
                drawable.setBounds(left + dividerPadding[0], top + dividerPadding[1],
                        right - dividerPadding[2], bottom - dividerPadding[3]);
                drawable.draw(c);
            }
            if (paint != null) {
                c.drawRect(left + dividerPadding[0], top + dividerPadding[1],
                        right - dividerPadding[2], bottom - dividerPadding[3], paint);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childSize = isShowLastItemDivider ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Same rule sideways: right 50, rightMargin 4 and height 2 give left 54 and right 56.
            int left = child.getRight() + params.rightMargin;
            int right = left + defaultDividerHeight;
            if (drawable != null) {
                drawable.setBounds(left + dividerPadding[0], top + dividerPadding[1],
                        right - dividerPadding[2], bottom - dividerPadding[3]);
                drawable.draw(c);
            }
            if (paint != null) {
                c.drawRect(left + dividerPadding[0], top + dividerPadding[1],
                        right - dividerPadding[2], bottom - dividerPadding[3], paint);
            }
        }
    }

    /**
     * the default last item not show divider if this is true ,it will show divider line
     */
    public void showLastItemDivider() {
        isShowLastItemDivider = true;
    }

    /**
     * set the divider line position
     * @param padding {left,top,right,bottom}
     */
    public void setDividerPadding(int[] padding) {
        // The array needs at least four entries; it is stored as given, so later changes by the
        // caller show up on the next draw.
        dividerPadding = padding;
    }
}
