/*
 * View contract for an energy recharge screen: per-type status display, an NFC apply dialog, a
 * meter-reading toggle per type and opening an H5 meter-reading page.
 */
package com.brivevel.life001.tfpayment.mvp.energyrecharge

import com.brivevel.life001.commonutils.bean.energy.EnergyCheckStatus
import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface IEnergyRechargeView : IContract.IBaseNetworkView{
    /**
     * The defaults let callers pass only a status; showElectric(status) passes "--" as money and
     * an empty msg.
     */
    fun showElectric(status: EnergyCheckStatus, money: String = "--", msg: String = "")
    fun showHeat(status: EnergyCheckStatus, money: String = "--", msg: String = "")
    fun showWater(status: EnergyCheckStatus, money: String = "--", msg: String = "")
    fun showGas(status: EnergyCheckStatus, money: String = "--", msg: String = "")
    fun showNFCApplyDialog()
    fun enableReadMeter(enable: Boolean, ynlx: String)
    fun onReadMeterH5(openZzcbUrl: String)
}
