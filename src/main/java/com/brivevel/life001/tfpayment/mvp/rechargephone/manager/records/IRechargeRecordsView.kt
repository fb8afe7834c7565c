/*
 * Contract for the recharge records screen: network view states plus a mobile query.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.manager.records

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface IRechargeRecordsView : IContract.IBaseNetworkView {
    fun getMobile(): String
}
