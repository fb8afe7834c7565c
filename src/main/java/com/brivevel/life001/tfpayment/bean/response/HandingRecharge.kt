/*
 * Immutable record of seven nullable String fields with generated value equality; unlike the other
 * response classes here, it is not Serializable.
 */
package com.brivevel.life001.tfpayment.bean.response

data class HandingRecharge(
    val createTime: String?,
    val faceValue: String?,
    val operationDate: String?,
    val operationType: String?,
    val operator: String?,
    val orderId: String?,
    val phone: String?
)
