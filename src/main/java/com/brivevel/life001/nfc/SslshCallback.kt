/*
 * Handles the reply that carries SSLSH during NFC writing. A non-empty SSLSH is passed with yhbh
 * and czyBs to NfcChargeManager.getWriteCardFile, and a missing value or null body ends with
 * callback.error. A failed request is retried through getSslshDelayAgain with requestCount raised
 * by one while the count is below 2. For example, a callback built with count 1 retries with 2,
 * and that one reports the error.
 */
package com.brivevel.life001.nfc

import android.text.TextUtils
import com.google.gson.JsonObject
import com.torroria.rxpanda.exception.ApiException
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.snowlotus.callback.SimpleWriteCardCallback

class SslshCallback(
        private val requestCount: Int, private val params: Map<String, Any>,
        private val yhbh: String,
        private val czyBs: String,
        private val callback: SimpleWriteCardCallback, private val lsh: String,
        private val payType: String): AppCallBack<JsonObject>() {
    override fun finished(success: Boolean) {

    }

    override fun onSuccess(jsonObject: JsonObject?) {
        // For a null body, jsonObject.toString() logs the text "null" before the null check below.
        NfcChargeManager.uploadLog(
                "NFC写卡，获取实收流水号,调用I_ZZFWQD_GETSSLSH接口，请求次数：$requestCount" + "，请求参数：" + params +
                        "，返回数据：${jsonObject.toString()}", false)
        // A null body is reported through callback.error.
        jsonObject?.let {
            if (jsonObject.has("SSLSH") && !TextUtils.isEmpty(jsonObject["SSLSH"].asString)) {
                val sslsh = jsonObject["SSLSH"].asString
                NfcChargeManager.getWriteCardFile(yhbh, sslsh, czyBs, callback) //获取写卡文件
            } else {
                callback.error("获取实收流水号失败")
            }
        } ?: callback.error("获取实收流水号失败")

    }

    override fun onFail(e: ApiException?) {
        if (requestCount < 2) {
            NfcChargeManager.getSslshDelayAgain(lsh, yhbh, payType, callback, requestCount + 1)
        } else {
            callback.error("雪莲宝获取自助服务终端缴费获取实收流水号,调用营销接口I_ZZFWQD_GETSSLSH失败，原因"
                    + e!!.message)
        }
    }
}
