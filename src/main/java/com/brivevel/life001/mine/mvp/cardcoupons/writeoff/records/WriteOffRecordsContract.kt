/*
 * Declares the view's total-count callback and the presenter's single entry point for fetching
 * write-off records.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.writeoff.records

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface WriteOffRecordsContract {

    interface IView : IContract.IBaseNetworkView {
        fun setTotal(total: Int?)
    }

    interface IPresenter {
        fun getRecords()
    }
}
