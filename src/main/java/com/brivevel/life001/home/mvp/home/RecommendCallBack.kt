/*
 * Stores a recommendation list in the presenter's cache field chosen by type, persists the cache,
 * then shows the list in the view. Failures are only logged.
 */
package com.brivevel.life001.home.mvp.home

import com.torroria.rxpanda.exception.ApiException
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.home.bean.HomeRecommend

class RecommendCallBack(val type: String, val presenter: HomeIndexPresenter) : AppCallBack<List<HomeRecommend>>() {
    override fun onSuccess(data: List<HomeRecommend>) {
        // An unmatched type skips caching, but the cache is still saved and the list still shown.
        when (type) {
            "AROUND_SERVICE" -> presenter.cacheData.recommendAround = data
            "SERVICE_TWO" -> presenter.cacheData.recommendServiceTwo = data
            "SERVICE_ONE" -> presenter.cacheData.recommendServiceOne = data
        }
        presenter.saveHomeIndexCache()
        presenter.mView?.showRecommend(type, data)
    }

    override fun onFail(e: ApiException?) {
        e?.printStackTrace()
    }

    override fun finished(success: Boolean) {

    }
}
