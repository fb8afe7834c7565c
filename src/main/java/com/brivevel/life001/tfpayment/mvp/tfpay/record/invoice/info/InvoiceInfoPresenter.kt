/*
 * Sends an invoice application for the current user and passes the outcome back to the view. The
 * three identifiers are read from the view when applyInvoice runs; if mView is null, null is sent
 * in their place. The loading text is shown before the call, and the finished callback passes its
 * flag to onLoadFinish. A returned invoice goes to applySuccess, and failures go to the shared
 * handleError.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.info

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.tfpayment.bean.response.InvoiceItem

class InvoiceInfoPresenter(view: IInvoiceInfoView) : TfBasePresenter<IInvoiceInfoView>(view) {

    fun applyInvoice() {
        mView?.showLoading("发票申请中，请稍后")
        tfMineApi.applyInvoice(
            Data.getUserId(),
            mView?.getPjdyxxbs(),
            mView?.getPjys(),
            mView?.getPjlxdm()
        )
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<InvoiceItem>() {
                override fun onSuccess(data: InvoiceItem) {
                    mView?.applySuccess(data)
                }

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.onLoadFinish(isFinished)
                }

            })
    }
}
