/*
 * Pairs a nullable coupon id with a nullable couponUserId.
 */
package com.brivevel.life001.mine.bean

data class CouponQrCodeInfo(
    val couponId:String?,//优惠券id
    val couponUserId:String?
)
