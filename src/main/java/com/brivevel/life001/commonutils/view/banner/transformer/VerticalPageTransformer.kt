/*
 * Cancels ViewPager's sideways slide with an opposite translationX and shifts each page by
 * position times its height. Pages outside -1..1 keep their last offsets.
 */
package com.brivevel.life001.commonutils.view.banner.transformer

import android.view.View

import androidx.viewpager.widget.ViewPager

class VerticalPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {

        if (position >= -1 && position <= 1) {
            view.translationX = view.width * -position
            val yPosition = position * view.height
            view.translationY = yPosition
        }
    }
}
