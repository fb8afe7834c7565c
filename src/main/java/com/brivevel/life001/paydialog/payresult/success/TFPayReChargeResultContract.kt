/*
 * Pairs the recharge result screen with its presenter: the View receives the order check, coupon
 * and points results, and the Presenter exposes the queries the screen can start.
 */
package com.brivevel.life001.paydialog.payresult.success

import com.brivevel.life001.commonutils.bean.RechargeCoupon
import com.brivevel.life001.commonutils.bean.UserCoupon
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.PayResult

interface TFPayReChargeResultContract {
    interface View : IContract.IBaseNetworkView {
        fun getOrderId(): String

        fun checkSuccess(result: PayResult)

        fun checkFail()

        fun setIntegralResult(result: String?)

        fun showUserCoupon(coupons: ArrayList<UserCoupon>)

        fun showAppliedRechargeCouponInfo(data: RechargeCoupon)
    }

    interface Presenter {

        /**
         * retry true allows one delayed re-query when the points are reported as not settled.
         */
        fun getIntegralResult(bId: String?, retry: Boolean)

        fun getUserCoupon(bId: String?)

        fun checkResult()

        fun getAppliedRechargeCoupon(orderId: String?, mobile: String?)
    }
}
