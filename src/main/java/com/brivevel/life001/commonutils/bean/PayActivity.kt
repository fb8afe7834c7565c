/*
 * Pairs a hint with a payType, and either of them may be null.
 */
package com.brivevel.life001.commonutils.bean

data class PayActivity(
    val hint: String?,
    val payType: String?
)
