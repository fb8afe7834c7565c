/*
 * Holds four integer counts: success, fail, online and offline coupon sizes.
 */
package com.brivevel.life001.mine.bean

data class ApplyResult(
    val success:Int,
    val fail:Int,
    val onLineCouponSize:Int,
    val offLineCouponSize:Int
)
