/*
 * One page of recommended goods: list, nextPage and pageNo are required, while the other paging
 * fields may be null.
 */
package com.brivevel.life001.home.bean

data class RecommendGoodsData(
    val goods_list_url: String?,
    val list: List<RecommendGoods>,
    val nextPage: Int,
    val pageNo: Int,
    val pageSize: Int?,
    val totalCount: Int?,
    val totalPage: Int?,
    val ts: Int?
)
