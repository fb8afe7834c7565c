/*
 * Immutable record for one group entry: group_price and price are non-null BigDecimal values, and
 * all eleven other fields are nullable Strings.
 */
package com.brivevel.life001.mall.beans

import java.math.BigDecimal

data class GroupGoods(
    val act_status:String?,
    val complete_num:String?,
    val describe:String?,
    val ftime:String?,
    val group_id:String?,
    val group_price:BigDecimal,
    val image:String?,
    val name:String?,
    val original_stock:String?,
    val price:BigDecimal,
    val sales_num:String?,
    val sell_count:String?,
    val url:String?
)
