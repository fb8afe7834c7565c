/*
 * Pairs a coupon name with a count and implements Serializable for Java serialization.
 */
package com.brivevel.life001.mine.bean

import java.io.Serializable

data class CouponMsg(
    val couponName:String?,
    val couponNum:Int
):Serializable
