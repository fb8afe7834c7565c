/*
 * Makes a CustomViewPager page vertically by swapping the x and y of every touch event before the
 * parent pager handles it. A copy made with MotionEvent.obtain is changed, and both the intercept
 * and touch paths get it.
 */
package com.brivevel.life001.commonutils.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class VerticalViewPager : CustomViewPager {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return super.onTouchEvent(swapTouchEvent(MotionEvent.obtain(ev)))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(swapTouchEvent(MotionEvent.obtain(ev)))
    }

    private fun swapTouchEvent(event: MotionEvent): MotionEvent {
        // Scales y across the height to x across the width, and x to y the other way; e.g. in a
        // 200x400 view a touch at (20, 100) becomes (50, 40).
        val swappedX = event.y / height.toFloat() * width
        val swappedY = event.x / width.toFloat() * height

        event.setLocation(swappedX, swappedY)

        return event
    }
}
