/*
 * All four fields are required and non-null; icon is an Int.
 */
package com.brivevel.life001.home.bean

data class ConvenientItem(
    val id: String,
    val title: String,
    val info: String,

    val icon: Int,
)
