/*
 * A horizontal scroll view that keeps a horizontal drag from being taken over by an enclosing
 * scrolling parent. The down event records the start point. The first move that qualifies locks
 * the parent out, and up or cancel releases the lock. The parentDisallowed flag links these steps,
 * so the parent is locked at most once per gesture and released only if it was locked.
 */
package com.brivevel.life001.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.HorizontalScrollView
import kotlin.math.abs

/**
 * 可水平滚动时，若手指水平滑动超过 touchSlop 且以水平方向为主，
 * 则请求父布局不拦截触摸事件，手指抬起或事件取消时再恢复。
 */
class CareNewsTabScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var parentDisallowed = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parentDisallowed = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!parentDisallowed) {
                    val canScrollMore =
                        canScrollHorizontally(1) || canScrollHorizontally(-1)
                    // Example with a touchSlop of 8px: a move of dx=12 and dy=5 locks the parent,
                    // while dx=6 or dx=10 with dy=14 does not. Content that fits without scrolling
                    // never locks.
                    if (canScrollMore && abs(ev.x - downX) > touchSlop && abs(ev.x - downX) > abs(ev.y - downY)) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                        parentDisallowed = true
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (parentDisallowed) {
                    parent?.requestDisallowInterceptTouchEvent(false)
                    parentDisallowed = false
                }
            }
        }
        // The superclass still decides whether this view intercepts, so its own dragging is
        // unchanged. This method only adjusts the parent.
        return super.onInterceptTouchEvent(ev)
    }
}
