package com.brivevel.life001.commonutils.bean

/**
 * Request body of wechatPayCreateOrder: the orders to pay and their business type. amount is in
 * yuan as text and may be empty.
 */
class SmallPayData(
    val orderIds: Array<out String?>,
    val businessType: String?,
    val orderBusinessType: String?,
    val amount: String?
)
