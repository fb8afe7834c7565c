/*
 * Wraps a nullable list of PreSellGoods with a count and URL.
 */
package com.brivevel.life001.mall.beans

data class PreSellData(
    val list: List<PreSellGoods>?,
    val num: Int?,
    val more_url: String?,
)
