/*
 * Base presenter for the repair module that offers three Retrofit service interfaces, each created
 * lazily on first use from RxHttp's Retrofit builder. eServiceApi and commonApi use the default
 * setup, while repairApi sets its own fixed base URL.
 */
package com.brivevel.life001.repair.base

import com.torroria.rxpanda.RxHttp
import com.brivevel.life001.commonutils.optimization.api.CommApiService
import com.brivevel.life001.commonutils.optimization.mvp.BasePresenter
import com.brivevel.life001.repair.api.EServiceApi
import com.brivevel.life001.repair.api.RepairApiService

open class RepairBasePresenter<V>(view: V) : BasePresenter<V>(view){
    val eServiceApi by lazy {
        RxHttp.retrofit().create(EServiceApi::class.java)
    }

    val commonApi by lazy {
        RxHttp.retrofit().create(CommApiService::class.java)
    }

    val repairApi by lazy {
        RxHttp.retrofit().baseUrl("https://api.service-host.example/bsbxapi/").create(RepairApiService::class.java)
    }
}
