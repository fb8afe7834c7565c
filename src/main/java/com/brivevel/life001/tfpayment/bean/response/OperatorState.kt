/*
 * Wraps a single nullable operatorState string.
 */
package com.brivevel.life001.tfpayment.bean.response

data class OperatorState(
    val operatorState: String?
)
