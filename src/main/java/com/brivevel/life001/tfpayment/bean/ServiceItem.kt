/*
 * Holds one service entry whose amounts are all strings; isChecked defaults to false and is the
 * only mutable field.
 */
package com.brivevel.life001.tfpayment.bean

import java.io.Serializable

data class ServiceItem(
    val balance: String,
    val earnest: String,
    val id: String,
    val name: String,
    val price: String,
    val type: String,
    var isChecked: Boolean = false
) : Serializable
