/*
 * Payment-page payload whose fields are all non-null; amounts and flags stay strings and
 * couponList is untyped, so callers must parse or cast them.
 */
package com.brivevel.life001.commonutils.bean

data class DisplayData (
    val apipUrl: String,
    val appBankUrl: String,
    val couponDetail: String,
    val couponList: List<Any>,
    val expireTime: String,
    val isDiscount: String,
    val jftGetItemUrl: String,
    val outOrderId: String,
    val payAmount: String,
    val payPaltformUrl: String,
    val payTypeSupport: List<PayTypeSupport>,
    val selectYhq: String,
    val subMerName: String
)
