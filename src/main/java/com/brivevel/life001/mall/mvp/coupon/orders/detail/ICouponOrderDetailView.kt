/*
 * Callback contract for the order detail screen, adding a method that renders a fetched order.
 */
package com.brivevel.life001.mall.mvp.coupon.orders.detail

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mall.beans.CouponOrder

interface ICouponOrderDetailView : IContract.IBaseNetworkView {

    fun showOrder(order: CouponOrder)
}
