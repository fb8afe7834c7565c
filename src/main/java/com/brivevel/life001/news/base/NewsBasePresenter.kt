/*
 * Presenter base for news screens that exposes two API service proxies, each created from
 * RxHttp.retrofit() only on first access.
 */
package com.brivevel.life001.news.base

import com.torroria.rxpanda.RxHttp
import com.brivevel.life001.commonutils.optimization.api.CommApiService
import com.brivevel.life001.commonutils.optimization.mvp.BasePresenter
import com.brivevel.life001.news.api.NewsApiService

open class NewsBasePresenter<V>(view: V) : BasePresenter<V>(view) {
    val commonApi: CommApiService by lazy {
        RxHttp.retrofit().create(CommApiService::class.java)
    }
    val newsApi: NewsApiService by lazy {
        RxHttp.retrofit().create(NewsApiService::class.java)
    }
}
