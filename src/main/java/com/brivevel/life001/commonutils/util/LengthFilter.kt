/*
 * Limits the input of a text field by a weighted length, in which each character matching the
 * Chinese-character regex counts 2 and every other character counts 1. Insertions that would
 * exceed maxLength are truncated.
 */
package com.brivevel.life001.commonutils.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class LengthFilter(var maxLength: Int) : InputFilter {
    // 汉字正则式
    private var regEx = "[\\u4e00-\\u9fa5]"
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        // 原内容中汉字(一个汉字字符占2个最大长度)个数
        val olddeststr = dest.toString().removeRange(dstart, dend)
        val olddeststrcount = olddeststr.length + getChineseCount(olddeststr)
        // 新增内容中汉字个数
        val conentstrcount = source.toString().length + getChineseCount(source.toString())
        return if (olddeststrcount + conentstrcount > maxLength) {
            // 返回长度
            var strlen = maxLength - olddeststrcount
            var index = 0
            var result = ""
            // Example: maxLength 5, remaining text "abc" (weight 3) and source "a中" (weight 3)
            // give a total of 6. strlen is 2, "a" fits and leaves 1, then 中 needs 2 and is
            // dropped, so only "a" is inserted. If the remaining text already exceeds maxLength,
            // strlen is not positive and nothing is inserted.
            while (strlen > 0) {
                val ch = source[index++]
                val chText = "$ch"
                if (isChinese(chText)) {
                    // 剩余长度不足2时不再追加汉字
                    if (strlen >= 2) {
                        result += ch
                    }
                    strlen -= 2
                } else {
                    result += ch
                    --strlen
                }
            }
            result
        } else {
            source
        }
    }

    // 获取汉字的个数
    private fun getChineseCount(str: String): Int {
        val pattern = Pattern.compile(regEx)
        val matcher = pattern.matcher(str)
        var count = 0
        while (matcher.find()) {
            // groupCount is 0 for this pattern, so the inner loop runs once and each match adds 1.
            val numChars = matcher.groupCount()
            var i = 0
            while (i >= 0 && i <= numChars) {
                ++count
                ++i
            }
        }
        return count
    }

    private fun isChinese(source: String): Boolean {
        return Pattern.matches(regEx, source)
    }
}
