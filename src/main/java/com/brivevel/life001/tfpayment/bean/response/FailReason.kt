/*
 * Pairs nullable cause and id with a mutable isChecked flag; because isChecked is in equals and
 * hashCode, toggling it changes equality.
 */
package com.brivevel.life001.tfpayment.bean.response

data class FailReason(
    val cause: String?,
    val id: String?,
    var isChecked: Boolean
)
