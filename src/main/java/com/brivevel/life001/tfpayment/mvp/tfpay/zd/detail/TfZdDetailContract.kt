/*
 * Declares the contract for the bill detail screen. The view exposes the user id, type code,
 * account number, month and list bean, and receives detail rows through setDetail. The presenter
 * exposes getDetail.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.zd.detail

import com.brivevel.life001.commonutils.bean.response.EnergyBillDetailBean
import com.brivevel.life001.commonutils.bean.response.EnergyBillListBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract

class TfZdDetailContract {

    interface View : IContract.IBaseNetworkView {
        /**
         * Receives the detail rows; a null or empty list leads the view to show its empty state.
         */
        fun setDetail(data: MutableList<EnergyBillDetailBean>?)

        fun getUserId_2():String?

        fun getYNLX(): String?

        fun getYHBH(): String?

        fun getYearMonth(): String?

        fun getEnergyBill(): EnergyBillListBean?
    }

    interface Presenter {
        /**
         * Loads the detail rows and delivers them to the view through setDetail.
         */
        fun getDetail()
    }
}
