/*
 * Holds one coupon offered for use and turns its raw fields into display values: the stacking and
 * combining flags, the shown amount and a short description. getCouponValue and getCouponDes both
 * branch on couponType against the companion constants, and checked is the only mutable field.
 */
package com.brivevel.life001.commonutils.bean

import android.text.SpannableString
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.changeSize

data class CanUseCoupon(
    val canComposite: String?,//Y 表示可组合使用
    val canCompositeName: String?,
    val canOverlay: String?,//Y 表示可叠加使用
    val canOverlayName: String?,
    val categoryName: String?,
    val couponDetail: Double,
    val couponId: String?,
    val couponName: String?,
    val couponType: String?,
    val couponTypeName: String?,
    val endDate: String?,
    val id: String?,
    val overlayNum: Int,
    val simpleDescription: String?,
    val startDate: String?,
    val useLimitDetail: String?,
    val useLimitType: String?,
    var checked: Boolean
) {

    fun canSuperposition(): Boolean {
        // Only an exact "Y" counts, so null, "y" or any other value gives false.
        return canOverlay == "Y"
    }

    fun canCompose(): Boolean {
        return canComposite == "Y"
    }

    fun getCouponValue(): SpannableString {
        // Double.compareTo(Int) compares the numbers, so 5.0 counts as whole and 5.5 does not.
        val isWhole = couponDetail.compareTo(couponDetail.toInt()) == 0
        when (couponType) {
            //折扣券的值乘以 10 后显示
            TYPE_DISCOUNT -> {
                // A discount stored as 0.85 becomes 8.5 before formatting, and isWhole is not used
                // here.
                return SpannableString(MoneyUtils.getMoney(couponDetail * 10)).changeSize(
                )
            }
            //整数值不显示小数部分
            else -> {
                return if (isWhole) {
                    SpannableString(couponDetail.toInt().toString())
                } else {
                    SpannableString(couponDetail.toString())
                }
            }
        }
    }

    fun getCouponDes(): String? {
        return when (couponType) {
            // RETURN, null or any unknown type falls back to simpleDescription.
            TYPE_DISCOUNT, TYPE_CASH -> couponTypeName
            else -> simpleDescription
        }
    }


    companion object {
        const val TYPE_DISCOUNT = "DISCOUNT"//折扣券
        const val TYPE_RETURN = "RETURN"
        const val TYPE_CASH = "CASH"//现金券

    }

}
