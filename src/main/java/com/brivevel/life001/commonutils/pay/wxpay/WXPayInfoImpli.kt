package com.brivevel.life001.commonutils.pay.wxpay

import com.brivevel.life001.commonutils.pay.IPayInfo

/**
 * 微信支付订单参数: the fields of the WeChat pay request, as the server signs them.
 */
class WXPayInfoImpli : IPayInfo {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var packageName: String? = null
    var nonceStr: String? = null
    var timeStamp: String? = null
    var sign: String? = null
}
