package com.brivevel.life001.commonutils.bean

/**
 * What a coupon is used for, as sent to getCanUseCoupon / getRecommendCoupons.
 */
enum class UseCouponType(val value: String) {
    // 能源缴费
    ENERGY("ENERGY"),

    // 业务代办
    AGENCY("AGENCY"),

    // 增值服务
    DISCOUNT("DISCOUNT"),

    // 报修上门费
    FEE("FEE")
}
