/*
 * Holds one mall goods record, with most fields kept as nullable strings, price as a non-null
 * BigDecimal and labels as an optional list.
 */
package com.brivevel.life001.mall.beans

import java.math.BigDecimal

/**
 * Being a data class, equality and copy compare all fields, so two records differing only in
 * labels are unequal.
 */
data class Goods(
	 val describe: String?,
	 val extra_pay_price: String?,
	 val goods_id: String?,
	 val image: String?,
	 val is_new: String?,
	 val is_properties: String?,
	 val is_seckill_price: Boolean?,
	 val is_self: String?,
	 val jd_sku_id: String?,
	 val last_time: String?,
	 val max_num: String?,
	 val min_num: String?,
	 val name: String?,
	 val o_price: String?,
	 val old_price: String?,
	 val original_stock: String?,
	 val packing_charge: String?,
	 val pcmallurl: String?,
	 val price: BigDecimal,
	 val product_reply: String?,
	 val reply_count: String?,
	 val seckill_close_time: String?,
	 val seckill_discount: Double?,
	 val seckill_open_time: String?,
	 val seckill_price: String?,
	 val seckill_stock: String?,
	 val seckill_type: String?,
	 val sell_count: String?,
	 val sell_day: String?,
	 val show_end_time: String?,
	 val show_start_time: String?,
	 val sort_id: String?,
	 val spec_value: String?,
	 val stock: String?,
	 val stock_num: String?,
	 val today_seckill_count: String?,
	 val unit: String?,
	 val url: String?,
	 val label_arr: List<Label>?){
	fun isSelf():Boolean{
		// Only the exact string "1" yields true; null, "0" or " 1" all yield false.
		return is_self == "1"
	}
}
