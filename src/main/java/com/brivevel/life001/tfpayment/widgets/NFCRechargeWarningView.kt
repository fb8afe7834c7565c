/*
 * Inflates a warning layout and fills its text view with one styled string built by chaining
 * appendStyled. The key phrases come out bold and black, and the rest keeps the layout's default
 * style.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brivevel.life001.tfpayment.R

class NFCRechargeWarningView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.layout_nfc_recharge_warning, this)
        findViewById<TextView>(R.id.tv_nfc_warning).text =
            SpannableStringBuilder()
            .appendStyled("温馨提示:\n", isBold = true, color = Color.BLACK)
            .appendStyled("自此刻起至完成支付并返回中新建电力APP显示“充值成功”前，请始终将", )
            .appendStyled("卡片紧贴手机NFC感应区域", isBold = true, color = Color.BLACK)
            .appendStyled("，保持贴合状态")
            .appendStyled("勿移动", isBold = true, color = Color.BLACK)
            .appendStyled("。")
    }

    fun SpannableStringBuilder.appendStyled(
        text: String,
        isBold: Boolean = false,
        color: Int? = null
    ): SpannableStringBuilder {
        // Recording the length before appending makes the spans cover exactly the new text; for
        // the first call, "温馨提示:\n" spans 0 to 6.
        val start = length
        append(text)

        // EXCLUSIVE_EXCLUSIVE keeps later appended segments from taking on this style; a null
        // color leaves the text's own color.
        if (isBold) setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (color != null) setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return this
    }

}
