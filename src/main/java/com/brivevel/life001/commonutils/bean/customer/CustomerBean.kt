package com.brivevel.life001.commonutils.bean.customer

/**
 * desc : 客服
 */
data class CustomerBean(
    //客服类型
    val cusServiceType: String?,
    //扩展信息
    val extendJsonStr: String?
)
