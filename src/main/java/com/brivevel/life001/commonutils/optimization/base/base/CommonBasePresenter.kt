/*
 * Presenter base that adds commonApi, a CommApiService built from RxHttp's Retrofit instance on
 * first access and kept for each presenter.
 */
package com.brivevel.life001.commonutils.optimization.base.base

import com.torroria.rxpanda.RxHttp
import com.brivevel.life001.commonutils.optimization.api.CommApiService
import com.brivevel.life001.commonutils.optimization.mvp.BasePresenter

open class CommonBasePresenter<V>(view: V) : BasePresenter<V>(view) {
    val commonApi: CommApiService by lazy {
        return@lazy RxHttp.retrofit().create(CommApiService::class.java)
    }
}
