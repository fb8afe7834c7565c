/*
 * Kotlin extensions that set a View's visibility, using GONE or INVISIBLE for the hidden case,
 * plus a dp-to-px helper that delegates to SizeUtils.
 */
package com.brivevel.life001.commonutils.util.ext

import android.view.View
import com.brivevel.life001.commonutils.util.SizeUtils

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * dp to px on the system display metrics.
 */
fun dpToPx(dp: Int): Int = SizeUtils.dp2px(dp)
