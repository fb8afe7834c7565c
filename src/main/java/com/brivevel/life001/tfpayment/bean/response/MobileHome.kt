/*
 * Bundles a RechargeMoneyItem list with msg, result and status, none of them nullable.
 */
package com.brivevel.life001.tfpayment.bean.response

data class MobileHome(
    val list: List<RechargeMoneyItem>,
    val msg: String,
    val result: Result,
    val status: String
)
