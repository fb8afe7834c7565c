/*
 * Adds equal gaps between the items of a RecyclerView laid out in one direction, by setting
 * offsets in getItemOffsets. Each item after the first gets space before it, on the left or top
 * depending on orientation. The first item gets it only when isShowStartSpace is set, and the last
 * item also gets space after it when isShowEndSpace is set. Sizes given in dp are converted once,
 * in init.
 */
package com.brivevel.life001.commonutils.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivevel.life001.commonutils.util.SizeUtils

/**
 * 兼容横竖排列的RecyclerView的间距均分类
 *
 * @param spaceDp            间距
 * @param marginDp           四周的边距
 * @param orientation        方向(横向还是竖向)
 * @param isShowStartSpace   是否显示开头间距
 * @param isShowEndSpace     是否显示结尾间距
 */
class SpaceItemDecoration @JvmOverloads constructor(
    spaceDp: Int,
    marginDp: Int = 0,
    orientation: Int = LinearLayoutManager.VERTICAL,
    isShowStartSpace: Boolean = false,
    isShowEndSpace: Boolean = false
) : RecyclerView.ItemDecoration() {
    /**
     * This is the gap in pixels, placed before items and, optionally, after the last one.
     */
    private val space: Int
    private var orientation = LinearLayoutManager.VERTICAL
    private var margin: Int
    private var isShowEndSpace = false
    private var isShowStartSpace = false

    /**
     * 分割线的高度
     */
    private val mDividerHeight: Int = SizeUtils.dp2px(1f)

    private val mPaint: Paint


    init {
        this.space = SizeUtils.dp2px(spaceDp.toFloat())
        this.margin = SizeUtils.dp2px(marginDp.toFloat())
        this.orientation = orientation
        this.isShowEndSpace = isShowEndSpace
        this.isShowStartSpace = isShowStartSpace
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = Color.parseColor("#F1F1F1")
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // getChildAdapterPosition gives -1 (RecyclerView.NO_POSITION) for a view with no adapter
        // position, so such a view fails every test below and gets no offset.
        val itemPosition = parent.getChildAdapterPosition(view)
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // && binds tighter than ||, so this reads as (start space on and first item) or any
            // later item. With start space off, item 0 gets left 0 and item 1 gets space.
            if (isShowStartSpace && itemPosition == 0 || itemPosition > 0) {
                outRect.left = space
            }
            // The RecyclerView must have an adapter set here, or !! throws.
            if (isShowEndSpace &&
                itemPosition == parent.adapter!!.itemCount - 1
            ) {
                outRect.right = space
            }
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            if (isShowStartSpace && itemPosition == 0 || itemPosition > 0) {
                outRect.top = space
            }
            if (isShowEndSpace &&
                itemPosition == parent.adapter!!.itemCount - 1
            ) {
                outRect.bottom = space
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }

    companion object {
        /**
         * These values match LinearLayoutManager.HORIZONTAL and VERTICAL, so either pair of
         * constants works as the orientation argument.
         */
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
