package com.brivevel.life001.commonutils.util

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Text with the given words coloured or made clickable. Every occurrence of each word is
 * marked; a null or empty word marks nothing.
 */

@JvmName("matchKeywordOf")
fun String.matchKeyword(keyword: String?, color: Int): SpannableStringBuilder =
    matchKeyword(this, keyword, color)

fun matchKeyword(text: String, keyword: String?, color: Int): SpannableStringBuilder =
    matchWords(text, if (keyword.isNullOrEmpty()) emptyArray() else arrayOf(keyword), color)

fun matchWords(text: String, words: Array<out String>, color: Int): SpannableStringBuilder {
    val builder = SpannableStringBuilder(text)
    words.forEach { word ->
        forEachIndex(text, word) { start ->
            builder.setSpan(
                ForegroundColorSpan(color), start, start + word.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return builder
}

/**
 * Each key becomes a TextClickSpan (accent colour) that reports the key to listener. The
 * TextView needs a LinkMovementMethod for the taps to arrive.
 */
fun String.matchAndClick(context: Context, keys: List<String>, listener: SpanClickListener): SpannableString {
    val spannable = SpannableString(this)
    keys.forEach { key ->
        forEachIndex(this, key) { start ->
            spannable.setSpan(
                TextClickSpan(context, listener, key), start, start + key.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannable
}

private inline fun forEachIndex(text: String, word: String, action: (Int) -> Unit) {
    if (word.isEmpty()) return
    var index = text.indexOf(word)
    while (index >= 0) {
        action(index)
        index = text.indexOf(word, index + word.length)
    }
}
