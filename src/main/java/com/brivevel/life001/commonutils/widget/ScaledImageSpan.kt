/*
 * Image span that forces its drawable to a fixed width and height and draws it 3dp below the
 * line's top instead of on the baseline.
 */
package com.brivevel.life001.commonutils.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

import com.brivevel.life001.commonutils.util.SizeUtils

class ScaledImageSpan : ImageSpan {
    private val mWidth: Int
    private val mHeight: Int

    constructor(context: Context, d: Int, width: Int, height: Int) : super(
        context, d, DynamicDrawableSpan.ALIGN_BASELINE
    ) {
        mWidth = width
        mHeight = height
        context.resources.getDrawable(d).setBounds(0, 0, mWidth, mHeight)

    }

    override fun getDrawable(): Drawable {
        val d = super.getDrawable()
        if (d != null) {
            // Bounds are reset on each fetch, so the drawable measures mWidth by mHeight whatever
            // its own size, and the span's reported size follows these bounds.
            d.setBounds(0, 0, mWidth, mHeight)
        }
        return d
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int,
        y: Int,
        bottom: Int, paint: Paint
    ) {
        val b: Drawable = getDrawable()
        canvas.save()
        val offset = SizeUtils.dp2px(3f)
        // y and bottom are ignored: the image top sits at the line top plus 3dp, e.g. top 0 at
        // density 2 draws at 6 px.
        canvas.translate(x, (top + offset).toFloat())
        b.draw(canvas)
        canvas.restore()
    }
}
