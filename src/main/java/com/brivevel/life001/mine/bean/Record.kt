/*
 * Nullable coupon and gift names, phone, count and verification time for one entry.
 */
package com.brivevel.life001.mine.bean

data class Record(
    val couponName: String?,
    val giftName: String?,
    val idCoupon: String?,
    val registerPhone: String?,
    val number: Int?,
    val verificationTime: String?,
) {
}
