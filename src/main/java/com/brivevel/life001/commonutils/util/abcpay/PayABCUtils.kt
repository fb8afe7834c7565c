/*
 * Starts the payment screen for a result and turns the string it returns into a PayResult. The
 * string is split on & into key=value pairs, and TokenID, STT and Msg fill the result. Only STT
 * 0000 sets success, and a missing Msg is derived from STT.
 */
package com.brivevel.life001.commonutils.util.abcpay

import android.app.Activity
import android.content.Intent
import com.brivevel.life001.commonutils.pay.abcpay.AbcPayActivity
import com.brivevel.life001.commonutils.util.LogUtils

object PayABCUtils {

    /**
     * Callers match this code in onActivityResult before passing the Intent to decodeResult.
     */
    const val PAY_REQUEST_CODE = 109

    /**
     * 请求支付
     * @param context 上下文
     * @param tokenId 支付使用的tokenId
     */
    fun startPay(context: Activity?, tokenId: String) {
        // A null Activity makes this a no-op.
        context?.apply {
            val i = Intent(context, AbcPayActivity::class.java)
            i.putExtra("tokenId", tokenId)
            context.startActivityForResult(i, PAY_REQUEST_CODE)
        }
    }

    /**
     * 处理回调
     */
    fun decodeResult(data: Intent?): PayResult {
        // Reads the "data" string extra; a null Intent or a missing extra yields a default
        // PayResult with every field empty.
        return decodeResult(data?.getStringExtra("data"))
    }

    /**
     * 处理回调
     */
    fun decodeResult(result:String?):PayResult{
        val payResult = PayResult()
        result?.apply {
            LogUtils.d("农行支付结果:" + this)
            if (this.isEmpty()){
                return payResult
            }
            val list = this.split("&")
            for (item in list) {
                if (item.isNotEmpty()) {
                    val info = item.split("=")
                    // Unknown keys are skipped, and a repeated key keeps its last value.
                    when (info[0]) {
                        "TokenID" -> {
                            payResult.tokenId = info[1]
                        }
                        "STT" -> {
                            payResult.stt = info[1]
                            payResult.success = info[1] == "0000";

                        }
                        "Msg" -> {
                            payResult.msg = info[1];
                        }
                    }
                }
            }
            // Example: "TokenID=a&STT=0000" gives success true and, since it has no Msg, the
            // busy-network text; STT 9999 gives the unfinished-payment text.
            if (payResult.msg.isEmpty()) {
                if (payResult.stt == "9999") {
                    payResult.msg = "支付未完成";
                } else if (payResult.stt == "PA500401") {
                    payResult.msg = "已存在成功支付的订单";
                } else {
                    payResult.msg = "网络繁忙，请稍后再试";
                }
            }
        }
        return  payResult
    }
}
