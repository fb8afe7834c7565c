/*
 * Gives home-module presenters three Retrofit service interfaces built through RxHttp. Each one is
 * created on first access through lazy and then reused for the life of that presenter instance.
 */
package com.brivevel.life001.home.base

import com.torroria.rxpanda.RxHttp
import com.torroria.rxpanda.requests.retrofit.RetrofitRequest
import com.brivevel.life001.commonutils.optimization.api.CommApiService
import com.brivevel.life001.commonutils.optimization.mvp.BasePresenter
import com.brivevel.life001.home.api.HomeApiService
import com.brivevel.life001.home.api.TfApiService

open class HomeBasePresenter<V>(view: V) : BasePresenter<V>(view) {
    val homeApi: HomeApiService by lazy { RxHttp.retrofit().create(HomeApiService::class.java) }

    /**
     * Unlike the other two services, this one is built with 50000 ms connect and read timeouts.
     */
    val tfApi: TfApiService by lazy {
        (RxHttp.retrofit().connectTimeout(50000L).readTimeout(50000L) as RetrofitRequest).create(TfApiService::class.java)
    }

    val commonApi: CommApiService by lazy {
        RxHttp.retrofit().create(
            CommApiService::class.java
        )
    }
}
