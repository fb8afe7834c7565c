/*
 * A Serializable coupon record in which discountAmount is the only non-null field.
 */
package com.brivevel.life001.repair.bean

import java.io.Serializable

data class Coupon(
    val couponId: String?,
    val couponName: String?,
    val discountAmount: String,
    val id: String?
): Serializable
