/*
 * Immutable record for one presale item, where every field is nullable except the two stock
 * counts, sell_count and both prices.
 */
package com.brivevel.life001.mall.beans

import java.math.BigDecimal

data class PreSellGoods(
    val complete_num: String?,
    val delivery_time: String?,
    val describe: String?,
    val fhour: Int?,
    val ftime: String?,
    val goods_id: String?,
    val hits: Int?,
    val image: String?,
    val name: String?,
    val original_stock: Int,
    val presell_id: String?,
    val price: BigDecimal,
    val sales_num: String?,
    val sell_count: Int,
    val sell_day: String?,
    val shour: Int?,
    val spec_value: String?,
    val stime: String?,
    val stock_num: Int,
    val store_id: String?,
    val today_sell_spec: String?,
    val image_url: String?,
    val presell_detail_url: String?,
    val presell_price: BigDecimal,
)
