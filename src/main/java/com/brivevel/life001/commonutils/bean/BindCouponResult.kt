/*
 * Holds order amounts, discount and order number, with a check for nothing left to pay.
 */
package com.brivevel.life001.commonutils.bean

data class BindCouponResult (

    val amount: Double,
    val discountAmount: Double ,
    val payAmount: Double,
    val orderSn: String
) {
    /**
     * A negative payAmount also counts as free.
     */
    fun isFree(): Boolean = payAmount <= 0
}
