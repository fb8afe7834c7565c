/*
 * Bundles mutable lists of ApplyUser and ProductName entries; neither list may be null.
 */
package com.brivevel.life001.mine.bean

data class YouzanRecordsOptions(
    val applyUsers: MutableList<ApplyUser>,
    val productNames: MutableList<ProductName>
)
