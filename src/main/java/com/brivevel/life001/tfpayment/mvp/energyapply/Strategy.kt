/*
 * Carries selected types and two sameness flags into step two.
 */
package com.brivevel.life001.tfpayment.mvp.energyapply

data class Strategy(
    var types: ArrayList<String> = ArrayList(),
    var userSame: Boolean,
    var addressSame: Boolean
)
