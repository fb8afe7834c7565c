/*
 * Holds one slider entry as ten nullable String properties, so any field may be missing and
 * callers must null-check it.
 */
package com.brivevel.life001.mall.beans

data class Slider(
    val cat_id: String?,
    val id: String?,
    val last_time: String?,
    val mark_bg: String?,
    val mark_name: String?,
    val name: String?,
    val pic: String?,
    val sort: String?,
    val status: String?,
    val url: String?
)
