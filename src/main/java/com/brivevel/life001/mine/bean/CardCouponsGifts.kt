/*
 * Serializable data holder grouping coupon messages with optional gift-coupon records, a count,
 * user fields and reason texts.
 */
package com.brivevel.life001.mine.bean

import java.io.Serializable

data class CardCouponsGifts(
    val couponMsgList: List<CouponMsg>,
    val giftCouponGiftVoList: List<GiftCouponGiftVo>?,
    val totalCount: Int?,
    val userId: String?,
    val phone: String?,
    val reasonMsg: List<String>?
) : Serializable
