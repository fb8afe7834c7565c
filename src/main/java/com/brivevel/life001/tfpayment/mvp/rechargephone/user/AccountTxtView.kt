/*
 * Formats the field's text while the user types, grouping a phone number as 3-4-4 digits with
 * spaces, and hands back the bare digits. Each change rebuilds the string and, if the result
 * differs, writes it back with an adjusted cursor. Writing it back fires onTextChanged again, and
 * that second pass finds the text already formatted and stops.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.user

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class AccountTxtView : AppCompatEditText {
    private val CUT = ' '

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
    }

    override fun onTextChanged(
        text: CharSequence,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        if (text.isEmpty()) {
            return
        }
        var str: CharSequence = ""
        val sb: StringBuilder = StringBuilder()
        for (i in 0 until text.length) {
            // Spaces are dropped unless they sit at index 3 or 8 of the input, which are the
            // separator slots.
            if (i != 3 && i != 8 && text[i] == CUT) {
                continue
            } else {
                sb.append(text[i])
                // When the result reaches length 4 or 9, a space is put before the last character,
                // so 13812345678 becomes 138 1234 5678.
                if (sb.length == 4 || sb.length == 9 ) {
                    if (sb[sb.length - 1] != CUT) {
                        sb.insert(sb.length - 1, CUT)
                    }
                }
            }
        }
        str = sb.toString()
        if (str.toString() != text.toString()) {
            // The cursor jumps past a separator it lands on while typing and steps back over it
            // while deleting.
            var index: Int = start + 1
            if (start < sb.length && sb[start] == CUT) {
                if (lengthBefore == 0) {
                    index++
                } else {
                    index--
                }
            } else {
                if (lengthBefore == 1) {
                    index--
                }
            }
            setText(str) //text变化
            setSelection(minOf(index, str.length))
        } else if (text.subSequence(text.length - 1, text.length)
                .toString() == CUT.toString()
        ) {
            // Text that is already formatted but ends in a separator, such as 138 followed by a
            // space after the digit behind it was deleted, loses that trailing space.
            val trimmed: StringBuilder = sb.deleteCharAt(
                text.subSequence(
                    0,
                    text.length - 1
                ).length
            )
            setText(trimmed.toString())
            setSelection(trimmed.length)
        }
    }

    /**
     * Removes every space, so 138 1234 5678 gives back 13812345678.
     */
    fun getPhone(): String {
        val str = text.toString()
        return if (str.isEmpty()) {
            ""
        } else {
            str.replace(CUT.toString(), "")
        }
    }
}
