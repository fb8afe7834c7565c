/*
 * Holds a repair order's prepay fee with its default coupons, and derives from those coupons their
 * summed discount and a list of their ids.
 */
package com.brivevel.life001.repair.bean

import com.brivevel.life001.commonutils.util.MoneyUtils
import java.io.Serializable

data class RepairPrepayFee(
    val amount: Double,
    val defaultCouponList: List<Coupon>,
    val discountAmount: String?,
    val orderSn: String?,
    val payAmount: String?,
    val serviceCategoryName: String?,
    val serviceName: String?
) : Serializable {

    // Total discount of the default coupons
    val recommendDiscount: Double
        get() {
            // An empty coupon list returns 0.0 directly and skips MoneyUtils.
            if (defaultCouponList.isEmpty()) {
                return 0.0
            }
            var discount = 0.0
            for (couponBean in defaultCouponList) {
                discount += couponBean.discountAmount.toDouble()
            }
            return MoneyUtils.getMoneyValue(discount)
        }

    val couponIds: List<String>
        get() {
            val couponIds = arrayListOf<String>()
            for (couponBean in defaultCouponList) {
                // Coupons whose id is null are skipped, so this list can be shorter than
                // defaultCouponList.
                couponBean.id?.let { couponIds.add(it) }
            }
            return couponIds
        }
}
