/*
 * Contract for the pay result screen, which exposes the order id and takes back whether payment
 * succeeded.
 */
package com.brivevel.life001.mall.mvp.coupon.payresult

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface IPayResultView : IContract.IBaseNetworkView {

    fun getOrderId(): String?

    fun showOrderStatus(success: Boolean)
}
