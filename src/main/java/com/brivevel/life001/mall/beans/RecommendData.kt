/*
 * Bundles the recommendation sections into one immutable value; every list and section object is
 * nullable, so any section may be absent.
 */
package com.brivevel.life001.mall.beans

data class RecommendData(
    val adver_img: List<AdverImg>?,
    val banner_list: List<Banner>?,
    val cut_data: CutData?,
    val group_data: GroupData?,
    val kill_data: KillData?,
    val presell_data: PreSellData?,
    val slider_list: List<Slider>?
)
