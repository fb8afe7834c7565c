/*
 * canRecharge is true only when states is exactly "Y"; null gives false.
 */
package com.brivevel.life001.mine.bean

/**
 * 是否可以缴费（B列Y可以，空不显示，N不可以）
 */
data class CanRecharge(
    val states: String?
) {
    fun canRecharge(): Boolean {
        return states == "Y"
    }
}
