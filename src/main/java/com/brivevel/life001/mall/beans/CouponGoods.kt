package com.brivevel.life001.mall.beans

/**
 * 优惠券套餐
 */
data class CouponGoods(
    val couponLimitList: List<CouponLimit>?,
    val id: String?,
    val productName: String?,
    val productPrice: Double,
    var isExpand:Boolean = false, //是否展开
    var childWidth:Int
)
