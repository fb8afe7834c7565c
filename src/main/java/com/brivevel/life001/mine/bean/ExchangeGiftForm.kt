/*
 * Groups the nullable fields userId, idGiftCouponGift and verificationUserId into one value.
 */
package com.brivevel.life001.mine.bean

data class ExchangeGiftForm(
    val userId: String?,
    val idGiftCouponGift: String?,
    val verificationUserId: String?
)
