package com.brivevel.life001.commonutils.bean.response

/**
*    desc   :每日用电信息
 *
 */
data class DailyElectricityBean(
    val csrq: String?,
    val amount: String?,
)
