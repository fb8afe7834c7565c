/*
 * Holds an id, name and icon URL, plus a mutable isTitle flag.
 */
package com.brivevel.life001.tfpayment.bean

data class classItem(
    val id: String,
    val name: String,
    val iconUrl: String,
    var isTitle: Boolean
)
