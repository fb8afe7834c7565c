/*
 * Data holder wrapping one string, the recharge order's serial number.
 */
package com.brivevel.life001.tfpayment.bean.response

data class RechargeOrder(
    val rechargeOrderId: String // 流水号
)
