package com.brivevel.life001.mine.bean

import com.brivevel.life001.commonutils.util.DateUtil

/**
 * 优惠券信息
 */
data class ActivitiesCoupons constructor(
    val conditionCouponLimit: String?, // 阶梯优惠券（原限用？张）：-1不限张/0不可领/其他数量限
    val couponLimit: String?, // 优惠券限领（每人限领？张）：-1不限张/其他数量限张
    val couponList: List<Coupon>?,
    val endDate: String?,
    val id: String?,
    val name: String?,
    val periodNum: String?, // 已领取/累计5张
    val periodType: String?, // 每日/3月/1年/活动期间
    var status: String?,// 状态(核销字段D/L/E/H/Z/K/J/I) 该状态表示已审核的通过状态 1.申请中 H 2.处理中 L 3.已处理 Z
    // 未审核的状态变化 4.申请中 N 5.已驳回 E
    var isLayoutOpen: Boolean = false
) {
    /**
     * Returns true when couponList is null or empty, and false as soon as any coupon is not sold
     * out.
     */
    fun hasSoldOut(): Boolean {
        couponList?.forEach {
            if (!it.soldOut()) {
                return false
            }
        }
        return true
    }

    fun hasApply(): Boolean {
        return status == "N"
    }

    /**
     * Returns false when endDate is null, and true once endDate lies before the current time.
     */
    fun hasFinished(): Boolean {
        return endDate?.let {
            DateUtil.date2TimeStamp(
                it,
                "yyyy/MM/dd HH:mm:ss"
            ) < System.currentTimeMillis()
        } ?: false
    }

    /**
     * Milliseconds from now until endDate, for example 60000 when endDate is one minute away. It
     * is negative once endDate has passed.
     */
    fun getLiftTime(): Long {
        return DateUtil.date2TimeStamp(endDate, "yyyy/MM/dd HH:mm:ss") - System.currentTimeMillis()
    }
}
