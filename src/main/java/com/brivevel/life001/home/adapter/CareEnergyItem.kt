package com.brivevel.life001.home.adapter

import com.brivevel.life001.commonutils.bean.energy.EnergyCheckStatus

/**
 * 单条水电条目数据模型
 */
data class CareEnergyItem(
    val ynlx: String,
    val typeName: String,
    var status: EnergyCheckStatus = EnergyCheckStatus.LOADING,
    var money: String = "--",
    var isCardMeter: Boolean = false,
    var userInfo: String = "",
    var yhbh: String = "",
    var errorMsg: String? = null
)
