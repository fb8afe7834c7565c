/*
 * Gives each presenter built on it three API service clients, each created by
 * RxHttp.retrofit().create on first access and then kept for that presenter's lifetime.
 */
package com.brivevel.life001.base

import com.torroria.rxpanda.RxHttp
import com.brivevel.life001.api.AppApiService
import com.brivevel.life001.commonutils.optimization.api.CommApiService
import com.brivevel.life001.commonutils.optimization.mvp.BasePresenter
import com.brivevel.life001.home.api.HomeApiService

open class AppBasePresenter<V>(view: V) : BasePresenter<V>(view) {

    val appApi: AppApiService by lazy {
        RxHttp.retrofit().create(AppApiService::class.java)
    }
    val commonApi: CommApiService by lazy {
        RxHttp.retrofit().create(CommApiService::class.java)
    }

    val  homeApi: HomeApiService by lazy {
        RxHttp.retrofit().create(HomeApiService::class.java)
    }
}
