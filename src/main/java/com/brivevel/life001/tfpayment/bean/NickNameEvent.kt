package com.brivevel.life001.tfpayment.bean

/**
 * Posted after an account's nickname is changed, so lists showing that YHBH can rename it.
 */
class NickNameEvent(
    val nickName: String?,
    val YHBH: String?
)
