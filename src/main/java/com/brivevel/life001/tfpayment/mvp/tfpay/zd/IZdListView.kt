/*
 * View contract for an energy bill list screen: it receives daily energy data and energy-type tab
 * labels, and exposes its line chart.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.zd

import com.brivevel.life001.commonutils.bean.response.EnergyBillListBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.widgets.DataLineChartView

interface IZdListView : IContract.IBaseNetworkView {
    fun showDailyEnergy(list: List<EnergyBillListBean>)

    fun initYNTab(ynlxs: List<String>)

    fun getLineChartView(): DataLineChartView
}
