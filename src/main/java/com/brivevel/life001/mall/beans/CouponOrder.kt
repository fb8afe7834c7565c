package com.brivevel.life001.mall.beans

/**
 * 优惠券订单
 */
data class CouponOrder(
    val id: String?,
    val orderDetailList: List<OrderDetail>,
    val orderSn: String?,
    val payAmount: Double?,
    val payTime: String?
)
