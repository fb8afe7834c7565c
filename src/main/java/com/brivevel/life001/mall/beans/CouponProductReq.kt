/*
 * Wraps a non-null list of product-and-quantity request lines into one request body.
 */
package com.brivevel.life001.mall.beans

data class CouponProductReq(
        val couponProductOrderDetailList: List<CouponProductReqVo>
)
