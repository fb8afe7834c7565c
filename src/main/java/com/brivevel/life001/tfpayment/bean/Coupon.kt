/*
 * One coupon; only discountAmount is non-null, and BusinessOrderDetail parses it as a number.
 */
package com.brivevel.life001.tfpayment.bean

data class Coupon(
    val couponId: String?,
    val couponName: String?,
    val discountAmount: String,
    val id: String?
)
