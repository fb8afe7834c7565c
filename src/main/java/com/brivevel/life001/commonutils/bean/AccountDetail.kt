/*
 * Java-serializable data class for one entry of AccountInfo.detail, with all fields nullable.
 */
package com.brivevel.life001.commonutils.bean

import java.io.Serializable

data class AccountDetail(
    val dydj: String?,
    val htyl: String?,
    /**
     * 用能类别
     */
    val ynlb: String?,
    /**
     * 用能类型
     */
    val ynlx: String?,
    val yyqybm: String?,
):Serializable
