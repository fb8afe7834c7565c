/*
 * Shared holder of lazily built API clients, two of which point at a fixed base URL, together with
 * a query map carrying the current user id. get() creates the single instance on its first call
 * and returns that same object afterward.
 */
package com.brivevel.life001.base

import com.torroria.rxpanda.RxHttp
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.snowlotus.api.SnowApiService
import com.brivevel.life001.tfpayment.api.TFApiService

class TfRequestHelper {
    /**
     * Unlike the presenter's tfMineApi, this one keeps RxHttp's default timeouts.
     */
    val tfMineApi by lazy { RxHttp.retrofit().create(TFMineApiService::class.java) }
    val snowApi by lazy { RxHttp.retrofit().baseUrl("https://api.company.example/nyapi/tfny/kb/").create(SnowApiService::class.java) }
    val tfApi by lazy { RxHttp.retrofit().baseUrl("https://api.company.example/nyapi/tfny/kb/").create(TFApiService::class.java) }

    /**
     * Builds a new map on every read, so it always carries the user id Data returns at that
     * moment.
     */
    val queryMap: Map<String, Any>
        get() {
            val map: MutableMap<String, Any> = HashMap()
            map["userId"] = Data.getUserId()
            return map
        }
    companion object {
        private var instance: TfRequestHelper? = null

        fun get(): TfRequestHelper {
            if (instance == null) {
                instance = TfRequestHelper()
            }
            return instance!!
        }
    }
}
