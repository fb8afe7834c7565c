/*
 * Models one online coupon and turns its numeric detail and type into display text. The type
 * string picks the branch in both getCouponValue and getCouponDes, matched against the companion
 * constants. A null or unmatched type gets the same value text as CASH and the same description as
 * RETURN.
 */
package com.brivevel.life001.mine.bean

import android.text.SpannableString
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.changeSize

/***
 * 线上券
 *
 * 优惠类型枚举如下：
 * DISCOUNT：折扣
 * CASH：现金券
 * RETURN：返券
 */
data class OnlineCoupon(
    val couponDetail: Double,//优惠明细
    val couponId: String?,//优惠券id
    val couponName: String?,//优惠券名称
    val endDate: String?,//失效日期
    val id: String?,//id
    val simpleDescription: String?,//使用限制简单的描述
    val startDate: String?,//生效日期
    val useFlag: String?,//优惠券使用状态
    val couponType: String?,//优惠券类型
    val couponTypeName: String?,//优惠券类型名称
    val couponStatus: String?//优惠券状态
) {

    //优惠券是否可用
    fun canUse(): Boolean {
        return couponStatus == "Y"
    }

    /// 优惠券面值文案，整数时不显示小数部分，折扣券按明细乘以10显示
    fun getCouponValue(): SpannableString? {
        try {
            // toInt truncates, so 5.0 equals 5 and shows as 5, while 5.5 does not and shows as
            // 5.5.
            val isInt = couponDetail.compareTo(couponDetail.toInt()) == 0
            return when (couponType) {
                // A detail of 0.85 is multiplied to 8.5 before MoneyUtils.getMoney formats it.
                TYPE_DISCOUNT -> SpannableString(MoneyUtils.getMoney((couponDetail * 10))).changeSize()//折扣
                TYPE_CASH -> {
                    //现金券
                    if (isInt) SpannableString("${couponDetail.toInt()}")
                    else SpannableString("$couponDetail")
                }
                else -> {
                    if (isInt) SpannableString("${couponDetail.toInt()}")
                    else SpannableString("$couponDetail")
                }
            }

        } catch (e: Exception) {
            // Any exception falls back to the plain Double text.
            return SpannableString("$couponDetail")
        }
    }

    /**
     * Only CASH and DISCOUNT show couponTypeName; every other type, including null, shows
     * simpleDescription.
     */
    fun getCouponDes(): String? {
        return when (couponType) {
            TYPE_CASH, TYPE_DISCOUNT -> {
                couponTypeName
            }
            TYPE_RETURN -> {
                simpleDescription
            }
            else -> {
                simpleDescription
            }
        }
    }

    companion object {
        const val TYPE_DISCOUNT = "DISCOUNT"
        const val TYPE_CASH = "CASH"
        const val TYPE_RETURN = "RETURN"
    }
}
