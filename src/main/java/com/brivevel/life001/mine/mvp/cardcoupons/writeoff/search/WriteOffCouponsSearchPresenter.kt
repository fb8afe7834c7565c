/*
 * Runs the two coupon searches for the write-off screen through the mine API, each sent with the
 * current user id. Each one shows loading first and registers its subscription as a disposable. On
 * failure it passes the error message to the view, and it hides loading when the callback
 * finishes. A success goes to the matching view overload.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.writeoff.search

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GsonUtil
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.CardCouponsGifts
import com.brivevel.life001.mine.bean.CouponQrCodeInfo

class WriteOffCouponsSearchPresenter(view: WriteOffCouponsSearchContract.View) :
    MineBasePresenter<WriteOffCouponsSearchContract.View>(view),
    WriteOffCouponsSearchContract.Presenter {

    override fun searchUser(account: String) {
        mView?.showLoading()
        mineApi.searchCouponsByMobile(Data.getUserId(), account)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<CardCouponsGifts>() {
                override fun onFail(e: ApiException?) {
                    this@WriteOffCouponsSearchPresenter.handleError(e)
                    // handleError runs before the view gets the message text.
                    mView?.searchFail(e?.message.toString())
                }

                override fun onSuccess(data: CardCouponsGifts) {
                    mView?.searchSuccess(data)
                }

                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }
            })
    }

    override fun searchUserByCode(codeInfo: String) {
        mView?.showLoading()
        // the scanned code is JSON that may contain escaping backslashes
        val qr = GsonUtil.fromJson(codeInfo.replace("\\", ""), CouponQrCodeInfo::class.java)
        // couponUserId goes before couponId, in the order the API call takes them.
        mineApi.searchCouponsByCode(Data.getUserId(), qr.couponUserId, qr.couponId)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<CardCouponsGifts>() {
                override fun onFail(e: ApiException?) {
                    this@WriteOffCouponsSearchPresenter.handleError(e)
                    mView?.searchFail(e?.message.toString())
                }

                override fun onSuccess(data: CardCouponsGifts) {
                    // Returns the original codeInfo, backslashes included, rather than the parsed
                    // fields.
                    mView?.searchSuccess(data, codeInfo)
                }

                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }
            })
    }
}
