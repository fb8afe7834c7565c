/*
 * Holds one coupon restriction with its name, type, count, usage time and id, all nullable.
 */
package com.brivevel.life001.repair.bean

data class CouponLimit(
    val couponName: String?,
    val couponType: String?,
    val num: Int?,
    val useTime: String?,
    val id: String?
)
