/*
 * Handles the server reply that supplies Enc8 during NFC card writing. It logs the request and
 * reply, then passes a non-empty Enc8 and the stored WriteCardInfo to
 * NfcChargeManager.writeCardReal; otherwise it reports a message through the
 * SimpleWriteCardCallback.
 */
package com.brivevel.life001.nfc

import android.text.TextUtils
import com.google.gson.JsonObject
import com.torroria.rxpanda.exception.ApiException
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.nfc.bean.WriteCardInfo
import com.brivevel.life001.snowlotus.callback.SimpleWriteCardCallback

class Enc8Callback(private val callback: SimpleWriteCardCallback,
                   private val params: Map<String, Any>, private val writeInfo: WriteCardInfo): AppCallBack<JsonObject>() {
    override fun finished(success: Boolean) {

    }

    /**
     * A request failure ends the write here; if the exception or its message is null, the text
     * shows "null" through string interpolation.
     */
    override fun onFail(e: ApiException?) {
        callback.error("外部认证失败（JMJWBRZ），原因:${e?.message}")
    }

    /**
     * Logs the request and response, then passes a non-empty Enc8 to writeCardReal. A null body
     * is reported through callback.error.
     */
    override fun onSuccess(data: JsonObject?) {

        NfcChargeManager.uploadLog(
            "NFC写卡，获取Enc8（外部认证密钥）,调用I_ZZFWQD_JMJWBRZ接口，请求参数：$params，返回结果：$data")
        data?.let {
            if (data.has("Enc8") && !TextUtils.isEmpty(data["Enc8"].asString)) {
                val enc8 = data["Enc8"].asString
                NfcChargeManager.writeCardReal(enc8, writeInfo, callback)
            } else {
                callback.error("外部认证失败（JMJWBRZ），原因：Enc8缺失")
            }
        } ?: callback.error("外部认证失败（JMJWBRZ），原因：返回结果为空")

    }
}
