/*
 * Confirms a recharge order with the backend and, when the order is successful, starts two
 * follow-up requests: the gift coupons tied to the order and the points settlement. Every request
 * is registered through addDisposable when subscribed and run through RxScheduler.sync(). Results
 * reach the screen only through mView, so callbacks do nothing once the view reference is null.
 * The user id comes from Data for each call, and the coupon and points queries are skipped when it
 * is empty.
 */
package com.brivevel.life001.paydialog.payresult.success

import android.os.Handler
import android.text.TextUtils

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RetryFunc
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.RechargeCoupon
import com.brivevel.life001.commonutils.bean.UserCoupon
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.PayResult

class TFPayReChargeResultPresenter(view: TFPayReChargeResultContract.View) : TfPaymentBasePresenter<TFPayReChargeResultContract.View>(view), TFPayReChargeResultContract.Presenter {

    override fun checkResult() {
        tfMineApi.getPayResult(Data.getUserId(), mView?.getOrderId())
                .retryWhen(RetryFunc(3, 2000))
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<PayResult>() {
                    // A request that still fails is shown the same way as an unsuccessful result:
                    // checkFail, then the error state.
                    override fun onFail(e: ApiException?) {
                        mView?.checkFail()
                        mView?.showErrorState("")
                    }

                    override fun finished(success: Boolean) {

                    }

                    override fun onSuccess(t: PayResult) {
                        // Only a successful result fills the screen and starts the coupon and
                        // points queries; any other result is handled as a failed check.
                        if (t.isSuccess) {
                            mView?.checkSuccess(t)
                            mView?.showContentState()
                            // Both follow-ups read the order id from the view again, and the
                            // points query starts with its one retry allowed.
                            getUserCoupon(mView?.getOrderId())
                            getIntegralResult(mView?.getOrderId(), true)
                        } else {
                            mView?.checkFail()
                            mView?.showErrorState("")
                        }
                    }

                })
    }

    override fun getUserCoupon(bId: String?) {
        // No user id means no coupon query and no dialog.
        if (TextUtils.isEmpty(Data.getUserId())) {
            return
        }
        commonApi.fullReturnGiftCoupon(Data.getUserId(), bId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<ArrayList<UserCoupon>>() {
                    override fun onFail(e: ApiException?) {
                        // Coupon failures are only printed; the result screen stays as it is.
                        e?.printStackTrace()
                    }

                    override fun finished(success: Boolean) {

                    }

                    override fun onSuccess(data: ArrayList<UserCoupon>) {
                        // An empty list opens no dialog.
                        if (data.isNotEmpty()) {
                            mView?.showUserCoupon(data)
                        }
                    }
                })
    }


    override fun getIntegralResult(bId: String?, retry: Boolean) {
        if (TextUtils.isEmpty(Data.getUserId())) {
            return
        }
        tfMineApi.getIntegralResult(bId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<String>() {
                    override fun onFail(e: ApiException?) {
                        e?.printStackTrace()
                    }

                    override fun finished(success: Boolean) {
                    }

                    override fun onSuccess(result: String) {
                        // "0" means the points are not settled yet; query once more after a delay
                        if ("0" == result && retry) {
                            Handler().postDelayed({
                                getIntegralResult(bId, false)
                            }, 2000)
                        }
                    }

                })
    }

    override fun getAppliedRechargeCoupon(orderId: String?, mobile: String?) {
        // The coupon info goes straight to the view; a failure is ignored and nothing is shown.
        tfMineApi.getRechargeCouponInfo(Data.getUserId(), orderId, mobile)
                .doOnSubscribe { d -> addDisposable(d) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<RechargeCoupon>() {
                    override fun finished(success: Boolean) {
                    }

                    override fun onSuccess(data: RechargeCoupon) {
                        mView?.showAppliedRechargeCouponInfo(data)
                    }

                    override fun onFail(e: ApiException?) {
                    }
                })
    }
}
