/*
 * Contract for the records screen, exposing the user number the presenter queries.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.user.records

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface IReadMeterRecordsView: IContract.IBaseNetworkView {
    fun getYhbh(): String
}
