/*
 * Loads the user record for an account number and passes its energy type codes to the invoice
 * view, or shows the empty state when there are none.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.isNotNullEmpty

/**
 * 开票 
 *
 */
class MakeInvoicePresenter(view: IMakeInvoiceView) : TfBasePresenter<IMakeInvoiceView>(view) {


    /**
     * The subscription is registered through addDisposable, and failures are passed to
     * handleError.
     */
    fun getUserRecord(yhbh: String) {
        tfMineApi
            .getYhdaXx(Data.getUserId(), yhbh)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<UserRecordBean>() {
                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun onSuccess(data: UserRecordBean?) {
                    data?.let {
                        val list = it.ynlxModelList?.map {
                            it.ynlx
                        } ?: return
                        // A list that passes isNotNullEmpty becomes tabs; otherwise the empty
                        // state is shown.
                        if (list.isNotNullEmpty()){
                            mView?.initYNTab(list)
                        }else{
                            mView?.showEmptyState()
                        }
                    }
                }

                override fun finished(success: Boolean) {
                }
            })
    }
}
