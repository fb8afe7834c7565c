/*
 * Reports a failure record to the server. uplog packs the type, the reason, a JSON device
 * description and the source "android" into a map, then sends it with the user id through
 * commApi.addFailRecord and ignores the reply.
 */
package com.brivevel.life001.commonutils.util

import android.os.Build
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.PayResultReq
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.api.RequestHelper

class UpLogHelper {
    companion object {
        //上报错误日志
        fun uplog(jftype: String, log: String) {
            val map: MutableMap<String, Any> = HashMap()
            map["jfType"] = jftype
            map["failReason"] = log
            val systemInfo = GsonUtil.toJson(PayResultReq.systemInfoBean(Build.BRAND + " " + Build.MODEL, Build.VERSION.RELEASE))
            // The double-bang throws if GsonUtil.toJson returns null, before any request is made.
            map["systemInfo"] = systemInfo!!
            map["sourceFrom"] = "android"

            // The callbacks are empty, so a failed report is neither retried nor shown.
            RequestHelper.get().commApi.addFailRecord(Data.getUserId(), map)
                    .compose(RxScheduler.sync())
                    .compose(RxScheduler.autoDispose())
                    .subscribe(object : AppCallBack<String?>() {
                        override fun onSuccess(result: String?) {
                        }

                        override fun finished(isFinish: Boolean) {}
                        override fun onFail(e: ApiException?) {}
                    })
        }
    }
}
