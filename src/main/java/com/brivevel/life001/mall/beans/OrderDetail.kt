/*
 * Holds one product's order details; only productPrice is non-nullable.
 */
package com.brivevel.life001.mall.beans

data class OrderDetail(
    val buyNum: Int?,
    val couponLimitList: List<CouponLimit>?,
    val productDesc: String?,
    val productName: String?,
    val productPrice: Double
)
