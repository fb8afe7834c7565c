package com.brivevel.life001.commonutils.bean.energy

/**
 * Balance of one energy type of an account: ynlxdm is the energy type code (E, W, G, H), ysye
 * the prepaid balance in yuan as text (empty when unknown).
 */
data class TFBalanceMoneyBean(
    val ynlxdm: String?,
    val ysye: String?
)
