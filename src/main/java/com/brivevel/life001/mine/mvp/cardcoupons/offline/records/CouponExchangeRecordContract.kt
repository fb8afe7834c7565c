/*
 * Declares how the exchange record screen and its presenter talk: the presenter loads a page, and
 * the view gets that page with a flag saying whether it replaces or extends the list.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.offline.records

import com.brivevel.life001.commonutils.bean.UserCoupon
import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface CouponExchangeRecordContract {
    interface IView : IContract.IBaseNetworkView {

        fun showExchangeRecord(list: ArrayList<UserCoupon>, isRefresh: Boolean)

    }

    interface IPresenter {
        fun getExchangeRecord(isRefresh: Boolean)
    }
}
