package com.brivevel.life001.commonutils.bean

/**
 * description 用于生成签名的参数信息请根据自己银行及接口文档自行添加删减
 */
data class ICBCPayInfo(
        var appId:String="",
        var msgId:String="",
        var format:String="",
        var charset:String="",
        var signType:String="",
        var merSignMsg:String="",
        var timestamp:String="",
        var tranData:String=""
)
