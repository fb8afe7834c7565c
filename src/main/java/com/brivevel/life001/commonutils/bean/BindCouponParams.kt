package com.brivevel.life001.commonutils.bean

/**
 * 绑定优惠券接口入参
 */
data class BindCouponParams(
    val phone: String?,
    val businessType: String?,
    val businessId: String?,
    val couponIds: String?,
    val businessSn: String? = ""
)
