/*
 * Implements the recharge result contract over tfMineApi, and both methods follow one path that
 * differs only in which API call is made. A successful response switches the view to its content
 * state and then hands it the result. Failures go to handleError.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.user.result

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.response.RechargeMoneyResult

class RechargePhoneResultPresenter(view: RechargePhoneResultContract.View) : TfPaymentBasePresenter<RechargePhoneResultContract.View>(view), RechargePhoneResultContract.Presenter {
    override fun getOrderDetailById(orderId: String) {
        // The subscription is handed to addDisposable as soon as it starts, and the
        // RxScheduler.sync() transformer is applied before AppCallBack receives the outcome.
        tfMineApi
                .getRechargeOrderResult(orderId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<RechargeMoneyResult>() {
                    override fun onSuccess(mob: RechargeMoneyResult) {
                        // mView is nullable, so both calls are skipped when no view is attached,
                        // and the content state is always set before the detail is shown.
                        mView?.showContentState()
                        mView?.showOrderDetail(mob)
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    // Nothing extra runs after either outcome, so any loading state must be
                    // cleared by showContentState or handleError.
                    override fun finished(success: Boolean) {

                    }
                })
    }

    override fun getRechargeOrderDetail(orderId: String) {
        tfMineApi
                .getRechargeOrderDetail(orderId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<RechargeMoneyResult>() {
                    override fun onSuccess(mob: RechargeMoneyResult) {
                        mView?.showContentState()
                        mView?.showOrderDetail(mob)
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun finished(success: Boolean) {

                    }
                })
    }
}
