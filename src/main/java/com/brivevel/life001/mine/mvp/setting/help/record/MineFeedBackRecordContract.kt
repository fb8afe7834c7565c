/*
 * Pairs a feedback-record view, which needs only the shared network-view callbacks, with a
 * presenter that exposes one call to fetch records.
 */
package com.brivevel.life001.mine.mvp.setting.help.record

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface MineFeedBackRecordContract {
    interface IView : IContract.IBaseNetworkView
    interface IPresenter {
        fun getRecords()
    }
}
