package com.brivevel.life001.mall.beans

/**
 * 优惠券具体的信息
 */
data class CouponLimit(
    val couponName: String?,
    val couponType: String?,
    val num: Int?,
    val useTime: String?,
    val id: String?
)
