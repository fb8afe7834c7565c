package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.bills

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface InvoiceBillsView : IContract.IBaseNetworkView {
    val yhbh: String
    val ynlx: String?
    val year: String?
    val type: Int
}
