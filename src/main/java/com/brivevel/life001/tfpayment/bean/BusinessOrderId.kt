/*
 * Wraps the recharge order id as a single non-null string.
 */
package com.brivevel.life001.tfpayment.bean

data class BusinessOrderId(
    val rechargeOrderId: String
)
