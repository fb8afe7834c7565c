package com.brivevel.life001.commonutils.pay.ccbpay

import com.brivevel.life001.commonutils.pay.IPayInfo

/**
 * 建行支付订单参数
 */
class CCBPayInfoImpli(
    val orderParam: String? = null
) : IPayInfo
