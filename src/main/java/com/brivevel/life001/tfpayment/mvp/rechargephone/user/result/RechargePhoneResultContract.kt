/*
 * Pairs a presenter that loads a recharge order by its id with a network-aware view that receives
 * the loaded RechargeMoneyResult.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.user.result

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.response.RechargeMoneyResult

interface RechargePhoneResultContract {

    interface Presenter {
        /**
         * 根据订单号获取缴费详情
         */
        fun getOrderDetailById(orderId: String)

        fun getRechargeOrderDetail(orderId: String)
    }

    interface View : IContract.IBaseNetworkView {
        fun showOrderDetail(result: RechargeMoneyResult)
    }
}
