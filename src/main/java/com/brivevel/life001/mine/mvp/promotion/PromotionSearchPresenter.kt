/*
 * Runs paged invite-record searches by phone number for the current user, 20 records per page, and
 * passes each result or failure to the view. Every new request first disposes the previous
 * subscription, so only the latest search can call back into the view. The subscription is also
 * registered through addDisposable with the base presenter.
 */
package com.brivevel.life001.mine.mvp.promotion

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.InviteRecordBean
import io.reactivex.disposables.Disposable

/**
 * 邀请记录搜索页面 · Presenter
 */
class PromotionSearchPresenter(view: PromotionSearchContract.IView) :
        MineBasePresenter<PromotionSearchContract.IView>(view), PromotionSearchContract.IPresenter {

    /**
     * 用于在新请求到达时取消上一次搜索
     */
    private var searchDisposable: Disposable? = null

    override fun searchByMobile(mobile: String, pageNo: Int) {
        // Cancelling here means a slow response for an earlier keyword or page can't arrive after
        // a newer one and overwrite it.
        cancelSearch()
        searchDisposable = mineApi.searchMyInviteByMobile(Data.getUserId(), mobile, pageNo,
                20)
                .compose(RxScheduler.sync())
                .subscribeWith(object : AppCallBack<PageBean<InviteRecordBean>>() {
                    override fun onSuccess(bean: PageBean<InviteRecordBean>?) {
                        // A null page body becomes an empty list with no further pages.
                        val list = bean?.list ?: emptyList()
                        val hasMore = bean?.hasNext() == true
                        mView?.onSearchResultLoaded(list, hasMore)
                    }

                    override fun onFail(e: ApiException?) {
                        mView?.onSearchFailed(e?.message)
                    }

                    override fun finished(success: Boolean) {}
                })
        searchDisposable?.let { addDisposable(it) }
    }

    override fun cancelSearch() {
        // The field is set to null afterwards, so a second call has nothing to dispose and does
        // nothing.
        searchDisposable?.let { if (!it.isDisposed) it.dispose() }
        searchDisposable = null
    }
}
