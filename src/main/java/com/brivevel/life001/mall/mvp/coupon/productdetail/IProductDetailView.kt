/*
 * Defines what a coupon product detail screen must provide: its host activity, product rendering,
 * and starting ICBC or CCB payment for an order.
 */
package com.brivevel.life001.mall.mvp.coupon.productdetail

import android.app.Activity

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mall.beans.CouponProduct

interface IProductDetailView : IContract.IBaseNetworkView {

    fun getActivity(): Activity

    fun showProduct(couponProduct: CouponProduct)

    fun icbcPay(orderId: String, results: String)

    fun ccbPay(orderId: String, results: String)

}
