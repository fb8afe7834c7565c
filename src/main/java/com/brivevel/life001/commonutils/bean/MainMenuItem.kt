/*
 * Holds four non-null strings for one entry: confType, type, target and expendParam.
 */
package com.brivevel.life001.commonutils.bean

data class MainMenuItem(
    val confType: String,
    val type: String,
    val target: String,
    val expendParam: String
)
