/*
 * Holds seven nullable strings, so any of them may be absent.
 */
package com.brivevel.life001.tfpayment.bean.post

data class MeterValue(
    val azwz: String?,
    val bcbss: String?,
    val bctp: String?,
    val jldbh: String?,
    val scbss: String?,
    val sccbsj: String?,
    val zcbh: String?
)
