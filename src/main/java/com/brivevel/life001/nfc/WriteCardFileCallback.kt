/*
 * Turns the write-card message reply into a WriteCardInfo and starts
 * NfcChargeManager.writeCpuCard. MONEYSTR, PARAMINFO, FXWJSTR and STEPINFO1 must all be present,
 * and DIVTTIMEINFO is read only when mReadCardInfo.ynlx is E. For cards the read step flagged with
 * isGM20 = Y, a fixed 24-character pattern replaces index 368 to 391 of both STEPINFO1 and the
 * DIVTTIMEINFO text. Every field is then upper-cased before it is packed.
 */
package com.brivevel.life001.nfc

import com.google.gson.JsonObject
import com.torroria.rxpanda.exception.ApiException
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.nfc.bean.WriteCardInfo
import com.brivevel.life001.snowlotus.callback.SimpleWriteCardCallback

class WriteCardFileCallback(private val params: Map<String, Any>, private val callback: SimpleWriteCardCallback): AppCallBack<JsonObject>() {
    override fun finished(success: Boolean) {

    }

    override fun onSuccess(jsonObject: JsonObject?) {

        NfcChargeManager.uploadLog(
            "NFC写卡，获取写卡报文,调用I_ZZFWQD_YKTCZGMXLB接口，请求参数："
                    + params + "，返回结果：" + jsonObject?.toString(), false)
        jsonObject?.let {
            if (jsonObject.has("MONEYSTR") && jsonObject.has("PARAMINFO") && jsonObject.has("FXWJSTR") && jsonObject.has("STEPINFO1")) {
                //写卡
                val mieyuanCpu = jsonObject["MONEYSTR"].asString
                val canshu = jsonObject["PARAMINFO"].asString
                val fxwjstr = jsonObject["FXWJSTR"].asString
                // STEPINFO1 is part of the presence check above.
                var step1 = jsonObject["STEPINFO1"].asString
                var divtInfo = ""

                if ("E" == NfcChargeManager.mReadCardInfo.ynlx) {
                    divtInfo = jsonObject["DIVTTIMEINFO"].asString
                }

                // step1 and divtInfo must each hold at least 392 characters here, because
                // substring(0, 368) and substring(392, …) cut both; divtInfo is still empty unless
                // ynlx was E.
                if ("Y" == NfcChargeManager.mReadCardInfo.isGM20) {
                    // The replaced block is 24 characters and the pattern is 24 characters, so the
                    // length is unchanged: a 400-character step1 becomes 368 + 24 + 8 = 400
                    // characters.
                    val head4 = step1.substring(0, 368)
                    val tail4 = step1.substring(392, step1.length)
                    var mGm20n = "010100010100010100010100"
                    val mGm20stepInfo = head4 + mGm20n + tail4
                    val head5 = divtInfo.substring(0, 368)
                    val tail5 = divtInfo.substring(392, divtInfo.length)
                    mGm20n = "010100010100010100010100"
                    val mGm20divtInfo = head5 + mGm20n + tail5

                    step1 = mGm20stepInfo
                    divtInfo = mGm20divtInfo
                }


                val sFxwjstr = fxwjstr.uppercase()
                val sMieyuanCpu = mieyuanCpu.uppercase()
                val sStep1 = step1.uppercase()
                val sCanshu = canshu.uppercase()

                val mWriteCardInfo = WriteCardInfo(sFxwjstr, sMieyuanCpu, sCanshu, sStep1, divtInfo.uppercase())
                NfcChargeManager.writeCpuCard(mWriteCardInfo, callback)

            } else {
                callback.error("写卡失败（YKTCZGMXLB）")

            }
        } ?: callback.error("写卡失败（YKTCZGMXLB）")

    }

    override fun onFail(e: ApiException?) {
        callback.error("写卡失败（YKTCZGMXLB）：${e!!.message}")

    }
}
