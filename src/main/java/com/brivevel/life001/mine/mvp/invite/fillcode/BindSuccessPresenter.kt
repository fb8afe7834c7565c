/*
 * Loads the current user's promoter info for BindSuccessActivity and reports the outcome back to
 * it. A loading indicator is shown before the request starts and hidden in the callback's finished
 * hook. A successful response goes to onMyPromoterResult, which may receive a null bean, and a
 * failure goes to onMyPromoterFailed with the exception message.
 */
package com.brivevel.life001.mine.mvp.invite.fillcode

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.PromoterInfoBean

class BindSuccessPresenter(view: BindSuccessActivity) : MineBasePresenter<BindSuccessActivity>(view) {

    fun getMyPromoter() {
        mView?.showLoading()
        // The subscription is handed to addDisposable as soon as it starts, so the base presenter
        // keeps hold of it.
        mineApi.getMyPromoter(Data.getUserId(), "")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PromoterInfoBean>() {
                override fun onSuccess(bean: PromoterInfoBean?) {
                    mView?.onMyPromoterResult(bean)
                }

                override fun onFail(e: ApiException?) {
                    mView?.onMyPromoterFailed(e?.message)
                }

                // Hiding the loader here, rather than in onSuccess and onFail, keeps the hide call
                // in one place.
                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }
            })
    }
}
