/*
 * Holds one recommended goods item; only price is required, as a BigDecimal for exact amounts.
 */
package com.brivevel.life001.home.bean

import java.math.BigDecimal

data class RecommendGoods(
    val goods_id: String?,
    val image: String?,
    val name: String?,
    val price: BigDecimal,
    val sell_count: String?,
    val url: String?
)
