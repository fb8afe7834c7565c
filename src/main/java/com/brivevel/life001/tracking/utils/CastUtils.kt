/*
 * Unchecked cast, so a wrong type fails later at the caller's use site.
 */
package com.brivevel.life001.tracking.utils

object CastUtils {
    @Suppress("UNCHECKED_CAST")
    fun <T> cast(obj: Any?): T = obj as T
}
