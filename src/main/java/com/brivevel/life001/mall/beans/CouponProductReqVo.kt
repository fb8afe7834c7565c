/*
 * One request line: a required product identifier plus an integer purchase count.
 */
package com.brivevel.life001.mall.beans

data class CouponProductReqVo(
        val idCouponProduct: String,
        val buyNum: Int
)
