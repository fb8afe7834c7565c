/*
 * Fetches one news detail for the current user and hands the result to the view, or passes an API
 * failure to handleError.
 */
package com.brivevel.life001.news.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.news.base.NewsBasePresenter
import com.brivevel.life001.news.beans.NewsBean

class DynamicDetailsPresenter( view: DynamicDetailsContract.IDynamicDetailsView):
    NewsBasePresenter<DynamicDetailsContract.IDynamicDetailsView>(view),
    DynamicDetailsContract.IDynamicDetailsPresenter {

    override fun getDynamicDetails(businessId: String?, businessCode: String?) {
        // The user id comes from Data.getUserId() rather than the caller, so only the id and code
        // vary per request.
        newsApi.getNewsDetail(Data.getUserId(), businessId, businessCode)
                .doOnSubscribe {
                    // Registering in doOnSubscribe hands over the Disposable before any result can
                    // arrive.
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<NewsBean>() {
                    override fun onSuccess(newsBean: NewsBean) {
                        // The safe call drops the result when no view is attached.
                        mView?.notifyDynamicDetails(newsBean)
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun finished(success: Boolean) {

                    }
                })
    }
}
