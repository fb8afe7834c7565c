/*
 * Holds non-null payMethodDict and payMethodText strings, plus isDefaultSelect, which is a String
 * rather than a Boolean.
 */
package com.brivevel.life001.commonutils.bean

data class PayTypeSupport(
    val isDefaultSelect: String,
    val payMethodDict: String,
    val payMethodText: String
)
