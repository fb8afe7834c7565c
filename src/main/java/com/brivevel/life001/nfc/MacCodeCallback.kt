/*
 * Handles the MAC8 reply for ordinary CPU cards during NFC writing. The request and reply are
 * logged, and a non-empty MAC8 string goes to onSuccessHandler. A missing or empty MAC8, a null
 * body or a request failure each go to onErrorHandler with its own message, which names the JMJJM
 * step and the cause.
 */
package com.brivevel.life001.nfc

import android.text.TextUtils
import com.google.gson.JsonObject
import com.torroria.rxpanda.exception.ApiException
import com.brivevel.life001.commonutils.optimization.api.AppCallBack

class MacCodeCallback(private val onErrorHandler: (String) -> Unit, private val params: Map<String, Any>,
        private val onSuccessHandler: (String) -> Unit): AppCallBack<JsonObject>() {
    override fun finished(success: Boolean) {

    }

    override fun onFail(e: ApiException?) {
        onErrorHandler("获取Mac码失败（JMJJM）原因：${e?.message}")
    }

    /**
     * A null body is reported through the error handler.
     */
    override fun onSuccess(data: JsonObject?) {
        NfcChargeManager.uploadLog(
            "NFC写卡，获取mac8（内部认证密钥）,普通cpu卡调用I_ZZFWQD_JMJJM接口，请求参数：$params，返回结果："
                    + data, false)
        data?.let {
            if (data.has("MAC8") && !TextUtils.isEmpty(data["MAC8"].asString)) {
                val mac8 = data["MAC8"].asString!!
                onSuccessHandler(mac8)
            } else {
                onErrorHandler("获取Mac码失败（JMJJM）原因：MAC8缺失")
            }
        } ?: onErrorHandler("获取Mac码失败（JMJJM）原因：返回结果为空")

    }
}
