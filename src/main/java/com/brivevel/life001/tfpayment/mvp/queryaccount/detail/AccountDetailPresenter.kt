/*
 * Sends the account-binding request for the account detail screen and passes the outcome back to
 * the view. bindAccount shows loading, posts the view's body together with the current user id,
 * and registers the subscription through addDisposable. On success it stores the returned user
 * list through Data, then hands the list to the view. Failures go to handleError, and finished
 * hides the loading indicator.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount.detail

import com.torroria.rxpanda.RxHttp
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TFMineApiService
import com.brivevel.life001.commonutils.bean.TFUserListBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import io.reactivex.disposables.Disposable

class AccountDetailPresenter (view: AccountDetailContract.View) : TfPaymentBasePresenter<AccountDetailContract.View>(view),
    AccountDetailContract.Presenter {

    override fun bindAccount() {
        mView?.showLoading(false)
        // Both timeouts are set to 60000 on this request's own client.
        RxHttp.retrofit().connectTimeout(60000).readTimeout(60000).create(
            TFMineApiService::class.java)
            .tfBindAccount(Data.getUserId(), mView?.getPostBody())
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<ArrayList<TFUserListBean>>() {
                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun onSuccess(list: ArrayList<TFUserListBean>) {
                    // Data is updated before bindSuccess runs, so anything the view does next
                    // already sees the new list.
                    Data.constructSetTFUser(list)
                    mView?.bindSuccess(list)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.hideLoading()
                }
            })
    }
}
