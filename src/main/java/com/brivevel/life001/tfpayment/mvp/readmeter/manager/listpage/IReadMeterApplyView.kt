/*
 * Contract for one list page. The presenter pushes meter types and readers in, and it pulls the
 * current filters (state, reader id, end date, type code and keywords) out when it builds a
 * request.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.manager.listpage

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.response.MeterReader
import com.brivevel.life001.tfpayment.bean.response.MeterType

interface IReadMeterApplyView : IContract.IBaseNetworkView {
    fun setMeterTypes(types: List<MeterType>)
    fun setReaders(readers: List<MeterReader>)
    fun getState(): String
    fun getCbyId(): String?
    fun getEndTime(): String?
    fun getYnlx(): String?
    fun getKeywords(): String?
}
