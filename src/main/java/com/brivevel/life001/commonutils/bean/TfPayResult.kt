package com.brivevel.life001.commonutils.bean

import com.google.gson.annotations.SerializedName

/**
 * Answer of the create-order calls of every pay channel. Only the fields of the chosen channel
 * are filled: paySn/rst (ABC), appid..packageX (WeChat), aliAppPayBody (Alipay), merchantNo..
 * tradeDesc (BestPay), payStr (CCB), icbcPayBody (ICBC, whose answer is a plain string).
 */
class TfPayResult() {

    constructor(icbcPayBody: String?) : this() {
        this.icbcPayBody = icbcPayBody
    }

    var orderId: String? = null
    var paySn: String? = null
    var rst: String? = null

    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
    @SerializedName("package")
    var packageX: String? = null

    var aliAppPayBody: String? = null

    var merchantNo: String? = null
    var institutionCode: String? = null
    var institutionType: String? = null
    var signType: String? = null
    var platform: String? = null
    var tradeType: String? = null
    var tradeNo: String? = null
    var outTradeNo: String? = null
    var tradeAmt: String? = null
    var tradeDesc: String? = null

    var payStr: String? = null

    var icbcPayBody: String? = null
}
