/*
 * Pairs an optional list of CutGoods entries with an optional count kept as a string.
 */
package com.brivevel.life001.mall.beans

data class CutData(
    val list: List<CutGoods>?,
    val num: String?
)
