/*
 * Pays an Alipay order by calling the SDK's blocking payV2 with the signed order string on a new
 * thread. The returned resultStatus is then mapped, on the main thread, to the callback: success
 * with the result string, cancel, or failed with the status as a number.
 */
package com.brivevel.life001.commonutils.pay.alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.brivevel.life001.commonutils.pay.IPayCallback
import com.brivevel.life001.commonutils.pay.IPayStrategy
import com.brivevel.life001.commonutils.util.LogUtils

/**
 * desc   :支付宝支付策略实现. The SDK call blocks, so it runs on a worker thread; the result is
 * reported on the main thread.
 */
class AliPay : IPayStrategy<AlipayInfoImpli> {
    companion object {
        const val TAG = "AliPay"
        /** 订单支付成功 */
        const val RESULT_SUCCESS = "9000"
        /** 用户中途取消 */
        const val RESULT_CANCEL = "6001"
    }

    override fun pay(activity: Activity, payInfo: AlipayInfoImpli?, payCallback: IPayCallback?) {
        val handler = Handler(Looper.getMainLooper())
        Thread {
            val result = PayTask(activity).payV2(payInfo?.orderInfo, true)
            // A null map or missing status becomes "", which is reported as failed(-1); a status
            // such as "4000" is reported as failed(4000).
            val status = result?.get("resultStatus") ?: ""
            LogUtils.i(TAG, "支付宝支付结果:$result")
            handler.post {
                when (status) {
                    RESULT_SUCCESS -> payCallback?.success(result?.get("result"))
                    RESULT_CANCEL -> payCallback?.cancel()
                    else -> payCallback?.failed(status.toIntOrNull() ?: -1)
                }
            }
        }.start()
    }
}
