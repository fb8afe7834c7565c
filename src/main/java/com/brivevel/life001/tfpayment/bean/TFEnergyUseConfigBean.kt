/*
 * Pairs a type string with one ModelListBean; both fields are read-only.
 */
package com.brivevel.life001.tfpayment.bean

data class TFEnergyUseConfigBean(
    val type: String,
    val ywlbModelList: ModelListBean
)
