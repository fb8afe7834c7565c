/*
 * Pairs a nullable type with a nullable value; either may be absent.
 */
package com.brivevel.life001.mall.beans

data class Label(
    val type: String?,
    val value: String?
)
