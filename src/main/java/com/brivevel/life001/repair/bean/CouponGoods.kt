/*
 * Pairs a product with its coupon limits; isExpand (default false) and childWidth can be changed
 * after construction.
 */
package com.brivevel.life001.repair.bean

data class CouponGoods(
    val couponLimitList: List<CouponLimit>?,
    val id: String?,
    val productName: String?,
    val productPrice: Double,
    var isExpand: Boolean = false,
    var childWidth: Int
)
