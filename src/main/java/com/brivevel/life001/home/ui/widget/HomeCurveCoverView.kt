/*
 * Fills the area under a curve in white and leaves the area above it transparent. The top edge is
 * a quadratic curve from the top-left corner to the top-right corner, with its control point at
 * the bottom center. For a view 100 high, the curve dips to y=50 at mid-width.
 */
package com.brivevel.life001.home.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class HomeCurveCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var paint = Paint()
    private var path = Path()

    init {
        paint.color = resources.getColor(android.R.color.white)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 5f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This only delegates, so the size comes entirely from the layout parameters.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()

        // The same Path is reused on every draw, so it must be cleared first or the segments would
        // pile up.
        path.reset()
        path.moveTo(0f, height)
        path.lineTo(0f, 0f)
        path.quadTo(width / 2, height, width, 0f)
        path.lineTo(width, height)
        path.lineTo(0f, height)
        canvas.drawPath(path, paint)
    }
}
