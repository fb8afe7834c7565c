/*
 * Immutable data class holding a nullable name and a nullable value.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.zd.detail

data class NameValue(
    val name:String?,
    val value:String?
)
