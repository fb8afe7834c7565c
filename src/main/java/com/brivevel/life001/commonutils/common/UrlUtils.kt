package com.brivevel.life001.commonutils.common

import android.net.Uri

/**
 * URL helpers.
 */
object UrlUtils {

    /**
     * Sets the query parameter key to value, replacing an existing one and keeping the rest of
     * the URL (fragment included).
     */
    @JvmStatic
    fun addQueryParameter(url: String, key: String, value: String?): String {
        val uri = Uri.parse(url)
        val builder = uri.buildUpon().clearQuery()
        uri.queryParameterNames.forEach { name ->
            if (name != key) {
                uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
            }
        }
        builder.appendQueryParameter(key, value ?: "")
        return builder.build().toString()
    }
}
