/*
 * Immutable holder pairing an optional order amount with an optional order identifier.
 */
package com.brivevel.life001.mall.beans

data class CouponProductOrder(
        val orderAmount: Double?,
        val orderId: String?
)
