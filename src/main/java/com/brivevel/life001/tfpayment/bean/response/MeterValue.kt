/*
 * Holds one meter value record with all fields nullable; Serializable allows standard Java
 * serialization.
 */
package com.brivevel.life001.tfpayment.bean.response

import java.io.Serializable

data class MeterValue(
    val azwz: String?,
    val bcbss: String?,
    val bccbsj: String?,
    val bctp: String?,
    val jldbh: String?,
    val scbss: String?,
    val sccbsj: String?
) : Serializable
