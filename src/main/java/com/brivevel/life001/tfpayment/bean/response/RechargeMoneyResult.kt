package com.brivevel.life001.tfpayment.bean.response

/**
 * Every field here is non-null, unlike RechargeOrderDetail, so code using this class never
 * null-checks before reading any value.
 */
data class RechargeMoneyResult(
    val accountingDate: String,//对账日期
    val cause: String,//失败原因
    val conductor: String,//操作人
    val createTime: String,//订单创建时间
    val faceValue: Double,//金额
    val home: String,//运营商类型，mobile：中国移动，telecom：中国电信，unicom：中国联通
    val operationDate: String,//操作时间
    val operationType: String,//操作类型
    val operator: String,//手机号归属运营商
    val orderSn: String,//订单编号
    val paySn: String,//支付平台交易号
    val payType: String,//支付平台交易号类型
    val payCode: String,//支付平台交易号
    val phone: String,//手机号
    val price: Double,//价格金额
    val stateType: String,//状态
    val stateTypeName: String//状态信息
)
