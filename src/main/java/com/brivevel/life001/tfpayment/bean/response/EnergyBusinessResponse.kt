/*
 * Immutable value record of twenty-three nullable String fields, with equals, hashCode and copy
 * generated from all of them; implementing Serializable lets whole instances go through Java
 * object serialization.
 */
package com.brivevel.life001.tfpayment.bean.response

import java.io.Serializable

/**
 * Any field may be null, so readers must handle absent values.
 */
data class EnergyBusinessResponse(
    val ynlx: String?,
    val sqlsh: String?,
    val sqtj: String?,
    val clbz: String?,
    val ywlb: String?,
    val ywzl: String?,
    val ywgdh: String?,
    val yhbh: String?,
    val yhmc: String?,
    val yndz: String?,
    val bzyl: String?,
    val ynqy: String?,
    val zjhm: String?,
    val lxr: String?,
    val lxdh: String?,
    val kkyh: String?,
    val kkyhqc: String?,
    val yhzh: String?,
    val yysmrq: String?,
    val yqsdrq: String?,
    val bz: String?,
    val ycxx: String?,
    val jszt: String?
):Serializable
