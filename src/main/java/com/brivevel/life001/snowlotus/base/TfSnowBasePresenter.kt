/*
 * Snowlotus base presenter that adds a helper for building a failure report map tagged with
 * jfType, reason, device info and an android source marker.
 */
package com.brivevel.life001.snowlotus.base

import android.os.Build
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.bean.PayResultReq
import com.brivevel.life001.commonutils.util.GsonUtil

open class TfSnowBasePresenter<V> : TfBasePresenter<V> {
    constructor(t: V) : super(t) {}

    protected fun getFailRecord(jfType: String, failReason: String): HashMap<String, Any> {
        val kv = HashMap<String, Any>()
        kv["jfType"] = jfType
        kv["failReason"] = failReason
        // Brand and model are joined by a space, for example brand "A" and model "B" give "A B",
        // paired with the OS release string.
        val systemInfo = PayResultReq.systemInfoBean(Build.BRAND + " " + Build.MODEL, Build.VERSION.RELEASE)
        // The !! throws if GsonUtil returns null instead of a JSON string.
        kv["systemInfo"] = GsonUtil.toJson(systemInfo)!!
        kv["sourceFrom"] = "android"
        return kv
    }
}
