/*
 * Holds one goods record whose fields are all nullable and mostly strings, so flags and amounts
 * arrive as text; two helpers turn the flag strings into booleans.
 */
package com.brivevel.life001.mine.bean

data class CoinGoods(
    val add_time: String?,
    val cat_fid: String?,
    val cat_id: String?,
    val coupon_id: String?,
    val del_time: String?,
    val deliver_type: String?,
    val exchange_limit_num: String?,
    val exchange_type: String?,
    val exchanged_num: String?,
    val gift_content: String?,
    val gift_id: String?,
    val gift_name: String?,
    val intro: String?,
    val invoice_content: String?,
    val is_del: String?,
    val is_hot: String?,
    val is_new: String?,
    val last_time: String?,
    val payment_integral: String?,
    val payment_money: String?,
    val payment_pure_integral: String?,
    val pc_pic: String?,
    val pc_pic_list: List<String>?,
    val qrcode_id: String?,
    val sale_count: String?,
    val sku: String?,
    val sort: String?,
    val specification: String?,
    val status: String?,
    val wap_pic: String?,
    val wap_pic_list: List<String>?
) {
    /**
     * True only for the exact string "1"; null, "0" or any other text gives false.
     */
    fun isNew() = is_new == "1"
    /**
     * Reads is_hot, so a value of "1" there marks the item as recommended.
     */
    fun isRecommend() = is_hot == "1"
}
