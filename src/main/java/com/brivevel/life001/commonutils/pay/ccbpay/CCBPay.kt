/*
 * Runs a China Construction Bank app payment through CcbPayPlatform and maps the listener's
 * results onto IPayCallback. pay logs the order string and builds the platform with the activity,
 * an anonymous listener, the params and the APP_PAY style, then starts it. The listener reports
 * later through success or failed(-1).
 */
package com.brivevel.life001.commonutils.pay.ccbpay

import android.app.Activity

import com.ccb.ccbnetpay.message.CcbPayResultListener
import com.ccb.ccbnetpay.platform.CcbPayPlatform
import com.ccb.ccbnetpay.platform.Platform
import com.brivevel.life001.commonutils.pay.IPayCallback
import com.brivevel.life001.commonutils.pay.IPayStrategy
import com.brivevel.life001.commonutils.util.LogUtils
import com.brivevel.life001.commonutils.util.ToastUtils

/**
 * desc   :建行支付策略实现
 */
class CCBPay : IPayStrategy<CCBPayInfoImpli> {
    companion object {
        const val TAG = "CCBPay"
    }
    override fun pay(activity: Activity, payInfo: CCBPayInfoImpli?, payCallback: IPayCallback?) {
        val payResultListener = object : CcbPayResultListener {
            override fun onSuccess(data: MutableMap<String, String>?) {
                // When data is null, neither callback is called, so the caller gets no result for
                // that call.
                data?.also {
                    LogUtils.i(TAG, "建行支付结果:")
                    for ((k,v) in it) {
                        LogUtils.i(TAG, "$k:$v")
                    }
                    val success = data["SUCCESS"]?.trim() ?: ""
                    val message = data["ERRORMSG"]?.trim() ?: "支付未完成"
                    // SUCCESS is trimmed and compared ignoring case, so " y " or "true" counts as
                    // paid. "N", a missing key or an empty value shows ERRORMSG, or 支付未完成 when
                    // that is absent, and then fails.
                    if (success.equals("Y", ignoreCase = true) || success.equals("TRUE", ignoreCase = true)) {//支付成功
                        payCallback?.success("支付成功")
                    } else {
                        ToastUtils.showShortToast(message)
                        payCallback?.failed(-1)
                    }
                }
            }

            override fun onFailed(msg: String?) {
                LogUtils.e(TAG, msg)
                ToastUtils.showShortToast(msg ?: "请求失败请稍后重试")
                payCallback?.failed(-1)
            }

        }
        LogUtils.i(TAG, "pay params:${payInfo?.orderParam}")
        val builder = CcbPayPlatform.Builder().apply {
            setActivity(activity)
            setListener(payResultListener)
            setParams(payInfo?.orderParam)
            setPayStyle(Platform.PayStyle.APP_PAY)
        }
        builder.build().pay()
    }
}
