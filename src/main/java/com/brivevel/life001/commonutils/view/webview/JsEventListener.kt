/*
 * Declares the callbacks an implementing class must provide. Every parameter is a String except
 * shareApp's, which is a ShareBean, and onNativeBack, wechatAuth, scanQrCode and getIncludeInfo
 * take no parameters.
 */
package com.brivevel.life001.commonutils.view.webview

import com.brivevel.life001.commonutils.bean.ShareBean

interface JsEventListener {

    fun createPayOrder(businessId: String, businessType: String, orderBusinessType: String, payType: String, amount: String)

    fun createEnergyPayOrder(orderId: String, payType: String, amount: String)

    fun onNativeBack()

    fun toLotteryDetail(couponType: String)


    fun shareApp(shareData: ShareBean)

    fun wechatAuth()


    fun scanQrCode()

    fun getIncludeInfo()

    fun lotteryCreateOrder(activityId: String, orderBusinessType: String)
}
