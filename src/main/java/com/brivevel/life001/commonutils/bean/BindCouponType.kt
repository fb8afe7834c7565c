package com.brivevel.life001.commonutils.bean

/**
 * @param TYPE_PREPAY_DTD 预存到店支付
 * @param REPAIR_BASE 维修业务优惠券（基础券）
 * @param REPAIR_APPEND 维修业务优惠券（追加券）
 * @param SERVICE_ORDER 各个专项业务支付
 * @param AGENCY_ORDER_EARNEST_1  委托下单定金1
 * @param AGENCY_ORDER_EARNEST_2  委托下单定金2
 * @param AGENCY_ORDER_BALANCE  委托下单尾款
 */
enum class BindCouponType(val value: String) {
    /**
     * Only this constant's name differs from its value, so send value rather than name where the
     * string is expected.
     */
    TYPE_PREPAY_DTD("PREPAY_DTD"),
    REPAIR_BASE("REPAIR_BASE"),
    REPAIR_APPEND("REPAIR_APPEND"),
    SERVICE_ORDER("SERVICE_ORDER"),
    AGENCY_ORDER_EARNEST_1("AGENCY_ORDER_EARNEST_1"),
    AGENCY_ORDER_EARNEST_2("AGENCY_ORDER_EARNEST_2"),
    AGENCY_ORDER_BALANCE("AGENCY_ORDER_BALANCE"),
    ENERGY("ENERGY"),
}
