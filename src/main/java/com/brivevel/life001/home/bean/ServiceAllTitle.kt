/*
 * Pairs a title with its position, plus a selected flag that can change after creation.
 */
package com.brivevel.life001.home.bean

data class ServiceAllTitle(
    val title: String?,
    val position: Int,
    var selected: Boolean
)
