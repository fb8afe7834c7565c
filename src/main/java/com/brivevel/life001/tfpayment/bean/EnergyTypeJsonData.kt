/*
 * Pairs a required Apply value with a required Change value.
 */
package com.brivevel.life001.tfpayment.bean

data class EnergyTypeJsonData(
    val apply: Apply,
    val change: Change
)
