package com.brivevel.life001.commonutils.view.common;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Small url helpers.
 */
public class UrlUtils {

    private UrlUtils() {
    }

    /**
     * Adds key=value (the value url-encoded) to the query of url, before any #fragment, joined
     * with ? or & as the url needs.
     */
    public static String addQueryParameter(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        String fragment = "";
        String base = url;
        int hash = url.indexOf('#');
        if (hash >= 0) {
            fragment = url.substring(hash);
            base = url.substring(0, hash);
        }
        String pair = Uri.encode(key) + "=" + Uri.encode(value == null ? "" : value);
        String separator = base.contains("?") ? (base.endsWith("?") || base.endsWith("&") ? "" : "&") : "?";
        return base + separator + pair + fragment;
    }
}
