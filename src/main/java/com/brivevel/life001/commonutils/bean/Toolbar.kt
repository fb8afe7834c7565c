package com.brivevel.life001.commonutils.bean

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The right-hand item of a screen's title bar: an icon with optional text (isPic) or text only.
 * textColor is a colour resource.
 */
class Toolbar(
    val isPic: Boolean,
    @DrawableRes val rightResId: Int,
    val rightText: String?,
    @ColorRes val textColor: Int
) {
    /**
     * Text only: show is isPic (false), title the text, titleColor its colour resource.
     */
    constructor(show: Boolean, title: String?, @ColorRes titleColor: Int) : this(show, 0, title, titleColor)
}
