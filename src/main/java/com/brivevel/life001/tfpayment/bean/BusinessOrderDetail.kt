/*
 * Holds one business order and derives Double amounts from its string money fields. Each _2
 * property gives 0.0 for null or empty text and otherwise parses the string and passes it through
 * MoneyUtils.getMoneyValue. payEarnest and payBalance_2 subtract the coupon part from those
 * values. recommendDiscount sums discountAmount over couponList, and couponIds lists the coupon
 * ids in the same order.
 */
package com.brivevel.life001.tfpayment.bean

import com.brivevel.life001.commonutils.util.MoneyUtils

data class BusinessOrderDetail(
    val allBalance: String?,
    val allEarnest: String?,
    val allPrice: String?,
    val balance: String?,
    val categoryName: String?,
    val conductor: String?,
    val couponBalance: String?,
    val couponEarnest: String?,
    val couponList: List<Coupon>,
    val detailList: List<Detail>?,
    val earnest: String?,
    val id: String?,
    val imgList: List<String>?,
    val imgUrl: String?,
    val logList: List<ServerStep>,
    val number: String?,
    val orderSn: String?,
    val payBalance: String?,
    val phone: String?,
    val stateType: String?,
    val stateTypeName: String?,
    val userId: String?,
    val categoryId: String?,

){
    val recommendDiscount: Double
    get() {
        // An empty coupon list returns 0.0 at once, without calling MoneyUtils.
        if (couponList.isEmpty()) return 0.0
        var money = 0.0
        couponList.forEach { coupon ->
            money += coupon.discountAmount.toDouble()
        }
        return MoneyUtils.getMoneyValueDrop(money)
    }
    val couponIds: List<String>
    get() {
        // Same order as couponList; coupons without an id are left out.
        return couponList.mapNotNull { it.id }
    }

    /**
     * 已付订金
     */
    val earnest_2: Double
        get() {
            return if (earnest.isNullOrEmpty()) 0.0 else
                MoneyUtils.getMoneyValue(earnest.toDouble())
        }
    val couponEarnest_2: Double
        get() {
            return if (couponEarnest.isNullOrEmpty()) 0.0 else
                MoneyUtils.getMoneyValue(couponEarnest.toDouble())
        }
    /**
     * 实际付的订金
     */
    val payEarnest : Double
        get() {
            // The result can be negative when couponEarnest_2 is larger; for example, earnest
            // "100" and couponEarnest "30" give 70.0, as far as getMoneyValue leaves those values
            // unchanged.
            return earnest_2 - couponEarnest_2
        }

    val balance_2: Double
        get() {
            // This value comes from payBalance, not balance.
            return if (payBalance.isNullOrEmpty()) 0.0 else
                MoneyUtils.getMoneyValue(payBalance.toDouble())
        }
    val couponBalance_2: Double
        get() {
            return if (couponBalance.isNullOrEmpty()) 0.0 else
                MoneyUtils.getMoneyValue(couponBalance.toDouble())
        }
    /**
     * 实际付的尾款
     */
    val payBalance_2 : Double
        get() {
            return balance_2 - couponBalance_2
        }
}
