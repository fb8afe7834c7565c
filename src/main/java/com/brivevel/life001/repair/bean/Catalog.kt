/*
 * A named, id-bearing group holding a nullable ServiceItem list and two icon strings.
 */
package com.brivevel.life001.repair.bean

data class Catalog(
    val categoryList: List<ServiceItem>?,
    val iconUrlOne: String?,
    val iconUrlTwo: String?,
    val id: String?,
    val name: String?
)
