/*
 * Gates one-shot location requests through the map location SDK and caches the result. location()
 * checks privacy consent and the foreground flag, reuses a fix younger than five minutes and
 * refuses a new request within 30 seconds of the last one. Only then does it lazily create one
 * shared client and start it. The client's callback stops it after the first fix, caches the fix
 * only when errorCode is 0, and reports to the caller's listener; every refusal reports null.
 * setAppForeground(false) and onDestroy stop the client, and onDestroy also clears the cache and
 * timestamps.
 */
package com.brivevel.life001.commonutils.util.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.brivevel.life001.commonutils.privacy.PrivacyConsentManager
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.LogUtils

object LocationUtils {
    val TAG: String = "LocationUtils"
    /**
     * Created on the first location() call from the application context, and reused until
     * onDestroy.
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * 上次定位结果
     */
    var lastAmapLocation: AMapLocation? = null
        private set

    /**
     * 上次定位时间戳
     */
    private var lastLocationTime = 0L

    /**
     * 上次发起定位请求的时间戳（用于频率限制）
     */
    private var lastRequestTime = 0L

    /**
     * 定位缓存有效期（5分钟）
     */
    private const val CACHE_VALID_DURATION = 60L * 5 * 1000

    /**
     * 定位最小间隔（30秒，防止高频采集）
     */
    private const val MIN_LOCATION_INTERVAL = 30L * 1000

    /**
     * App 是否在前台
     */
    private var isAppForeground = true

    /**
     * Set from outside; stopLocationUpdates uses it and does nothing while it is null.
     */
    var locationManager: LocationManager? = null

    /**
     * 隐私合规更新
     */
    fun updatePrivacy(context: Context) {
        // Reports consent to the SDK; location() does not call this itself.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
    }

    /**
     * 通知 App 前后台状态变化
     */
    fun setAppForeground(isForeground: Boolean) {
        isAppForeground = isForeground
        // Only the client is stopped; the cached fix stays and can still be served if the app
        // returns to the foreground within five minutes.
        if (!isForeground) {
            // 切到后台立即停止定位
            stopLocation()
        }
    }

    /**
     * 统一门卫方法：判断当前是否允许执行定位采集
     * 返回 true 表示可以定位，false 表示应拦截
     */
    fun canLocate(): Boolean {
        // Same two checks as the start of location(), without touching the cache or the throttle.
        if (!PrivacyConsentManager.isPrivacyAgreed()) {
            LogUtils.w(TAG, "定位采集被拦截：用户未同意隐私政策")
            return false
        }
        if (!isAppForeground) {
            LogUtils.w(TAG, "定位采集被拦截：App处于后台")
            return false
        }
        return true
    }

    /**
     * 定位 - 带缓存机制 + 频率限制 + 前后台控制 + 隐私合规拦截
     * 登录用户：精确定位（HIGH_ACCURACY，含Wi-Fi+GPS）
     * 未登录用户：粗略定位（BATTERY_SAVING，仅Wi-Fi+基站）
     */
    fun location(context: Context, listener: AMapLocationListener) {
        // ========== 前置拦截：隐私合规门卫 ==========
        if (!PrivacyConsentManager.isPrivacyAgreed()) {
            LogUtils.w(TAG, "定位采集被拦截：用户未同意隐私政策")
            listener.onLocationChanged(null)
            return
        }

        // ========== 前置拦截：App 前后台控制 ==========
        if (!isAppForeground) {
            LogUtils.w(TAG, "定位采集被拦截：App处于后台")
            listener.onLocationChanged(null)
            return
        }

        val now = System.currentTimeMillis()

        // ========== 缓存命中：5分钟内复用上次定位结果 ==========
        if (lastAmapLocation != null && now - lastLocationTime < CACHE_VALID_DURATION) {
            val remainSec = (CACHE_VALID_DURATION - (now - lastLocationTime)) / 1000
            LogUtils.d(TAG, "使用缓存定位结果，缓存剩余有效：${remainSec}秒")
            listener.onLocationChanged(lastAmapLocation)
            return
        }

        // 缓存已过期，清除旧缓存
        lastAmapLocation = null

        // ========== 频率限制：距上次请求不足30秒，拒绝重复采集 ==========
        if (now - lastRequestTime < MIN_LOCATION_INTERVAL) {
            LogUtils.w(TAG, "定位频率限制：距上次请求不足${MIN_LOCATION_INTERVAL / 1000}秒，拒绝重复采集")
            listener.onLocationChanged(null)
            return
        }

        // Stamped before the client starts, so the throttle counts attempts, not successes.
        lastRequestTime = now

        if (locationClient == null) {
            locationClient = AMapLocationClient(context.applicationContext)
        }

        // Login state picks the accuracy mode on every request, not once when the client is
        // created.
        val isLoggedIn = Data.isLogin()
        val locationOption = getLocationOption(isLoggedIn)
        locationClient?.apply {
            setLocationOption(locationOption)
            setLocationListener { location ->
                try {
                    if (location != null) {
                        // Stopping on the first non-null callback matches the once-location
                        // option; error results are delivered too but never cached.
                        locationClient?.stopLocation()
                        if (location.errorCode == 0) {
                            // 定位成功：写入缓存
                            lastAmapLocation = location
                            lastLocationTime = System.currentTimeMillis()
                            LogUtils.d(TAG, "定位成功: ${location.city}(${location.adCode}) [${if (Data.isLogin()) "已登录-精确定位" else "未登录-粗略定位"}]")
                        } else {
                            LogUtils.e(TAG, "定位失败, ErrCode: ${location.errorCode}, errInfo: ${location.errorInfo}")
                        }
                        listener.onLocationChanged(location)
                    } else {
                        listener.onLocationChanged(null)
                    }
                } catch (e: Exception) {
                    // Any exception during handling still gives the caller a null callback.
                    e.printStackTrace()
                    listener.onLocationChanged(null)
                }
            }
            startLocation()
        }
    }

    /**
     * 根据登录状态获取定位配置
     * 登录用户：精确定位（HIGH_ACCURACY）
     * 未登录用户：粗略定位（BATTERY_SAVING），仅Wi-Fi+基站
     */
    private fun getLocationOption(isLoggedIn: Boolean): AMapLocationClientOption {
        // The two branches differ only in locationMode; every other setting is shared.
        val option = AMapLocationClientOption()
        if (isLoggedIn) {
            // 登录用户：高精度模式（Wi-Fi + GPS）
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.isNeedAddress = true
            option.isGpsFirst = false
        } else {
            // 未登录用户：省电模式（仅Wi-Fi+基站）
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
            option.isNeedAddress = true
            option.isGpsFirst = false
        }
        // 30000 ms network timeout; isOnceLocation makes each startLocation produce a single fix.
        option.httpTimeOut = 30000
        option.isOnceLocation = true
        option.isOnceLocationLatest = true
        // Static setter, so the HTTPS protocol applies to the SDK globally, not just to this
        // option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)
        option.isSensorEnable = false
        option.isWifiScan = true
        option.isMockEnable = false
        return option
    }

    fun stopLocation() {
        locationClient?.stopLocation()
    }

    /**
     * Zeroed timestamps let the next location() pass the throttle and build a fresh client.
     */
    fun onDestroy() {
        lastAmapLocation = null
        lastLocationTime = 0L
        lastRequestTime = 0L
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
    }

    /**
     * Logs the platform fix and unregisters itself after the first update.
     */
    @SuppressLint("MissingPermission")
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            val latitude = location.latitude
            val longitude = location.longitude
            LogUtils.d(
                "位置更新: $latitude, $longitude", 0
            )
            stopLocationUpdates()
        }

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    /**
     * No-op while locationManager is null.
     */
    private fun stopLocationUpdates() {
        locationManager?.removeUpdates(locationListener)
    }
}
