/*
 * Base presenter for mall screens that gives each presenter three Retrofit service proxies built
 * through RxHttp. Each proxy is created on first access and then reused; only the mall service
 * sets its own base URL.
 */
package com.brivevel.life001.mall.base

import com.torroria.rxpanda.RxHttp
import com.brivevel.life001.commonutils.optimization.api.CommApiService
import com.brivevel.life001.commonutils.optimization.mvp.BasePresenter
import com.brivevel.life001.mall.api.ApiService
import com.brivevel.life001.mall.api.MallApiService

open class MallBasePresenter<V>(view: V) : BasePresenter<V>(view) {

    val mallApi: MallApiService by lazy {
        RxHttp.retrofit().baseUrl("https://mall-api.example").create(MallApiService::class.java)
    }

    val apiService: ApiService by lazy {
        RxHttp.retrofit().create(ApiService::class.java)
    }

    val commonApiService: CommApiService by lazy {
        RxHttp.retrofit().create(CommApiService::class.java)
    }

}
