/*
 * Collects one card read as mutable string fields with preset defaults. toString renders the
 * object as Gson JSON.
 */
package com.brivevel.life001.nfc.bean

import com.torroria.rxpanda.utils.GsonUtil

class ReadCardInfo {
    var ynlx = "E"//用能类型
    var cardType = "P-CPU"//CPU卡类型
    var isGM20 = "N"//是否是gm20

    var flagId = ""
    var yhbh = "" // 用户编号
    var isReplenishmentCard = ""//补卡费的flag
    var wlCardId = ""
    var icCardCode = ""//cpu用户卡序列号
    var paramFileStr = ""
    var walletFile = ""//当前钱包文件内容
    var chargeCountFile = "0"//充值次数
    var reverseFileStr = ""
    var KXH = ""
    var randomStr = "" // 随机数

    /**
     * Gson reflects over the fields, so any field added later also appears here.
     */
    override fun toString(): String {
        return GsonUtil.gson().toJson(this)
    }
}
