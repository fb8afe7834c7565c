package com.brivevel.life001.tfpayment.bean

/**
 * The JSON the social-security-card SDK hands back; actionType tells which step reported.
 */
class MoudleBean {
    var actionType: String? = null
}
