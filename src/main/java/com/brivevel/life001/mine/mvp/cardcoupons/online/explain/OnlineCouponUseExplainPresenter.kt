/*
 * Loads the usage explanation for one online coupon and hands it to the view. A single request is
 * built from the current user id and the coupon id that the view supplies. It runs through the
 * RxScheduler.sync transformer and reports back through the onFail, onSuccess and finished hooks
 * of AppCallBack.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.online.explain

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.OnlineCouponExplain

class OnlineCouponUseExplainPresenter(view: IOnlineCouponUseExplainView) :
        MineBasePresenter<IOnlineCouponUseExplainView>(view) {
    fun getExplainInfo() {
        // The disposable is registered with the presenter as soon as the request is subscribed, so
        // it can be cleared along with the others. If mView is null, a null coupon id is sent.
        mineApi.getCouponExplain(Data.getUserId(), mView?.getCouponId())
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<OnlineCouponExplain>() {
                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    // The data is put on screen before the view switches to its content state.
                    override fun onSuccess(data: OnlineCouponExplain) {
                        mView?.showInfo(data)
                        mView?.showContentState()
                    }

                    override fun finished(success: Boolean) {
                        mView?.onLoadFinish(success)
                    }

                })
    }
}
