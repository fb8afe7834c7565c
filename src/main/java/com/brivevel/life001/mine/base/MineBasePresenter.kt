/*
 * Gives this module's presenters two API service proxies. Each is built from the shared RxHttp
 * Retrofit instance on first access and then reused by that presenter.
 */
package com.brivevel.life001.mine.base

import com.torroria.rxpanda.RxHttp
import com.brivevel.life001.commonutils.optimization.api.CommApiService
import com.brivevel.life001.commonutils.optimization.mvp.BasePresenter
import com.brivevel.life001.mine.api.MineApiService

open class MineBasePresenter<V>(view: V) : BasePresenter<V>(view) {

    val mineApi: MineApiService by lazy {
        RxHttp.retrofit().create(MineApiService::class.java)
    }

    val commonApi: CommApiService by lazy {
        RxHttp.retrofit().create(CommApiService::class.java)
    }
}
