/*
 * Serializable account record that nests AccountDetail entries in detail; every field may be null.
 */
package com.brivevel.life001.commonutils.bean

import java.io.Serializable

data class AccountInfo(
    /**
     * 详情(数组)
     */
    val detail: List<AccountDetail>?,
    val yhAddress: String?,
    val yhbh: String?,
    val yhmc: String?,
    val ynMsg: String?
):Serializable
