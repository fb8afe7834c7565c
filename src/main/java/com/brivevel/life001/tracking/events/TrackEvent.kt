/*
 * Builds the flat, URL-encoded string map sent for one tracking event. Subclasses supply common
 * info, which GsonTool flattens, plus their own properties. mergedParams copies common info, then
 * properties, then the Tracker's global extras, so on a shared key the later source wins.
 * actionType and ts are written last, so they override all three sources.
 */
package com.brivevel.life001.tracking.events

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.utils.GsonTool

import java.net.URLEncoder
import java.text.SimpleDateFormat

/**
 * 抽象类事件
 */
abstract class TrackEvent {
    // 公共参数
    abstract fun getCommonInfo(): CommonInfo

    // 事件类型，如：点击、曝光、浏览，具体事件
    abstract fun getEventType(): String

    // 属性参数
    protected abstract fun getPropertyMap(): Map<String, String>

    // 合并公共参数，属性参数，系统默认字段等
    fun mergedParams(): Map<String, String> {
        val result = mutableMapOf<String, String>()
        val commonInfo = GsonTool.object2Map(getCommonInfo())
        commonInfo.let {
            result.putAll(commonInfo)
        }
        val propertyMap = getPropertyMap()
        propertyMap.let {
            result.putAll(propertyMap)
        }
        Tracker.instance().globalExtMap.let {
            result.putAll(it)
        }
        // 系统内置字段
        result["actionType"] = getEventType()
        // A new formatter is made on each call, so a SimpleDateFormat, which is not thread-safe,
        // is never shared between threads.
        result["ts"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
        val paramsEncode = hashMapOf<String, String>()
        for ((key, value) in result.entries) {
            paramsEncode[key] = URLEncoder.encode(value, "utf-8")
        }
        return paramsEncode
    }
}
