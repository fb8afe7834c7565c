/*
 * Holds payment fields as strings; package needs backticks because it is a Kotlin keyword, and
 * unlike the rest it has no empty default.
 */
package com.brivevel.life001.commonutils.bean

data class WeChatPayInfo(
        val `package`: String,
        val appid: String = "",
        val sign: String = "",
        val partnerid: String = "",
        val prepayid: String = "",
        val paySn: String = "",
        val noncestr: String = "",
        val timestamp: String = ""
)
