/*
 * Holds one recharge amount option; enableClick alone is mutable and starts false.
 */
package com.brivevel.life001.tfpayment.bean.response

data class RechargeMoneyItem(
    val faceValue: String,
    val id: String,
    val price: String,
    var enableClick: Boolean = false
)
