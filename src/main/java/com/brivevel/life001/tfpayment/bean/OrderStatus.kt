package com.brivevel.life001.tfpayment.bean

/**
 * 对应后台接口的订单状态值
 */
enum class OrderStatus(val value: String) {
    /**
     * Each value must match the backend string exactly. Renaming a constant must not change its
     * value.
     */
    STAY_PAY("STAY_PAY"),//待付款
    FORWARD("FORWARD"),//待转订
    TAKE_ORDERS("TAKE_ORDERS"),//待接单,待转单
    PAYOFF("PAYOFF"),//未受理
    SUCCESS("SUCCESS"),//已完成
    CANCELED("CANCELED")//已关闭
}
