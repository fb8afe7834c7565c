package com.brivevel.life001.commonutils.bean.energy

/**
 * Codes are explicit, not ordinal; negative codes mark fetch failure or an unopened feature.
 */
enum class EnergyCheckStatus(val value: Int) {

    //加载中
    LOADING(0),

    //抓取数据失败
    ERROR(-1),

    //未开通能源功能
    NOT_OPEN(-2),

    //状态正常：未欠费、且无雪莲宝
    NORMAL(1),

    //欠费
    ARREARS(2),

    //拥有雪莲宝
    SNOW_LOTUS(3),

    //远程充值
    REMOTE_RECHARGE(999)
}
