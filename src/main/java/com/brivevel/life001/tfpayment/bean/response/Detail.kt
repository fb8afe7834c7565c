/*
 * Serializable record whose status alone is mutable; the three strings are fixed and non-null.
 */
package com.brivevel.life001.tfpayment.bean.response

import java.io.Serializable

data class Detail(
    var status: Int,
    val hjdm: String,
    val hjmc: String,
    val jsdate: String
) : Serializable
