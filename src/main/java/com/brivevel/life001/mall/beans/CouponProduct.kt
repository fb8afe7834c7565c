/*
 * Immutable data holder; every property is non-null, though entries inside couponLimitList may be
 * null.
 */
package com.brivevel.life001.mall.beans

data class CouponProduct(
    val couponLimitList: List<CouponLimit?>,//优惠券信息
    val id: String,
    val productDesc: String,
    val productName: String,
    val productPrice: Double,
    val status: Int,
    val surplusNum: Int,//剩余数量
    val canBuyNum: Int,//可购买数量
    val userPayType: String//免密支付类型
)
