/*
 * Holds one record as sixteen nullable properties, all strings except img_count, with nothing
 * parsed or checked, so every time, id and sort stays text.
 */
package com.brivevel.life001.mall.beans

data class AdverImg(
    val banner_end_time: String?,
    val banner_start_time: String?,
    val bg_color: String?,
    val cat_id: String?,
    val city_id: String?,
    val complete: String?,
    val id: String?,
    val img_count: Int?,
    val last_time: String?,
    val name: String?,
    val pic: String?,
    val province_id: String?,
    val sort: String?,
    val status: String?,
    val sub_name: String?,
    val url: String?
)
