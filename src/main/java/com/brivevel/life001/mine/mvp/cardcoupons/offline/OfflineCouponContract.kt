/*
 * Defines the coupon-list contract: the view reports its state, and the presenter loads pages and
 * marks coupons read.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.offline

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface OfflineCouponContract {

    interface IView : IContract.IBaseNetworkView {
        fun getState(): Int

    }

    interface IPresenter {
        fun getOfflineCouponByState(state: Int, isRefresh: Boolean)

        fun readCoupon()

    }

}
