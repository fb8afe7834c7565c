package com.brivevel.life001.tfpayment.bean.response

//缴费订单
data class UserRechargeRecord(
  val cause: String,
  val stateTypeName: String,
  val createTime: String,
  val faceValue: String,
  val id: String,
  val operationType: String,
  val phone: String,
  val price: String,
  val stateType: String,
  val orderSn: String
)
