package com.brivevel.life001.repair.bean

//预付费
data class RepairPrepayFeeInfo(
    val discountRef:String?,
    val amount: Double = 0.0,
    val orinigalAmount: Double = 0.0
)
