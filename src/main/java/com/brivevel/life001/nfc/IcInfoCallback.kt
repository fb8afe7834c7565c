/*
 * Turns the user-info reply into one JsonObject for the read-card flow. The reply may be a single
 * object or an array. The chosen object's YHBH is stored in NfcChargeManager.mReadCardInfo. The
 * fields ynlx, cardKind and czcs are then added before onSuccessHandler receives the object. A
 * missing YHBH, no matching array entry, a null body or a request failure each go to
 * onErrorHandler with a message.
 */
package com.brivevel.life001.nfc

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.torroria.rxpanda.exception.ApiException
import com.brivevel.life001.commonutils.optimization.api.AppCallBack

class IcInfoCallback(private val params: Map<String, Any>,
                              private val onSuccessHandler: (JsonObject) -> Unit,
                              private val onErrorHandler: (String) -> Unit) : AppCallBack<JsonElement>() {

    override fun finished(success: Boolean) {

    }

    /**
     * The response may be a single object or an array. A null response, or one with no usable YHBH, calls onErrorHandler.
     */
    override fun onSuccess(data: JsonElement?) {
        NfcChargeManager.uploadLog("获取用户信息，调用营销系统接口I_ZZFWQD_CXKBJBXX" +
                ",请求参数：${params},返回结果:$data", false)
        // A non-null reply that is neither an object nor an array falls through both branches, so
        // neither handler is called.
        data?.let {
            if (it.isJsonObject) {
                val userInfo = it.asJsonObject
                // Without YHBH the failure is logged and onErrorHandler is called.
                if (userInfo.has("YHBH")) {
                    // yhbh is written to shared state before the handler runs, so later steps that
                    // read mReadCardInfo see this user number.
                    NfcChargeManager.mReadCardInfo.yhbh = userInfo["YHBH"].asString

                    userInfo.addProperty("ynlx", NfcChargeManager.mReadCardInfo.ynlx)
                    userInfo.addProperty("cardKind", NfcChargeManager.mReadCardInfo.cardType)
                    // The request map's CXKBJBXX_IN.CZCS entry is copied with toString(); if the
                    // key is absent the value is null and the property becomes the text "null".
                    userInfo.addProperty("czcs", params["CXKBJBXX_IN.CZCS"].toString())
                    onSuccessHandler(userInfo)
                    NfcChargeManager.uploadLog("NFC读卡流程成功，显示数据：$userInfo", false)
                } else {
                    NfcChargeManager.uploadLog("NFC读卡流程失败【YHBH缺失】，显示数据：$userInfo", false)
                    onErrorHandler("获取用户信息失败")
                }
            } else if (it.isJsonArray) {
                val userInfoList = it.asJsonArray


                // only the first matching entry is used
                var matched = false
                for (j in userInfoList) {
                    // Each array element is read with asJsonObject, so an element that is not a
                    // JSON object throws instead of being skipped.
                    val item = j.asJsonObject
                    // An entry needs this YYQYBM value and a YHBH. If no entry matches,
                    // onErrorHandler is called.
                    if (item.has("YYQYBM") && "0101060501" == item["YYQYBM"].asString && item.has("YHBH")) {
                        NfcChargeManager.mReadCardInfo.yhbh = item["YHBH"].asString
                        item.addProperty("ynlx", NfcChargeManager.mReadCardInfo.ynlx)
                        item.addProperty("cardKind", NfcChargeManager.mReadCardInfo.cardType)
                        item.addProperty("czcs", params["CXKBJBXX_IN.CZCS"].toString())
                        onSuccessHandler(item)
                        NfcChargeManager.uploadLog("NFC读卡流程成功，显示数据：$item", false)
                        matched = true
                        break
                    }
                }
                if (!matched) onErrorHandler("获取用户信息失败")
            }
        } ?: onErrorHandler("获取用户信息失败")
    }

    override fun onFail(e: ApiException?) {
        onErrorHandler("获取用户信息失败，原因：${e?.message}")
    }

}
