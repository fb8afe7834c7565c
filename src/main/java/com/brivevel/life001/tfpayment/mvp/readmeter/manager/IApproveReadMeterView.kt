/*
 * Contract through which the approval screen receives the meter reader list from its presenter.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.manager

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.response.MeterReader

interface IApproveReadMeterView : IContract.IMvpView {
    fun showReaders(readers: List<MeterReader>)
}
