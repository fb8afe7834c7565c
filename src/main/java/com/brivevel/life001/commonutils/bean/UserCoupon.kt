/*
 * Holds one coupon record, mostly nullable strings defaulting to null, and can be written with
 * Java serialization.
 */
package com.brivevel.life001.commonutils.bean

import java.io.Serializable

/**
 * Only userInfo has no default and must be passed; ishide is the one mutable field and starts at
 * false.
 */
data class UserCoupon(
        val receiveTime: String? = null,
        val couponName: String? = null,
        val couponType: String? = null,
        val expireEndTime: String? = null,
        val id: String? = null,
        val couponUseStatus: String? = null,
        val expireStartTime: String? = null,
        val mark: String? = null,
        val number: String? = null,
        val giftName: String? = null,
        val verificationTime: String? = null,
        var ishide: Boolean? = false,
        val userInfo: String?
) : Serializable
