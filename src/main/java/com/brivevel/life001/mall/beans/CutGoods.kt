/*
 * Immutable goods record in which every field is nullable, and only bar_total_num is an integer.
 * Prices, stock and sales counts are strings, so callers must parse them and handle null before
 * doing any arithmetic.
 */
package com.brivevel.life001.mall.beans

data class CutGoods(
    val bar_id: String?,
    val bar_total_num: Int?,
    val describe: String?,
    val floor_price: String?,
    val ftime: String?,
    val goods_id: String?,
    val image: String?,
    val name: String?,
    val old_price: String?,
    val original_stock: String?,
    val price: String?,
    val sell_count: String?,
    val sell_day: String?,
    val spec_id: String?,
    val spec_price: String?,
    val spec_value: String?,
    val stime: String?,
    val stock_num: String?,
    val store_id: String?,
    val today_sell_spec: String?
)
