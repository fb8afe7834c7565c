package com.brivevel.life001.commonutils.bean.customer

/**
 * cusServiceType values of the customer-service configuration.
 */
object CustomerType {
    /** 95598 hotline (energy), dialled within service hours. */
    const val ENERGY_TYPE = "ENERGY_TYPE"
    /** 95598 online customer service (web page). */
    const val ZNKF_95598_TYPE = "ZNKF_95598_TYPE"
    /** Service desk of the e-service (repair) part. */
    const val E_SERVICE = "E_SERVICE"
    /** Service desk of the card recharge (充值宝) part. */
    const val CZB_TYPE = "CZB_TYPE"
    /** App download / app support service. */
    const val APP_DOWN_LOAD_SERVICE = "APP_DOWN_LOAD_SERVICE"
    /** WeChat official account. */
    const val WX_PUB_SERVICE = "WX_PUB_SERVICE"
}
