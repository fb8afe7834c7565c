/*
 * Sets out the submit-order contract. The view supplies the form inputs: category, amount, source
 * ids, coupon id, contact name and phone. It also renders coupons, coupon-bind outcomes and the
 * pay dialog. The presenter exposes order creation, where the flag separates free orders from paid
 * ones.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.submitorder

import android.app.Activity
import com.brivevel.life001.commonutils.bean.BindCouponResult
import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.BusinessOrderId

interface BusinessSubmitContract {

    interface View : IContract.IBaseNetworkView {
        fun getActivity(): Activity
        fun getCategoryId(): String?
        fun getAmount(): String?
        fun getSourceIds(): List<String>?
        fun getCouponsId(): String?
        fun getName(): String?
        fun getPhone(): String?
        fun showCoupons(couponData: UserCoupons, discount: Double, checkedIds: List<String>)

        fun showPayDialog(businessOrderId: BusinessOrderId)

        fun showUseCouponResult(result: BindCouponResult)

        fun bindCouponFail()

    }

    interface Presenter {
        /**
         * When isFree is true, the created order is paid through payFree; otherwise it goes to
         * showPayDialog.
         */
        fun crateOrder(isFree: Boolean)
    }

}
