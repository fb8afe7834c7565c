/*
 * Strips emoji code units from text as it is entered. filter scans the inserted range and uses
 * isEmojiChar to test each char. It builds a new string only once it meets the first emoji, and
 * returns null while none is found.
 */
package com.brivevel.life001.commonutils.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that drops emoji (surrogate pairs and the symbol blocks) from typed text.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isEmojiChar(c)) {
                // The builder is created lazily, seeded with the clean prefix before the first
                // emoji. For example, "ab" followed by a surrogate pair and "c" starts the builder
                // as "ab", drops both surrogates and appends "c", giving "abc".
                if (sb == null) sb = new StringBuilder(source.subSequence(start, i));
            } else if (sb != null) {
                sb.append(c);
            }
        }
        // null keeps the input unchanged.
        return sb == null ? null : sb.toString();
    }

    private static boolean isEmojiChar(char c) {
        // Each char is tested on its own, so both halves of any surrogate pair are dropped,
        // including supplementary characters that are not emoji.
        return Character.isSurrogate(c)
                || (c >= 0x2600 && c <= 0x27BF)
                || (c >= 0x2B00 && c <= 0x2BFF)
                || c == 0x200D || c == 0xFE0F || c == 0x20E3;
    }
}
