/*
 * Loads the current user's exchange records one page at a time through mineApi.getVerifiRecord,
 * always with the flag "Y", and keeps its paging position in mPageBean. A refresh resets paging
 * before the request. On success it shows content or the empty state, passes on whether more pages
 * exist, and hands the list to the view. Each subscription goes to addDisposable, and finished
 * passes the success flag to the view's onLoadFinish.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.offline.records

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.bean.UserCoupon
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.mine.base.MineBasePresenter
import io.reactivex.disposables.Disposable

class CouponExchangeRecordPresenter(view: CouponExchangeRecordContract.IView) : MineBasePresenter<CouponExchangeRecordContract.IView>(view), CouponExchangeRecordContract.IPresenter {
    /**
     * Paging state kept across calls; init resets it, next supplies the page to request, and each
     * response overwrites pageNo.
     */
    private val mPageBean = PageBean<String>()

    override fun getExchangeRecord(isRefresh: Boolean) {

        // Reset before calling next() so a refresh always asks for the first page.
        if (isRefresh) mPageBean.init()

        mineApi.getVerifiRecord(Data.getUserId(), "Y", mPageBean.next(), mPageBean.pageSize)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PageBean<UserCoupon>>() {
                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun onSuccess(pageBean: PageBean<UserCoupon>) {
                    mView?.showContentState()
                    // Use the server's page number so the next load-more continues from the page
                    // actually returned.
                    mPageBean.pageNo = pageBean.pageNo

                    if (isRefresh) {
                        // An empty first page shows the empty state and returns without calling
                        // hasMoreData or showExchangeRecord; on load-more, an empty page still
                        // reaches the view.
                        if (pageBean.list.isNullOrEmpty()) {
                            mView?.showEmptyState()
                            return
                        }
                    }

                    mView?.hasMoreData(pageBean.hasNext())
                    mView?.showExchangeRecord(pageBean.list as ArrayList<UserCoupon>, isRefresh)

                }

                override fun finished(success: Boolean) {
                    mView?.onLoadFinish(success)
                }

            })
    }
}
