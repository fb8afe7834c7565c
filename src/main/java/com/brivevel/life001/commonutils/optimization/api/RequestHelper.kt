/*
 * Lazily created shared helper exposing one CommApiService, which Retrofit from RxHttp builds on
 * first use.
 */
package com.brivevel.life001.commonutils.optimization.api

import com.torroria.rxpanda.RxHttp

open class RequestHelper {

    companion object {
        private var instance: RequestHelper? = null
            get() {
                if (null == field) {
                    field = RequestHelper()
                }
                return field
            }
        fun get(): RequestHelper {
            // The instance getter creates the helper when it is empty, so this non-null assertion
            // holds.
            return instance!!
        }
    }

    val commApi: CommApiService by lazy {
        RxHttp.retrofit().create(CommApiService::class.java)
    }
}
