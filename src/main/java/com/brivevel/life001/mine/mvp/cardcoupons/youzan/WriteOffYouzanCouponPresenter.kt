/*
 * Drives the write-off screen's two server calls. checkCoupon looks up the scanned coupon for the
 * current user and either shows it or routes to the error page. writeOff shows a loading state,
 * sends the view's coupon id and count, and on success hands the original coupon and count back to
 * the view. Both subscriptions are registered through addDisposable as they subscribe. Both go
 * through RxScheduler.sync before the callbacks run.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.youzan

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.YouzanCoupon

class WriteOffYouzanCouponPresenter(v: IWriteOffYouzanCoupon) : MineBasePresenter<IWriteOffYouzanCoupon>(v){

    fun checkCoupon(){
        mineApi.getYouzanCouponInfo(Data.getUserId(), mView?.getCouponId())
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<YouzanCoupon>(){
                    override fun onSuccess(couponInfo: YouzanCoupon) {
                        mView?.showCouponInfo(couponInfo)
                    }

                    override fun onFail(e: ApiException?) {
                        // When the exception is null, nothing is reported to the view.
                        if (e != null) {
                            mView?.showErrorType(1, e.message.toString())
                        }
                    }

                    override fun finished(result: Boolean) {
                    }
                })
    }

    fun writeOff(info: YouzanCoupon, count: Int){
        mView?.showLoading("核销中···")
        // The count sent to the server comes from the view's getCount, not from the count
        // parameter. That parameter only travels back to writeOffSuccess.
        mineApi.writeOff(Data.getUserId(), mView?.getCouponId(), mView?.getCount())
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<Any>(){
                    override fun onSuccess(result: Any) {
                        mView?.writeOffSuccess(info, count)
                    }

                    override fun onFail(e: ApiException?) {
                        ToastUtils.showErrorToast(e?.message)
                    }

                    // The loading shown at the start is hidden here, not in onSuccess or onFail.
                    override fun finished(result: Boolean) {
                        mView?.hideLoading()
                    }
                })
    }

}
