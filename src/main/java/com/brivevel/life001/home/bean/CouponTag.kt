/*
 * Pairs nullable coupon text with a required, non-null Int type code.
 */
package com.brivevel.life001.home.bean

data class CouponTag(
    val couponContent: String?,
    val couponType: Int
)
