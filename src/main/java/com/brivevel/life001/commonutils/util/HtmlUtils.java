/*
 * Converts an HTML string into a Spanned, using the API 24 call with FROM_HTML_MODE_LEGACY or the
 * older one-argument call depending on the SDK level.
 */
package com.brivevel.life001.commonutils.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * HTML to styled text.
 */
public class HtmlUtils {

    private HtmlUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        // null is treated as empty, so callers always receive a Spanned.
        if (html == null) html = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
