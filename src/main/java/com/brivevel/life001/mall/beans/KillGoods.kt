/*
 * Holds one sale product record where only bar_total_num is an Int, so prices, stock, counts and
 * open/close times arrive as strings that need parsing before arithmetic or comparison.
 */
package com.brivevel.life001.mall.beans

data class KillGoods(
    val bar_total_num: Int?,
    val goods_id: String?,
    val image: String?,
    val max_num: String?,
    val name: String?,
    val old_price: String?,
    val percent: String?,
    val price: String?,
    val seckill_close_time: String?,
    val seckill_open_time: String?,
    val seckill_price: String?,
    val seckill_status: String?,
    val seckill_stock: String?,
    val seckill_type: String?,
    val sell_day: String?,
    val store_id: String?,
    val time_clock: String?,
    val today_seckill_count: String?,
    val unit: String?
)
