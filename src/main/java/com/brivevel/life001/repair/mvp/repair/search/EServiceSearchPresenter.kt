/*
 * Sends the view's keyword to eServiceApi and routes the outcome back to the search view. The
 * subscription is registered through addDisposable, and RxScheduler.sync() is applied. An empty
 * list is turned into an ApiException with code 4368, so onFail can call setNoData for it and pass
 * other failures to handleError.
 */
package com.brivevel.life001.repair.mvp.repair.search

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.bean.ServiceSearchItem

class EServiceSearchPresenter(view: IEServiceSearchView) :
    RepairBasePresenter<IEServiceSearchView>(view) {
    fun search() {
        // The keyword is null when the view is gone and is passed on unchanged.
        eServiceApi.keywordSearch(mView?.keyword)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .map {
                // An empty result is reported as an error so the view can show "no data"
                if (it.isEmpty()) {
                    throw ApiException(4368, "暂无搜索结果", "")
                }
                return@map it
            }
            .subscribe(object : AppCallBack<List<ServiceSearchItem>>() {
                override fun onSuccess(data: List<ServiceSearchItem>) {
                    if (data.isNotEmpty()) {
                        mView?.setResult(data)
                    }
                }

                // A null exception is ignored. The 4368 branch pairs with the throw in map, so an
                // empty list [] ends in setNoData rather than handleError.
                override fun onFail(e: ApiException?) {
                    if (e != null) {
                        when (e.code.toInt()) {
                            4368 -> mView?.setNoData()
                            else -> handleError(e)
                        }
                    }
                }

                // Passes the load-finished flag on to the view.
                override fun finished(isFinished: Boolean) {
                    mView?.onLoadFinish(isFinished)
                }

            })
    }
}
