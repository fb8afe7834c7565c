package com.brivevel.life001.nfc.bean

/**
 * fxwjStr 充值文件
 * moneyStr   卡内写入的总余额
 * **/
class WriteCardInfo(
    val fxwjStr: String,
    val moneyStr: String,
    val paramInfo: String,
    val stepinfo1: String,
    val divttimeinfo: String
) {
}
