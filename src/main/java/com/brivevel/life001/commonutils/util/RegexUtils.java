package com.brivevel.life001.commonutils.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of phone numbers, ID card numbers and URLs.
 */
public class RegexUtils {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    /** A mainland mobile number with a known network prefix. */
    public static final String REGEX_MOBILE_EXACT =
            "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
    public static final String REGEX_ID_CARD15 = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$";
    public static final String REGEX_ID_CARD18 =
            "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";
    public static final String REGEX_URL = "^[a-zA-Z][a-zA-Z0-9+.-]*://[^\\s]*$";

    private RegexUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean checkPhone(String phone) {
        return isMatch(REGEX_MOBILE_SIMPLE, phone);
    }

    public static boolean isMobileExact(CharSequence input) {
        return isMatch(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isIDCard15(CharSequence input) {
        return isMatch(REGEX_ID_CARD15, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    public static boolean isURL(CharSequence input) {
        return isMatch(REGEX_URL, input);
    }

    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    /**
     * Masks the middle four digits of an 11-digit number: 138****1234. Other values are returned
     * unchanged; null becomes "".
     */
    public static String hiddenPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        if (phone.length() != 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
