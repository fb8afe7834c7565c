package com.brivevel.life001.commonutils.privacy

import com.brivevel.life001.commonutils.util.LogUtils
import com.brivevel.life001.commonutils.util.Utils

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 隐私协议同意管理器。
 *
 * 统一管理隐私协议同意状态，以及所有延迟初始化SDK的注册和执行。
 * 所有需要用户同意隐私协议后才能初始化的SDK都应通过此管理器注册。
 *
 * 使用方式：
 * - 注册延迟初始化：[registerDeferredInit]
 * - 触发所有延迟初始化：[onPrivacyAgreed]
 * - 每次SDK注册/反注册后，更新下方 [getSdkRegistry] 列表（供自动化测试读取）
 *
 * desc   : 隐私协议同意管理器
 */
object PrivacyConsentManager {

    private const val TAG = "PrivacyConsentManager"
    /**
     * Changing this key makes users who already agreed read as not agreed, since the lookup
     * defaults to false.
     */
    private const val SP_KEY_PRIVACY_AGREED = "ReadPrivacy"

    /** 延迟初始化注册表，使用CopyOnWriteArrayList保证线程安全 */
    private val deferredInitCallbacks = CopyOnWriteArrayList<() -> Unit>()

    /** 标记是否已执行过所有延迟初始化，防止重复执行 */
    private var deferredInitExecuted = false

    /**
     * 判断用户是否已同意隐私协议。
     */
    fun isPrivacyAgreed(): Boolean {
        return Utils.getSpUtils().getBoolean(SP_KEY_PRIVACY_AGREED, false)
    }

    /**
     * 当用户点击同意隐私协议时调用。
     * 将协议同意状态持久化，然后顺序执行所有延迟初始化回调。
     */
    fun onPrivacyAgreed() {
        // The flag is saved before the callbacks run, so a callback that checks canCollectData or
        // isPrivacyAgreed already sees true.
        Utils.getSpUtils().put(SP_KEY_PRIVACY_AGREED, true)
        executeDeferredInits()
    }

    /**
     * 注册一个延迟初始化回调。
     *
     * 如果用户已经同意隐私协议，回调会立即执行。
     * 否则回调会被存入注册表，待用户同意隐私协议后执行。
     *
     * @param initBlock 初始化代码块
     */
    fun registerDeferredInit(initBlock: () -> Unit) {
        // After consent, blocks run at once on the caller's thread and are never stored. Failures
        // are logged, not rethrown.
        if (isPrivacyAgreed()) {
            // 已同意隐私协议，立即执行
            try {
                initBlock()
            } catch (t: Throwable) {
                LogUtils.e(TAG, "registerDeferredInit failed", t)
            }
        } else {
            // 未同意隐私协议，存入注册表等待执行
            deferredInitCallbacks.add(initBlock)
        }
    }

    /**
     * 执行所有已注册的延迟初始化回调。
     * 每个回调以独立的try-catch包裹，防止单个SDK初始化失败影响其他SDK。
     */
    private fun executeDeferredInits() {
        // This runs at most once per process. The flag lives only in memory, so calling
        // onPrivacyAgreed again saves consent but runs nothing.
        if (deferredInitExecuted) return
        deferredInitExecuted = true

        // The loop takes each block off the list before running it, so a block added while the
        // loop runs is also run. A block registered after consent is saved goes through
        // registerDeferredInit and runs immediately.
        while (deferredInitCallbacks.isNotEmpty()) {
            val callback = deferredInitCallbacks.removeAt(0)
            try {
                callback()
            } catch (t: Throwable) {
                LogUtils.e(TAG, "executeDeferredInits failed", t)
            }
        }
        // 已执行的回调在循环中逐个移除
    }

    /**
     * SDK控制类型枚举
     */
    enum class SdkControlType(val desc: String) {
        INIT_TIMING("初始化时机控制"),
        INIT_TIMING_AND_DATA("初始化时机+数据采集控制")
    }

    /**
     * SDK信息数据类
     */
    data class SdkInfo(
        val name: String,
        val packageName: String,
        val controlType: SdkControlType
    )

    /**
     * 判断是否可以收集设备信息。
     * 仅在已同意隐私协议时返回true。
     */
    fun canCollectDeviceInfo(): Boolean = isPrivacyAgreed()

    /**
     * 判断是否可以收集用户数据。
     * 仅在已同意隐私协议时返回true。
     */
    fun canCollectData(): Boolean = isPrivacyAgreed()

    /**
     * SDK控制注册表 —— 供自动化测试读取。
     *
     * 维护说明：
     * - 每次新增/删除SDK引用后，必须手动更新此注册表。
     * - controlType 为 INIT_TIMING 表示仅控制初始化时机。
     * - controlType 为 INIT_TIMING_AND_DATA 表示除控制初始化时机外，还控制数据采集功能
     *   （如 canCollectDeviceInfo/canCollectData 等条件判断）。
     * - 当前已注册的第三方SDK：
     *   [Bugly、高德定位、微信开放平台、X5 WebView、自研埋点Tracker、支付宝SDK、工行SDK、Glide]
     */
    fun getSdkRegistry(): List<SdkInfo> = listOf(
        SdkInfo(
            name = "Bugly崩溃收集",
            packageName = "com.tencent.bugly",
            controlType = SdkControlType.INIT_TIMING
        ),
        SdkInfo(
            name = "高德定位",
            packageName = "com.amap.api.location",
            controlType = SdkControlType.INIT_TIMING_AND_DATA
        ),
        SdkInfo(
            name = "微信开放平台",
            packageName = "com.tencent.mm.opensdk",
            controlType = SdkControlType.INIT_TIMING
        ),
        SdkInfo(
            name = "TBS X5 WebView",
            packageName = "com.tencent.smtt",
            controlType = SdkControlType.INIT_TIMING
        ),
        SdkInfo(
            name = "自研埋点Tracker",
            packageName = "com.brivevel.life001.tracking",
            controlType = SdkControlType.INIT_TIMING_AND_DATA
        ),
        SdkInfo(
            name = "支付宝SDK",
            packageName = "com.alipay.sdk",
            controlType = SdkControlType.INIT_TIMING
        ),
        SdkInfo(
            name = "工行支付SDK",
            packageName = "com.icbc.ndf",
            controlType = SdkControlType.INIT_TIMING
        ),
        SdkInfo(
            name = "Glide图片加载",
            packageName = "com.bumptech.glide",
            controlType = SdkControlType.INIT_TIMING
        )
    )
}
