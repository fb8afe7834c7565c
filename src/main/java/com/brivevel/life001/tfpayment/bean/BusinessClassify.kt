/*
 * Pairs an id and a name with a list of classItem entries.
 */
package com.brivevel.life001.tfpayment.bean

data class BusinessClassify(
    val id:String,
    val list: List<classItem>,
    val name: String
)
