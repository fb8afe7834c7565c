/*
 * Carries one merchant's listing data, with delivery amounts held as BigDecimal so they keep exact
 * decimal values.
 */
package com.brivevel.life001.home.bean

import java.math.BigDecimal

/**
 * Among the flags, only is_auth is nullable. Star is a Float, while month_sale_count stays a
 * String rather than a number.
 */
data class NiceMerchant(
    val coupon_count: Int,
    val coupon_list: List<CouponTag>,
    val deliver_longtime: String?,
    val delivery: Boolean,
    val delivery_money: BigDecimal,
    val delivery_price: BigDecimal,
    val delivery_system: Boolean,
    val id: String?,
    val image: String?,
    /**
     * 当is_delivery_price_status=2时，隐藏配送价格
     */
    val is_delivery_price_status: Int,
    val is_new: Int,
    /**
     * 商家月销量字段“month_sale_count”
     */
    val month_sale_count: String?,
    val name: String?,
    val range: String?,
    val right_desc: String?,
    /**
     * 商家星星数量star
     */
    val star: Float,
    val url: String?,

    val is_auth:Boolean?
)
