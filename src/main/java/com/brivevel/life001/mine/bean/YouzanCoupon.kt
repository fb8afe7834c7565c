/*
 * Holds one coupon order's details, mostly as nullable strings, with a non-null count and optional
 * ticket list.
 */
package com.brivevel.life001.mine.bean

data class YouzanCoupon(
    val buyerMessage: String?,
    val num: Int,
    val orderCreateTime: String?,
    val orderSn: String?,
    val price: String?,
    val productImage: String?,
    val productName: String?,
    val tickets: List<Ticket>?,
    val validTime: String?,
    val verifyState: String?
)
