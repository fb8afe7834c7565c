/*
 * Supplies the presenter's request parameters (yhbh, ynlx, year) and the Int filter type for the
 * list.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.bills

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface InvoiceBillsView : IContract.IBaseNetworkView {
    fun getYhbh(): String
    fun getYnlx(): String?
    fun getYear(): String?
    fun getType(): Int
}
