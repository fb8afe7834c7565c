package com.brivevel.life001.commonutils.bean

/**
 * A name with its text, e.g. a permission and why it is asked for. Equal when both are equal.
 */
data class PairNameValue(val name: String, val value: String)
