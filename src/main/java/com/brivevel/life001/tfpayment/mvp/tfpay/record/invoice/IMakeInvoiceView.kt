/*
 * View that receives the energy type codes used to build the invoice tabs.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface IMakeInvoiceView:IContract.IBaseNetworkView {
    fun initYNTab(ynlxs:List<String>)
}
