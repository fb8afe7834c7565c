/*
 * Models one coupon and derives its display text from it. Online coupons parse couponDetail into a
 * number according to couponType, while any other couType shows offlineCouponName. isGift,
 * limitDes and type all branch on couType.
 */
package com.brivevel.life001.mine.bean

import android.text.SpannableString
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.changeSize

data class Coupon(
    val categoryName: String?, //商品种类
    val couType: String?, //ONLINE（平台优惠券） OFFLINE(线下卡券)
    val couponDetail: String,//优惠券值
    val offlineCouponName: String,//线下卡券名称
    val couponType: String?, //优惠券类型 DISCOUNT、CASH、RETURN
    val couponTypeName: String?,//优惠券类型名字
    val id: String?, //优惠券ID
    val name: String?, //优惠券名称
    val num: Int?,
    val simpleDescription: String?,
    val status: String?, //状态 Y(启用) N(停用)
    val time: String?, //优惠券有效日期
    val mark: String?,
    val useLimitType: String?
) {
    /**
     * True only for the exact status "N"; a null or any other status counts as available.
     */
    fun soldOut(): Boolean = status == "N"

    /**
     * Online coupons use couponTypeName; every other couType, including null, falls back to
     * offlineCouponName.
     */
    val type: String?
        get() = if (couType == TYPE_ONLINE) couponTypeName else offlineCouponName

    val limitDes: String // 可兑换/可使用
        get() = if (isGift) "可兑换：$categoryName" else "可使用业务范围：$categoryName"
    /**
     * Only OFFLINE counts as a gift, so a null couType gets the usage-scope wording in limitDes.
     */
    val isGift: Boolean
        get() = couType == TYPE_OFFLINE

    companion object {
        const val TYPE_ONLINE = "ONLINE"
        const val TYPE_OFFLINE = "OFFLINE"

        const val TYPE_DISCOUNT = "DISCOUNT"
        const val TYPE_CASH = "CASH"
        const val TYPE_RETURN = "RETURN"
    }

    fun getCouponValue(): SpannableString {
        if (couType != TYPE_ONLINE){
            return SpannableString(offlineCouponName)
        }
        try {
            // whole-number values are shown without a decimal part
            val isInt = couponDetail.toDouble().compareTo(couponDetail.toDouble().toInt())==0
            return when (couponType) {
                // A DISCOUNT detail of 0.85 becomes 8.5 before MoneyUtils.getMoney formats it.
                TYPE_DISCOUNT -> SpannableString(MoneyUtils.getMoney(couponDetail.toDouble() * 10)).changeSize()
                TYPE_CASH -> {
                    if (isInt){
                        SpannableString(couponDetail.toDouble().toInt().toString())
                    }else{
                        SpannableString(couponDetail)
                    }
                }
                TYPE_RETURN -> {
                    if (isInt){
                        SpannableString(couponDetail.toDouble().toInt().toString())
                    }else{
                        SpannableString(couponDetail)
                    }
                }
                else -> {
                    if (isInt){
                        SpannableString(couponDetail.toDouble().toInt().toString())
                    }else{
                        SpannableString(couponDetail)
                    }
                }
            }
        }catch (e:Exception){
            return SpannableString(couponDetail)
        }

    }
}
