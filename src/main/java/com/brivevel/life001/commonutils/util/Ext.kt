/*
 * Collects Kotlin extension helpers for null and empty checks, lenient integer parsing, price and
 * distance formatting, spans that shrink the decimal part of a number, TextView and EditText
 * styling, list chunking and intent debugging. The price helpers work together: showPrice and
 * showPriceOneNum format a BigDecimal with format2Num or format1Num, then shrink everything from
 * the decimal point onward.
 */
package com.brivevel.life001.commonutils.util

import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.regex.Pattern

fun String?.isNotNullOrEmpty(): Boolean {
    // Blank strings count as empty here, unlike CharSequence.isNotNullEmpty below, which returns
    // true for "  ".
    return this?.isNotBlank() == true
}

fun List<*>?.isNotNullOrEmpty(): Boolean {
    return this != null && !this.isEmpty()
}

fun CharSequence?.isNotNullEmpty(): Boolean {
    return this != null && this.isNotEmpty()
}

fun <T> Collection<T>?.isNotNullEmpty(): Boolean {
    return this != null && this.isNotEmpty()
}

fun String?.firstOrEmpty(): String {
    // A null or empty string gives "null" from toString, and the replace turns that into an empty
    // result.
    return this?.firstOrNull().toString().replace("null", "")
}

@JvmOverloads
fun String?.string2Int(default: Int = 0): Int {
    var i = default
    this?.let {
        // Only unsigned digit strings are parsed. "-5", "12a" and an overflowing value such as
        // "99999999999" all return the default. So does the empty string, because its toInt
        // throws.
        if (TextUtils.isDigitsOnly(it)) {
            try {
                i = it.toInt()
            } catch (_: NumberFormatException) {
            }
        }
    }
    return i
}

fun EditText.afterTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            action(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    })
}

fun BigDecimal?.showPrice(): SpannableString {
    val content = this?.format2Num() ?: ""
    val spannableString = SpannableString(content)
    if (content.contains(".")) {
        // The span covers the point and all the decimals, so "12.30" renders its last three
        // characters at 60% size. A null value yields an empty span.
        spannableString.setSpan(RelativeSizeSpan(0.6f), content.indexOf("."), content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

fun BigDecimal?.showPriceOneNum(): SpannableString {
    val content = this?.format1Num() ?: ""
    val spannableString = SpannableString(content)
    if (content.contains(".")) {
        spannableString.setSpan(RelativeSizeSpan(0.6f), content.indexOf("."), content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

fun BigDecimal.format2Num(): String {
    val df = DecimalFormat("#.00")
    return when {
        this.compareTo(BigDecimal.ZERO) == 0 -> "0.00"
        // The pattern drops the leading zero for values below one, so 0.5 formats to ".50" and the
        // prefix restores "0.50". Zero is handled separately to give "0.00".
        this.compareTo(BigDecimal.ZERO) > 0 && this.compareTo(BigDecimal(1)) < 0 -> "0" + df.format(this)
        else -> df.format(this).toString()
    }
}

fun BigDecimal.format1Num(): String {
    val df = DecimalFormat("#.0")
    return when {
        this.compareTo(BigDecimal.ZERO) == 0 -> "0.0"
        this.compareTo(BigDecimal.ZERO) > 0 && this.compareTo(BigDecimal(1)) < 0 -> "0" + df.format(this)
        else -> df.format(this).toString()
    }
}

fun Float.distanceFormat(): String {
    val df = DecimalFormat("#.0")
    // Values above 999 are shown in kilometres, so 1500f gives "1.5km" while 999f gives "999.0m".
    return if (this > 999) df.format(this / 1000) + "km" else df.format(this) + "m"
}

/**
 * 将List拆分成指定个数的子List
 */
fun <T> List<T>.splitItems(step: Int): List<List<T>> {
    // A list shorter than step comes back whole as a single chunk, and this includes an empty
    // list.
    if (this.size < step) {
        return listOf(this)
    } else {
        val result = arrayListOf<List<T>>()
        for (i in indices step step) {
            // The last chunk may be shorter: five items with step 2 give [0,1], [2,3], [4]. Each
            // chunk is a subList view over this list.
            if (i + step > this.size) {
                result.add(this.subList(i, this.size))
            } else {
                result.add(this.subList(i, i + step))
            }
        }
        return result
    }
}


//改变数字大小
fun SpannableString.changeSize(): SpannableString {
    if (this.contains(".")) {
        this.setSpan(
            RelativeSizeSpan(0.66f), this.indexOf("."), this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

fun TextView.setGradientStyle(colorStart: Int, colorEnd: Int) {
    val textSize = this.paint.textSize
    // The gradient width is estimated as text size times character count, and CLAMP holds the end
    // colour beyond that width.
    val width = textSize * this.text.length
    val textShader: Shader = LinearGradient(
        0f, 0f, width, 0f, colorStart, colorEnd, Shader.TileMode.CLAMP
    )
    this.paint.shader = textShader
    this.invalidate()
}

fun TextView.strikeCenter() {
    this.paint.flags = this.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun String.formatPriceStyle(): SpannableString {
    val spannableString = SpannableString(this)
    if (this.contains(".")) {
        spannableString.setSpan(
            RelativeSizeSpan(0.8f), this.indexOf("."), this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

val String.chinesByteCount: Int
    get() {
        val r = Pattern.compile("[\\u4e00-\\u9fa5]")
        val m = r.matcher(this)
        var num = 0
        while (m.find()) {
            // The pattern has no groups, so groupCount() is 0 and each matched CJK character adds
            // one. With the length added on, "ab中" counts 4.
            for (i in 0..m.groupCount()) {
                num++
            }
        }
        return num + this.length
    }

@JvmName("chinesByteCountOf")
fun String.getChinesByteCount(): Int = chinesByteCount

/**
 * 重设高度
 * @param scaleWidth float
 * @param scaleHeight float
 * @param width int
 */
fun View.resetHeight(scaleWidth: Float, scaleHeight: Float, width: Int) {
    val layoutParams = this.layoutParams
    // Keeps the view at scaleWidth:scaleHeight for the given width, truncating the result: 16:9 at
    // width 1080 gives height 607.
    layoutParams.height = (scaleHeight * width / scaleWidth).toInt()
    this.layoutParams = layoutParams
}

fun String?.limitAndDefault(size: Int, default: String = ""): String {
    return when {
        this == null -> default
        this.isEmpty() -> default
        // Longer strings are cut to size characters, so "abcdef" with size 3 gives "abc". A null
        // or empty string gives default.
        this.length > size -> this.substring(0, size)
        else -> this
    }
}

fun Intent.printAllExtras(tag: String = "IntentDebug") {
    val bundle: Bundle? = this.extras
    if (bundle != null) {
        val result = StringBuilder("Intent数据详情:\n")
        for (key in bundle.keySet()) {
            // Each extra becomes one [key] = [value] line, and all of them are logged in a single
            // LogUtils.i call.
            val value = bundle.get(key)
            result.append("[$key] = [$value]\n")
        }
        LogUtils.i(tag, result.toString())
    } else {
        LogUtils.i(tag, "Intent没有携带额外数据")
    }
}

@JvmName("printIntentExtras")
fun printAllExtras(intent: Intent, tag: String) = intent.printAllExtras(tag)

fun EditText.disableCopyPaste() {
    // 1. 禁用长按菜单
    this.isLongClickable = false

    // 2. 彻底禁用选择菜单
    this.customSelectionActionModeCallback = object : ActionMode.Callback {
        // Returning false stops the selection action mode from starting, so no copy, cut or paste
        // menu appears.
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // 不需要实现
        }
    }
}
