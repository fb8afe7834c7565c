package com.brivevel.life001.tracking

import android.content.Context
import android.os.Build
import com.brivevel.life001.commonutils.BuildConfig
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.tracking.events.TrackEvent
import com.brivevel.life001.tracking.network.NetCallback
import com.brivevel.life001.tracking.network.requests.GetRequest
import com.brivevel.life001.tracking.utils.LogUtils
import com.torroria.rxpanda.interceptor.ServerInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * 埋点上报：事件合并公共参数后以 GET 请求发往埋点接口。init 之前（隐私协议同意前）的事件不上报。
 */
class Tracker private constructor() {

    companion object {
        private const val TRACK_PATH = "api/v1/track/event"
        private val INSTANCE = Tracker()

        @JvmStatic
        fun instance(): Tracker = INSTANCE
    }

    // 公共参数
    val commonInfo = CommonInfo()

    // 全局扩展参数，合并进每个事件
    val globalExtMap: MutableMap<String, String> = ConcurrentHashMap()

    @Volatile
    private var started = false

    /**
     * 启动埋点：填入设备与版本信息
     */
    fun init(context: Context) {
        commonInfo.appVersion = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        commonInfo.osVersion = Build.VERSION.RELEASE ?: ""
        commonInfo.brand = Build.BRAND ?: ""
        commonInfo.model = Build.MODEL ?: ""
        started = true
    }

    /**
     * 上报一个事件
     */
    fun track(event: TrackEvent) {
        if (!started) {
            LogUtils.d("tracker not started, event dropped: ${event.getEventType()}")
            return
        }
        commonInfo.userId = Data.getUserId() ?: ""
        GetRequest(trackUrl())
            .addParams(event.mergedParams())
            .request(object : NetCallback<Any> {
                override fun fail(e: IOException) {
                    LogUtils.d("track failed: ${e.message}")
                }

                override fun finish(success: Boolean) {
                    LogUtils.d("track finished: $success")
                }
            })
    }

    // 接口地址；设置了服务地址时换成该服务的 scheme、host 与端口，路径不变
    private fun trackUrl(): String {
        val url = (BuildConfig.API_HOST + TRACK_PATH).toHttpUrl()
        val server = ServerInterceptor.server() ?: return url.toString()
        return url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
    }
}
