package com.brivevel.life001.commonutils.bean

/**
 * 支付业务类型
 */
enum class PayBusinessType(val value: String) {

    // 交易保证金
    AGENCY_ORDER_EARNEST("AGENCY_ORDER_EARNEST"),

    // 交易尾款
    AGENCY_ORDER_BALANCE("AGENCY_ORDER_BALANCE"),

    //O2O支付
    OTO_ORDER("OTO_ORDER")

}
