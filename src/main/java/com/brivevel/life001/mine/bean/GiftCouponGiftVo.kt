/*
 * Holds one coupon entry of a gift card, with total and used counts plus a mutable isChecked flag;
 * being Serializable, an instance can be passed whole between components.
 */
package com.brivevel.life001.mine.bean

import com.google.gson.annotations.Expose

import java.io.Serializable

data class GiftCouponGiftVo(
    /**
     * 优惠券数量
     */
    val couponNum: Int,
    /**
     * 礼品卡名称
     */
    val giftCouponName: String?,
    /**
     * 礼品名称
     */
    val giftName: String?,
    val id: String?,
    /**
     * 优惠券 id
     */
    val idCoupon: String?,
    val idGiftCouponGift: String?,
    /**
     * 已使用的优惠券数量
     */
    val usedNum: Int?,

    @Expose
    var isChecked: Boolean

) : Serializable
