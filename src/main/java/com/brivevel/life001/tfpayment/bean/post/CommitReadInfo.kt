/*
 * Groups seven string fields and a list of MeterValue; every field is nullable and read-only.
 */
package com.brivevel.life001.tfpayment.bean.post

data class CommitReadInfo(
    val cby: String?,
    val fyny: String?,
    val list: List<MeterValue>?,
    val yhAddress: String?,
    val yhName: String?,
    val yhbh: String?,
    val ynlx: String?,
    val yyqybm: String?
)
