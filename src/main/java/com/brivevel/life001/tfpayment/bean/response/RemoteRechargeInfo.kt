/*
 * Immutable data class of sixteen nullable strings, with no checks or logic on values. It adds
 * only the generated equality, copy and toString.
 */
package com.brivevel.life001.tfpayment.bean.response

data class RemoteRechargeInfo(
    val ickh: String?,
    val ynlxdm: String?,
    val yhdz: String?,
    val sfyccz: String?,
    val yhbh: String?,
    val yyqybm: String?,
    val jldbh: String?,
    val jlddz: String?,
    val zdgml: String?,
    val gqdj: String?,
    val bcxge: String?,
    val zjczsj: String?,
    val zjczje: String?,
    val jldxh: String?,
    val zcbh: String?,
    val yhmc: String?
)
