package com.brivevel.life001.commonutils.util

import android.view.View

/**
 * @description 设置TextView部分字段点击事件、颜色:
 */

interface SpanClickListener {
    /**
     * @param clickStr 高亮Str
     * @param widget view
     */
    fun onClick(clickStr: String, widget: View)
}
