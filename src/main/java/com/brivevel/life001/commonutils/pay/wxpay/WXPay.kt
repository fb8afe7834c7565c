/*
 * Sends a WeChat pay request and passes its outcome to the caller's callback. getInstance keeps
 * one WXPay per app id, and the IWXAPI of each WXPay is registered with that id when it is built.
 * pay stores the callback in the companion, checks the order fields and the installed WeChat app,
 * then sends the request. The answer arrives later through onResp; onResp and the early-failure
 * path each report once and clear the stored callback.
 */
package com.brivevel.life001.commonutils.pay.wxpay

import android.app.Activity
import android.content.Context
import com.brivevel.life001.commonutils.pay.IPayCallback
import com.brivevel.life001.commonutils.pay.IPayStrategy
import com.brivevel.life001.commonutils.util.LogUtils
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * desc   :微信支付策略实现. The WeChat app reports the result to the app's WXPayEntryActivity,
 * which passes it to [onResp].
 */
class WXPay private constructor(context: Context, private val appId: String) : IPayStrategy<WXPayInfoImpli> {

    /**
     * Uses the application context, so the API object does not hold the calling activity;
     * registerApp binds it to appId before any request is sent.
     */
    val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context.applicationContext, null).apply {
        registerApp(appId)
    }

    companion object {
        const val TAG = "WXPay"
        /** 参数错误 */
        const val CODE_ILLEGAL_ARGUMENT = 1001
        /** 未安装微信或微信版本过低 */
        const val CODE_UNSUPPORTED = 1000

        private var instance: WXPay? = null
        /**
         * Kept in the companion so that onResp, called without a reference to the pay call,
         * reaches the latest pay's callback; a new pay replaces a callback that is still waiting.
         */
        private var payCallback: IPayCallback? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?, appId: String?): WXPay {
            // A null app id is treated as "". The cached instance is returned only for the same
            // id; a different id builds a new WXPay and replaces it.
            val id = appId ?: ""
            val current = instance
            if (current != null && current.appId == id) {
                return current
            }
            // context is needed only when building; null here throws IllegalArgumentException with
            // the message "context".
            return WXPay(requireNotNull(context) { "context" }, id).also { instance = it }
        }
    }

    /**
     * Every field of the order must be present; without a WeChat app that can pay the payment
     * fails with [CODE_UNSUPPORTED].
     */
    override fun pay(activity: Activity, payInfo: WXPayInfoImpli?, payCallback: IPayCallback?) {
        // Stored before the checks so that finish can report their failures through it.
        WXPay.payCallback = payCallback
        if (payInfo == null || payInfo.appId.isNullOrEmpty() || payInfo.partnerId.isNullOrEmpty() ||
            payInfo.prepayId.isNullOrEmpty() || payInfo.packageName.isNullOrEmpty() ||
            payInfo.nonceStr.isNullOrEmpty() || payInfo.timeStamp.isNullOrEmpty() || payInfo.sign.isNullOrEmpty()
        ) {
            LogUtils.e(TAG, "微信支付参数错误")
            finish(CODE_ILLEGAL_ARGUMENT)
            return
        }
        if (!check()) {
            LogUtils.e(TAG, "未安装微信或微信版本过低")
            finish(CODE_UNSUPPORTED)
            return
        }
        val req = PayReq().apply {
            appId = payInfo.appId
            partnerId = payInfo.partnerId
            prepayId = payInfo.prepayId
            packageValue = payInfo.packageName
            nonceStr = payInfo.nonceStr
            timeStamp = payInfo.timeStamp
            sign = payInfo.sign
        }
        // false means the request never reached WeChat and is reported as ERR_SENT_FAILED; on true
        // the result comes later through onResp.
        if (!wxApi.sendReq(req)) {
            finish(BaseResp.ErrCode.ERR_SENT_FAILED)
        }
    }

    /**
     * 是否安装了支持支付的微信
     */
    fun check(): Boolean {
        return wxApi.isWXAppInstalled && wxApi.wxAppSupportAPI >= Build.PAY_SUPPORTED_SDK_INT
    }

    /**
     * 支付结果: the errCode of the WeChat pay response and the prepay id it paid.
     */
    fun onResp(errCode: Int, prepayId: String?) {
        when (errCode) {
            // A null prepay id is reported as an empty string.
            BaseResp.ErrCode.ERR_OK -> payCallback?.success(prepayId ?: "")
            BaseResp.ErrCode.ERR_USER_CANCEL -> payCallback?.cancel()
            else -> payCallback?.failed(errCode)
        }
        // Cleared so that a repeated response reaches no callback.
        payCallback = null
    }

    private fun finish(code: Int) {
        payCallback?.failed(code)
        payCallback = null
    }
}
