/*
 * Handles the server reply to the key-data request that comes before external authentication. It
 * logs the request and the reply, splits the MAC8 field on '|' and checks that enough parts came
 * back for the card type. It then maps the parts by position to named keys and hands the map to
 * externalProve. Each failure, from a missing field or a short list to a failed request, ends in
 * callback.error.
 */
package com.brivevel.life001.nfc

import android.text.TextUtils
import com.google.gson.JsonObject
import com.torroria.rxpanda.exception.ApiException
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.nfc.NfcChargeManager.externalProve
import com.brivevel.life001.nfc.NfcChargeManager.mReadCardInfo
import com.brivevel.life001.nfc.NfcChargeManager.uploadLog
import com.brivevel.life001.nfc.bean.WriteCardInfo
import com.brivevel.life001.snowlotus.callback.SimpleWriteCardCallback

class SysIdentityAuthenticationCallback(
    private val params: Map<String, Any>,
    private val callback: SimpleWriteCardCallback,
    private val cardProperty: String,
    private val writeInfo: WriteCardInfo
) : AppCallBack<JsonObject>() {

    /**
     * The reply is logged before any check, so empty or malformed replies are recorded too.
     */
    override fun onSuccess(jsonObject: JsonObject?) {
        uploadLog(
            "NFC写卡，" + mReadCardInfo.cardType + "获取密钥数据,调用I_ZZFWQD_JMJJMGM接口，请求参数：" + params
                    + "，返回结果：" + jsonObject?.toString()
        )

        // A null response is reported through callback.error.
        jsonObject?.apply {
            if (!has("MAC8") || TextUtils.isEmpty(get("MAC8").asString)) {

                callback.error("外部认证失败（I_ZZFWQD_JMJJMGM），原因:MAC8缺失");
            } else {
                var index = 0
                // Trailing empty parts are dropped, so a reply ending in '|' does not count toward
                // the size checks. Empty parts in the middle are kept and still take up positions.
                val result = get("MAC8").asString.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                val resultArray = result.toTypedArray()
                // GM 2.0 cards need at least 20 parts. The highest index read is 18 + 1 = 19, for
                // card property 01.
                if (mReadCardInfo.isGM20 == "Y" && resultArray.size < 20) {
                    callback.error("国密卡20版本MAC8认证错误")
                    return@apply
                }
                // Other cards need 15 parts for property 01, whose highest index read is 14, and 8
                // parts otherwise, whose highest is 7. This keeps every read below in range.
                if (mReadCardInfo.isGM20 != "Y" && resultArray.size < (if ("01" == cardProperty) 15 else 8)) {
                    callback.error("MAC8认证错误")
                    return@apply
                }
                val jsonMap = HashMap<String, String>()
                //国密2.0增加 tRand
                if (mReadCardInfo.isGM20 == "Y") {
                    // On GM 2.0, part 2 is TRand and every later field moves one place right; for
                    // example, Enc1 then comes from part 3 instead of part 2. Parts 0 and 1 are
                    // never read.
                    jsonMap["TRand"] = resultArray[2]
                    index = 1
                }
                jsonMap.run {
                    put("Enc1", resultArray[2 + index])
                    put("Enc2", resultArray[3 + index])
                    // Card property "01" takes four EncKeys and seven MACs, or eleven MACs for GM
                    // 2.0. Other cards take four MACs after Enc1 and Enc2.
                    if ("01" == cardProperty) {
                        put("EncKey1", resultArray[4 + index])
                        put("EncKey2", resultArray[5 + index])
                        put("EncKey3", resultArray[6 + index])
                        put("EncKey4", resultArray[7 + index])
                        put("MAC1", resultArray[8 + index])
                        put("MAC2", resultArray[9 + index])
                        put("MAC3", resultArray[10 + index])
                        put("MAC4", resultArray[11 + index])
                        put("MAC5", resultArray[12 + index])
                        put("MAC6", resultArray[13 + index])
                        put("MAC7", resultArray[14 + index])
                        if (mReadCardInfo.isGM20 == "Y") {
                            put("MAC8", resultArray[15 + index])
                            put("MAC9", resultArray[16 + index])
                            put("MACA", resultArray[17 + index])
                            put("MACB", resultArray[18 + index])
                        }
                    } else {
                        put("MAC1", resultArray[4 + index])
                        put("MAC2", resultArray[5 + index])
                        put("MAC3", resultArray[6 + index])
                        put("MAC4", resultArray[7 + index])
                    }
                }
                // Once the map is handed over, this callback reports nothing further.
                externalProve(writeInfo, jsonMap, callback)
            }
        } ?: callback.error("外部认证失败（I_ZZFWQD_JMJJMGM），原因:返回结果为空")
    }

    /**
     * Nothing happens here; outcomes are reported only from onSuccess and onFail.
     */
    override fun finished(success: Boolean) {
    }

    /**
     * A null exception gives the text "null" after the reason prefix, because it is joined as a
     * string.
     */
    override fun onFail(e: ApiException?) {
        callback.error("外部认证失败（I_ZZFWQD_JMJJMGM），原因:" + e?.message)
    }
}
