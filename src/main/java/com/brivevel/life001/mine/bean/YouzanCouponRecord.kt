/*
 * One record: apply date, user name, product name and count, all nullable.
 */
package com.brivevel.life001.mine.bean

data class YouzanCouponRecord(
    val applyDate: String?,
    val applyUserName: String?,
    val num: Int?,
    val productName: String?
)
