package com.brivevel.life001.tfpayment.bean

/**
 * id: 订单Id
 * orderSn: 商家预付订单编号
 */
data class BusinessOrder(
    val allPrice: String?,
    val balance: String?,
    val categoryName: String?,
    val detailList: List<ServerDetail>?,
    val earnest: String?,
    val id: String?,
    val orderSn: String?,
    val payBalance: Double,
    val stateType: String?,
    val stateTypeName: String?
)
