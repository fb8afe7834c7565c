/*
 * One bill-detail row: an asset number with its label/value lines.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.zd.detail

data class ZdDetailData(val zcbh: String, val items: List<NameValue>)
