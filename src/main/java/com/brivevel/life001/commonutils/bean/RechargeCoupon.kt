package com.brivevel.life001.commonutils.bean

/**
 * A coupon granted for an energy recharge: coupon number and name, the account it was issued
 * to and when. Any field may be null.
 */
data class RechargeCoupon(
    /** 优惠券编号 */
    val yhqbh: String?,
    /** 优惠券名称 */
    val yhqmc: String?,
    /** 用户编号 */
    val yhbh: String?,
    /** 用户名称 */
    val yhmc: String?,
    /** 发券时间 */
    val fqsj: String?
)
