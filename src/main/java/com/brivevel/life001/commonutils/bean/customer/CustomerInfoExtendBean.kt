package com.brivevel.life001.commonutils.bean.customer

//二级
data class CustomerInfoExtendBean(
    val cusPhone: String?,
    val startHour: String?,
    val endHour: String?,
    val targetUrl: String?,
    val cusTitle: String?
)
