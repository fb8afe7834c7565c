package com.brivevel.life001.tfpayment.bean

/**
 * A created payment order: the order id the pay calls take, and the serial number shown with it.
 */
data class OrderLsh(
    val orderId: String?,
    val hyOrderSn: String?
)
