/*
 * Immutable product record; every field is nullable, and both prices are exact BigDecimal values.
 */
package com.brivevel.life001.mall.beans

import java.math.BigDecimal

data class GoodsInfo(
    val goods_id:String?,val image:String?,val name:String?,
    val old_price:BigDecimal?,val price:BigDecimal?,val url:String?
)
