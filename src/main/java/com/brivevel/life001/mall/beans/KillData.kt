/*
 * Immutable record pairing a nullable KillGoods list with two nullable Int values.
 */
package com.brivevel.life001.mall.beans

data class KillData (
    val list:List<KillGoods>?,
    val max_clock_time:Int?,
    val max_close_time:Int?
)
