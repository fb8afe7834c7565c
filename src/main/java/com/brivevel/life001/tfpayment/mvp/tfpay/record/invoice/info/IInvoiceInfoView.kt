/*
 * Lets the presenter read three invoice identifiers from the screen as strings, and returns the
 * applied invoice on success.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.info

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.response.InvoiceItem

interface IInvoiceInfoView : IContract.IBaseNetworkView {
    fun getPjdyxxbs(): String

    fun getPjys(): String

    fun getPjlxdm(): String

    fun applySuccess(data: InvoiceItem)
}
