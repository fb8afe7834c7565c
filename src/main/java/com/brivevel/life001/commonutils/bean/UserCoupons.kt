/*
 * Pairs coupon counts with a non-null list of CanUseCoupon entries.
 */
package com.brivevel.life001.commonutils.bean

data class UserCoupons(
        val notUseCount: String?,//未使用优惠券数量
        val useCount: Int,//可使用优惠券数量
        val useList: List<CanUseCoupon>
)
