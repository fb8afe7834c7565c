/*
 * Renders a title in a text view and, when required is set, a fixed gap plus a coloured asterisk
 * after it. The XML attributes are read once, and applyText rebuilds the whole text both then and
 * on every setTitle or setRequired call. GapSpan takes the place of a space with blank width, and
 * CenteredAsteriskSpan draws its asterisk vertically centred in the line.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.brivevel.life001.tfpayment.R

class RequiredTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var titleText: String = ""
    private var required: Boolean = true
    private var requiredColor: Int = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RequiredTitleView)
        titleText = a.getString(R.styleable.RequiredTitleView_title) ?: ""
        // Defaults to true, so the asterisk shows unless the attribute is false. The colour falls
        // back to ColorFF00.
        required = a.getBoolean(R.styleable.RequiredTitleView_required, true)
        requiredColor = a.getColor(
            R.styleable.RequiredTitleView_requiredColor, ContextCompat.getColor(context, R.color.ColorFF00)
        )
        a.recycle()
        applyText()
    }

    private fun applyText() {
        // When not required the title is set as plain text, which drops any earlier spans.
        if (!required) {
            text = titleText
            return
        }
        // Converts 5 dp to pixels with rounding: at density 3.0 this is 15.5, truncated to 15.
        val gapPx = (5f * resources.displayMetrics.density + 0.5f).toInt()
        val sb = SpannableStringBuilder()
        sb.append(titleText)
        // The space is only a placeholder whose width GapSpan replaces. The exclusive flags keep
        // appended text from joining the span.
        sb.append(" ", GapSpan(gapPx), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append("*", CenteredAsteriskSpan(requiredColor), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = sb
    }

    fun setTitle(title: String) {
        titleText = title
        applyText()
    }

    fun setRequired(required: Boolean) {
        this.required = required
        applyText()
    }

    private class GapSpan(private val widthPx: Int) : ReplacementSpan() {
        /**
         * Draws nothing, so the span only reserves widthPx.
         */
        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = widthPx
        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {}
    }

    private class CenteredAsteriskSpan(private val color: Int) : ReplacementSpan() {
        private val asterisk = "*"
        /**
         * Reserves the asterisk's measured width in the current paint, truncated to an int.
         */
        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = paint.measureText(asterisk).toInt()
        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
        ) {
            val originalColor = paint.color
            paint.color = color
            val bounds = Rect()
            paint.getTextBounds(asterisk, 0, asterisk.length, bounds)
            // Shifts the baseline so the glyph's midpoint meets the line's midpoint. With top 0
            // and bottom 40 the target is 20; with bounds -20 to -6 the glyph centre is -13, so
            // the baseline is 33.
            val textCenter = (bounds.top + bounds.bottom) / 2f
            val targetCenter = (top + bottom) / 2f
            val draw = targetCenter - textCenter
            canvas.drawText(asterisk, x, draw, paint)
            // The paint is shared with the rest of the text, so its colour is restored after
            // drawing.
            paint.color = originalColor
        }
    }
}
