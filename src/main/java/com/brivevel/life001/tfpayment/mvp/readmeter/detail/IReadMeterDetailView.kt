/*
 * Contract the detail presenter uses to show fetched detail, report approval success and read the
 * record id.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.detail

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.response.RecordDetail

interface IReadMeterDetailView: IContract.IBaseNetworkView {
    fun showDetail(detail: RecordDetail)
    fun commitSuccess()
    fun getRecordId():String
}
