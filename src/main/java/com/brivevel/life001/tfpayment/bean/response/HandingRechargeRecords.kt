/*
 * Immutable value holder whose seven fields are all nullable strings, so any may be absent.
 */
package com.brivevel.life001.tfpayment.bean.response

data class HandingRechargeRecords(
    val createTime: String?,
    val faceValue: String?,
    val operationDate: String?,
    val operationType: String?,
    val operator: String?,
    val orderId: String?,
    val phone: String?
)
