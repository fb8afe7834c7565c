/*
 * Holds one page of CoinGoods results together with its paging counters.
 */
package com.brivevel.life001.mine.bean

data class CoinIndexGoodsData(
    val list: List<CoinGoods>,
    val nextPage: Int?,
    val pageNo: Int?,
    val pageSize: Int?,
    val totalCount: String?,
    val totalPage: Int
)
