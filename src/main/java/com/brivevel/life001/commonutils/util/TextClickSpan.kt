/*
 * A clickable span that passes its fixed string and the clicked view to a SpanClickListener, and
 * paints its text in colorAccent.
 */
package com.brivevel.life001.commonutils.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.brivevel.life001.commonutils.R

/**
 * TextView部分字段点击事件、颜色:
 */
open class TextClickSpan(context: Context,
                         click: SpanClickListener,
                         spanStr: String = "") : ClickableSpan() {

    private var mHighLightColor = context.resources.getColor(R.color.colorAccent)

    private var mClickListener: SpanClickListener? = click

    private var mSpanStr = spanStr

    override fun onClick(widget: View) {
        mClickListener?.onClick(mSpanStr, widget)
    }

    /**
     * super is not called, so ClickableSpan's default link styling and underline are not applied;
     * only the color changes.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = mHighLightColor
    }
}
