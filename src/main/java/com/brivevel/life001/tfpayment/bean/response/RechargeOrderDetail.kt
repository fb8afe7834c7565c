package com.brivevel.life001.tfpayment.bean.response

/**
 * Every text field may be null, unlike RechargeMoneyResult. faceValue and price stay non-null
 * Doubles, so both always hold a number.
 */
data class RechargeOrderDetail(
    val accountingDate: String?,//对账日期,状态为1（充值成功）和5（已退款）的不为空
    val cause: String?,//失败原因
    val conductor: String?,//操作人
    val createTime: String?,//订单创建时间
    val faceValue: Double,//金额
    val home: String?,//运营商类型，mobile：中国移动，telecom：中国电信，unicom：中国联通
    val operationDate: String?,//操作时间，状态为1（充值成功）的不为空
    val operationType: String?,//操作类型，state_type状态为2（充值失败）的不为空
    val operator: String?,//手机号归属运营商
    val orderSn: String?,//订单编号
    val payCode: String?,//支付平台交易号
    val paySn: String?,//系统订单号
    val phone: String?,//手机号
    val price: Double,//价格金额
    val stateType: String?,//状态，1：充值成功，2：充值失败，3：待处理，4：充值中，5：已退款
    val stateTypeName: String?//状态信息
)
