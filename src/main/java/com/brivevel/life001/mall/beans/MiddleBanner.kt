/*
 * Describes one banner with its goods list, picture, links and start/end times; every property is
 * nullable and only img_count is an Int, so ids, sort and times need parsing.
 */
package com.brivevel.life001.mall.beans

data class MiddleBanner(
    val banner_end_time: String?,
    val banner_start_time: String?,
    val bg_color: String?,
    val cat_id: String?,
    val city_id: String?,
    val complete: String?,
    val goods_info: List<GoodsInfo>?,
    val id: String?,
    val img_count: Int?,
    val more_url: String?,
    val last_time: String?,
    val name: String?,
    val pic: String?,
    val province_id: String?,
    val sort: String?,
    val status: String?,
    val sub_name: String?,
    val url: String?
)
