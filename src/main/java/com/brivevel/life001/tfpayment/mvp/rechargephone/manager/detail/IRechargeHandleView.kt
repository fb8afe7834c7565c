/*
 * Contract for the recharge handling screen: it supplies the order and the chosen outcome, and
 * receives results and commit-button updates.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.manager.detail

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.response.RechargeOrderDetail

interface IRechargeHandleView : IContract.IBaseNetworkView {
    val orderId: String

    val handleType: String

    fun showDetail(data: RechargeOrderDetail)

    fun handleSuccess()

    fun checkCommitAble()
}
