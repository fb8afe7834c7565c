/*
 * Declares the presenter's paging entry point and a view limited to the shared network-view
 * contract.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.user.record

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface RechargeRecordContract {
    interface Presenter {
        fun getRecordList(isRefresh: Boolean)
    }

    interface View : IContract.IBaseNetworkView
}
