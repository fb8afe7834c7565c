/*
 * Requests the voucher image list for the current user and the view's order id, and passes a
 * successful result to the view.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.orderdetail.voucher

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data

class VoucherPresenter(view: IVoucherView) : TfBasePresenter<IVoucherView>(view) {

    fun loadVouchers() {
        // When mView is null, a null order id is sent. The subscription is registered through
        // addDisposable as soon as it starts.
        tfMineApi.loadVouchers(Data.getUserId(), mView?.getOrderId())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<ArrayList<String>>() {
                // Failures go to the base presenter's handleError, and showImages is not called.
                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun onSuccess(result: ArrayList<String>) {
                    // Nothing is shown when mView is null.
                    mView?.showImages(result)
                }

                override fun finished(result: Boolean) {
                }
            })
    }

}
