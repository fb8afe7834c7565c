package com.brivevel.life001.commonutils.theme

import com.brivevel.life001.commonutils.bean.CareModeChangedEvent
import com.brivevel.life001.commonutils.util.MMKVUtils
import com.brivevel.life001.commonutils.view.common.UrlUtils

import kotlin.jvm.JvmStatic

import me.jessyan.autosize.AutoSizeConfig

import org.greenrobot.eventbus.EventBus

/**
 * 关怀模式（长辈模式）全局管理器。
 *
 * <p>切换逻辑：
 * <ol>
 *   <li>修改字体基准比例 {@link #FONT_SCALE_CARE} = 1.2，并写入 MMKV 持久化；</li>
 *   <li>随字体调整设计稿基准尺寸同步 AutoSize，让 px 尺寸自适应；</li>
 *   <li>发送 {@link CareModeChangedEvent} 通知所有订阅页面刷新；</li>
 *   <li>构建 WebView 目标 URL 时追加 {@code runMode=care/normal} 参数。</li>
 * </ol>
 *
 * <p><b>说明：</b>为让 px 跟随字体等比放大，采用"调整设计稿基准宽度"的方法——正常模式基准 375dp，
 * 长辈模式基准 312.5dp（= 375 / 1.2），相当于单位 px 放大 1.2 倍，从而实现等比。
 */
object CareModeManager {

    /** 长辈模式字体基准比例 */
    const val FONT_SCALE_CARE = 1.2f

    /** 正常模式字体基准比例 */
    const val FONT_SCALE_NORMAL = 1.0f

    /** 设计稿基准宽度（dp） */
    private const val DESIGN_WIDTH_DP = 375f

    /** 长辈模式下设计稿基准宽度的缩放倍率（375 / CARE_DENSITY_SCALE = 312.5） */
    private const val CARE_DENSITY_SCALE = 1.2f

    private const val MMKV_KEY_CARE_MODE = "care_mode"

    /**
     * Loaded from MMKV once, when this object is first used. It is volatile so a toggle on one
     * thread is seen by readers on others.
     */
    @Volatile
    private var careMode: Boolean = MMKVUtils.getBoolean(MMKV_KEY_CARE_MODE, false)

    @JvmStatic
    fun isCareMode(): Boolean = careMode

    /**
     * 设置关怀模式并通知所有订阅者。
     */
    @JvmStatic
    fun setCareMode(enable: Boolean) {
        // An unchanged value returns here, so nothing is written, resized or posted.
        if (careMode == enable) return
        careMode = enable
        MMKVUtils.put(MMKV_KEY_CARE_MODE, enable)
        // Flag, storage and width change before the event, so subscribers that redraw already see
        // the new mode.
        syncAutoSizeDesignWidth()
        EventBus.getDefault().post(CareModeChangedEvent(enable))
    }

    /**
     * 同步设置 AutoSize 设计稿基准宽度；切换模式时调用以触发 px 重算。
     */
    @JvmStatic
    fun syncAutoSizeDesignWidth() {
        // In care mode 375 / 1.2 = 312.5, and toInt truncates this to 312, so the effective scale
        // is 375 / 312 ≈ 1.202.
        val designWidth = if (careMode) DESIGN_WIDTH_DP / CARE_DENSITY_SCALE else DESIGN_WIDTH_DP
        AutoSizeConfig.getInstance().setDesignWidthInDp(designWidth.toInt())
    }

    /** 当前应生效的字体基准比例。 */
    @JvmStatic
    fun getFontScale(): Float = if (careMode) FONT_SCALE_CARE else FONT_SCALE_NORMAL

    /**
     * 当前模式标识，用于透传给 WebView。
     * @return "care" 或 "normal"
     */
    @JvmStatic
    fun getRunMode(): String = if (careMode) RUN_MODE_CARE else RUN_MODE_NORMAL

    /**
     * 在 URL 上追加 {@code runMode=care/normal} 参数。
     */
    @JvmStatic
    fun appendRunMode(url: String?): String {
        // Null becomes "". An empty URL is returned as is, without a runMode parameter.
        if (url.isNullOrEmpty()) return url ?: ""
        return UrlUtils.addQueryParameter(url, RUN_MODE_KEY, getRunMode())
    }

    const val RUN_MODE_KEY = "runMode"
    const val RUN_MODE_CARE = "care"
    const val RUN_MODE_NORMAL = "normal"
}
