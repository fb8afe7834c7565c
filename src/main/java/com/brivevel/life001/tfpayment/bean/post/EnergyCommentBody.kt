/*
 * Holds six nullable string fields in an immutable data class, none of them defaulted.
 */
package com.brivevel.life001.tfpayment.bean.post

data class EnergyCommentBody(
    val fwzlpj: String?,
    val gdh: String?,
    val gzzlpj: String?,
    val plk: String?,
    val sdpj: String?,
    val ztpj: String?
)
