/*
 * Null-safe emptiness check for any CharSequence: null and zero-length input both count as empty.
 */
package com.brivevel.life001.commonutils.util;

/**
 * String checks.
 */
public class StringUtils {

    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
