package com.brivevel.life001.commonutils.util;

import android.os.Build;
import android.text.Html;

/**
 * Text decoding.
 */
public class EncodeUtils {

    private EncodeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Turns HTML into styled text (entities decoded, tags applied). null gives "".
     */
    @SuppressWarnings("deprecation")
    public static CharSequence htmlDecode(String input) {
        if (input == null) return "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(input);
    }
}
