package com.brivevel.life001.mine.bean

/**
 * 申请优惠券用户信息
 */
data class ApplyUser(
    val id: String?,
    val name: String?,
    var checked: Boolean = false
)
