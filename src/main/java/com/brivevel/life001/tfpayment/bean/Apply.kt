/*
 * Groups CommonItem lists by energy kind: electric, gas, heat and water.
 */
package com.brivevel.life001.tfpayment.bean

data class Apply(
    val electric: List<CommonItem>,
    val gas: List<CommonItem>,
    val heat: List<CommonItem>,
    val water: List<CommonItem>
)
