package com.valrerio.smit;

import java.util.regex.Pattern;

public class NumberConversion {

    /** Whether the whole input matches the regular expression; a null input never matches. */
    public static boolean match(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }

    /** A number as hex text without padding: 5 gives "5", 255 gives "ff". */
    public static String mbinto16(int value) {
        return Integer.toHexString(value);
    }
}
