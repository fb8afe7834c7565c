/*
 * Plain data holder with no behaviour; equality, hashing and copy come from the data class.
 */
package com.brivevel.life001.mall.beans

/**
 * All fifteen fields are nullable strings, so readers must handle null.
 */
data class CategorySlider(
    val dateline: String?,
    val extract_percent: String?,
    val fid: String?,
    val give_score_percent: String?,
    val icon: String?,
    val icon_path: String?,
    val id: String?,
    val image: String?,
    val is_hot: String?,
    val is_promote: String?,
    val jd_id: String?,
    val name: String?,
    val sort: String?,
    val status: String?,
    val url: String?
)
