package com.brivevel.life001.commonutils.pay.alipay

import com.brivevel.life001.commonutils.pay.IPayInfo

/**
 * 支付宝支付订单参数: the signed order string from the server.
 */
class AlipayInfoImpli : IPayInfo {
    var orderInfo: String? = null
}
