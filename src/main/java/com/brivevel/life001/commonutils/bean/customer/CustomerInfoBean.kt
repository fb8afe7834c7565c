package com.brivevel.life001.commonutils.bean.customer

//一级
data class CustomerInfoBean(
    val sortIndex: Int,
    val cusServiceType: String?,
    @JvmField val extendJsonStr: CustomerInfoExtendBean?,
    val targetPath: String?
)
