/*
 * Groups CommonItem lists under all, electric, gas, heat and water, none of them nullable.
 */
package com.brivevel.life001.tfpayment.bean

data class Change(
    val all: List<CommonItem>,
    val electric: List<CommonItem>,
    val gas: List<CommonItem>,
    val heat: List<CommonItem>,
    val water: List<CommonItem>
)
