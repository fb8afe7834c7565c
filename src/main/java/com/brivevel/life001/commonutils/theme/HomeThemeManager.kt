/*
 * Holds one backend home-page theme config and turns its fields into ready-to-use colors, gradient
 * angles and image URLs. When a value is missing or cannot be parsed, built-in constants are used
 * instead. applyThemeConfig stores a bean and reports whether its serialized content changed, and
 * clearTheme drops it; both run under the object's lock, while getters read the volatile fields
 * without locking. Every getter reads through effectiveBean, which hides the stored config while
 * CareModeManager reports care mode, so callers see defaults without the config being discarded.
 * Colors go through parseColor, angles through parseDeg, and image paths through safeUrl, which
 * puts IMG_PREFIX in front of relative paths.
 */
package com.brivevel.life001.commonutils.theme

import android.graphics.Color

import com.google.gson.Gson
import com.brivevel.life001.commonutils.bean.IndexThemeBean

/**
 * 首页定制（后台"首页定制"模块配置）主题管理类。
 *
 * <p>所有颜色 / 图片 URL / 文案区块的读取统一在此处完成，调用方（如各首页组件、Adapter、
 * ViewHolder）只需调用对应 getter，即可获取生效值；当 {@link #applyThemeConfig(IndexThemeBean)}
 * 还未被调用或传入配置为空时，所有 getter 自动返回默认值。
 *
 * <p><b>关怀模式：</b>当 {@link CareModeManager#isCareMode()} 为 true 时，
 * 所有颜色/图片 getter 直接返回默认值（忽略后台定制）。
 *
 * <p><b>默认值：</b>后台未返回某一字段时（或对应模块被删除），各 getter 会返回
 * {@link #DEFAULT_HOME_HEADER_BG} 等常量兜底。
 */
object HomeThemeManager {

    // ===== 默认颜色常量 =====

    /** 首页根背景 / 默认页头背景 #FFFEF097 */
    const val DEFAULT_HOME_HEADER_BG = -69481

    /** 长辈模式首页背景 #FFF2F3F4 */
    const val CARE_MODE_HOME_BG = -855052

    /** 金管家字体默认色 #FF9A6813 */
    const val DEFAULT_JGW_FONT_COLOR = -6658029

    /** 智享守护字体默认色：黑色 */
    const val DEFAULT_INDEX_SVC_FONT_COLOR = Color.BLACK

    /** section 标题渐变默认起始色 #FFFA681D */
    const val DEFAULT_SECTION_TITLE_START = -366563

    /** section 标题渐变默认结束色 #FFFEF097 */
    const val DEFAULT_SECTION_TITLE_END = -69481

    /** section 标题渐变默认中间色 #FFFDAD31 */
    const val DEFAULT_SECTION_TITLE_CENTER = -152271

    /** 能源卡片字体默认色 #FF9A6813 */
    const val DEFAULT_ENERGY_CARD_TEXT = -6658029

    /** 能源卡片"绑" 标签默认色 #FF005093 */
    const val DEFAULT_ENERGY_CARD_TEXT_BIND = -16756589

    /** 能源卡片告警文字色 #FFEA0000 */
    const val DEFAULT_ENERGY_CARD_TEXT_ALERT = -1441792

    /** 能源卡片分隔线色（白色） */
    const val DEFAULT_ENERGY_CARD_DIVIDER = -1

    /** 能源卡片分隔线（文字色背景）默认色 #FF005093 */
    const val DEFAULT_ENERGY_CARD_DIVIDER_DEEP = -16756589

    /** 能源卡片背景渐变默认起始色 #FFFFF7DF */
    const val DEFAULT_ENERGY_CARD_BG_START = -2081

    /** 能源卡片背景渐变默认结束色 #FFF5E99D */
    const val DEFAULT_ENERGY_CARD_BG_END = -661091

    /** 能源卡片底部 Tab 起始色 #FFFFF7DF */
    const val DEFAULT_ENERGY_CARD_TAB_START = -2081

    /** 能源卡片底部 Tab 中间色（白色） */
    const val DEFAULT_ENERGY_CARD_TAB_CENTER = -1

    /** 能源卡片底部 Tab 结束色（白色） */
    const val DEFAULT_ENERGY_CARD_TAB_END = -1

    /** 底部导航栏文字默认未选中色 灰色 */
    const val DEFAULT_NAV_BAR_TEXT_UNSELECTED = -6710887

    /** 底部导航栏文字默认选中色 蓝色 */
    const val DEFAULT_NAV_BAR_TEXT_SELECTED = -15043330

    /**
     * Used only to serialize applied beans, so that applyThemeConfig can compare configs by
     * content.
     */
    private val gson = Gson()

    /**
     * Written only under the lock in applyThemeConfig and clearTheme; volatile lets the unlocked
     * getters see the newest reference.
     */
    @Volatile
    private var themeBean: IndexThemeBean? = null

    /**
     * JSON of the last stored bean, kept in step with themeBean so that an identical config is
     * detected and ignored.
     */
    @Volatile
    private var currentJson: String? = null

    /**
     * Built once; the check makes sure the prefix ends with a slash, so safeUrl can append a
     * relative path directly.
     */
    private val IMG_PREFIX: String = run {
        val base = "https://img.example/"
        if (base.endsWith("/")) base else "$base/"
    }

    /**
     * 应用后台返回的最新主题配置。
     * @param bean 最新返回的主题配置
     * @return true 表示主题发生了变化，需要刷新界面；false 表示与当前一致或无配置
     */
    @Synchronized
    fun applyThemeConfig(bean: IndexThemeBean?): Boolean {
        // A null config returns false and leaves the current theme in place; it does not reset
        // anything, which only clearTheme does.
        if (bean == null) {
            return false
        }
        // Comparison is by content: if a new bean object serializes the same as the stored one,
        // the call returns false and no refresh is requested. For example, applying A and then an
        // equal copy of A returns true, then false.
        val newJson = gson.toJson(bean)
        if (newJson == currentJson) {
            return false
        }
        // Both fields change together under the lock, so currentJson always describes the stored
        // themeBean.
        themeBean = bean
        currentJson = newJson
        return true
    }

    /**
     * 当前生效的配置：关怀模式下返回 null，令所有颜色/图标 getter 回退默认值。
     */
    private val effectiveBean: IndexThemeBean?
        get() = if (CareModeManager.isCareMode()) null else themeBean

    /**
     * 清空主题配置，所有 getter 会退回默认值。
     */
    @Synchronized
    fun clearTheme() {
        // Resetting currentJson as well means that re-applying the former config afterwards
        // returns true again.
        themeBean = null
        currentJson = null
    }

    /**
     * 当前是否生效了后台返回的主题配置（关怀模式下视为未生效）。
     */
    fun isThemeActive(): Boolean = effectiveBean != null

    /**
     * 安全解析颜色字符串，失败时返回默认色。
     */
    private fun parseColor(value: String?, defaultColor: Int): Int {
        // Null or empty input returns the default without parsing.
        if (value.isNullOrEmpty()) return defaultColor
        return try {
            // Whitespace is trimmed first, so " #FF0000 " parses; an unknown name or malformed hex
            // throws and lands in the catch.
            Color.parseColor(value.trim())
        } catch (e: Exception) {
            defaultColor
        }
    }

    /**
     * 安全解析角度字符串，失败时返回默认值。
     */
    private fun parseDeg(value: String?, defaultDeg: Int): Int {
        if (value.isNullOrEmpty()) return defaultDeg
        return try {
            // "45" or " 45 " gives 45, while "45.5" or "abc" throws NumberFormatException and the
            // default is returned; the !! cannot fail because the empty check above already
            // excluded null.
            value!!.trim().toInt()
        } catch (e: Exception) {
            defaultDeg
        }
    }

    /**
     * Maps the energy-type codes to their card colors; any other code, a missing energyCard or
     * care mode yields null, which callers turn into default colors.
     */
    private fun getCardColor(energyType: String): IndexThemeBean.CardColor? {
        return effectiveBean?.energyCard?.let { card ->
            when (energyType) {
                "E" -> card.electricCardColor
                "W" -> card.waterCardColor
                "G" -> card.gasCardColor
                "H" -> card.heatingCardColor
                else -> null
            }
        }
    }

    // ===== 图片 URL 安全拼接 =====

    private fun safeUrl(url: String?): String {
        // Null or empty input gives "", which callers treat as no image.
        if (url.isNullOrEmpty()) return ""
        val trimmed = url.trim()
        // Absolute http/https URLs are returned trimmed and unchanged; anything else is treated as
        // relative to IMG_PREFIX, so "icons/a.png" becomes IMG_PREFIX followed by "icons/a.png".
        return if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            trimmed
        } else {
            "$IMG_PREFIX$trimmed"
        }
    }

    // =================================================================
    // ===== 首页总体背景 =====
    // =================================================================

    /**
     * 首页根视图背景色。<br>
     * 关怀模式：灰白色；后台缺失：默认 #FFFEF097；获得色值后：取色生效。
     */
    fun getHomeBg(): Int {
        // Care mode is checked first because it has its own background, CARE_MODE_HOME_BG, rather
        // than the default used when no config is active.
        if (CareModeManager.isCareMode()) return CARE_MODE_HOME_BG
        // A missing bgColor and an unparsable one both end at DEFAULT_HOME_HEADER_BG.
        return effectiveBean?.homePage?.bgColor
            ?.let { parseColor(it, DEFAULT_HOME_HEADER_BG) }
            ?: DEFAULT_HOME_HEADER_BG
    }

    /**
     * 下拉刷新区背景色，未配置时等于首页根背景色。
     */
    fun getPullDownBg(): Int {
        // Falls back to getHomeBg rather than to a constant. In care mode the pull-down area
        // therefore gets CARE_MODE_HOME_BG, and with an invalid pullDownBgColor it matches the
        // page background.
        return effectiveBean?.homePage?.pullDownBgColor
            ?.let { parseColor(it, getHomeBg()) }
            ?: getHomeBg()
    }

    // =================================================================
    // ===== 金管家 =====
    // =================================================================

    /**
     * 金管家标题/按钮字体色。
     */
    fun getJgwFontColor(): Int {
        // The stored value is used if it parses; otherwise, or when no config is active, the
        // default constant is returned.
        return effectiveBean?.jgw?.fontColor
            ?.let { parseColor(it, DEFAULT_JGW_FONT_COLOR) }
            ?: DEFAULT_JGW_FONT_COLOR
    }

    /**
     * 金管家背景图 URL；未配置时返回空。
     */
    fun getJgwBackgroundUrl(): String {
        // Returns "" when there is no config, in care mode, or when backgroundUrl is unset; a set
        // path is resolved through safeUrl.
        return effectiveBean?.jgw?.backgroundUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    // =================================================================
    // ===== 智享守护（IndexSvc） =====
    // =================================================================

    /**
     * 智享守护标题 / list 字体色。
     */
    fun getIndexSvcFontColor(): Int {
        // Falls back to black when the color is unset or invalid.
        return effectiveBean?.indexSvc?.fontColor
            ?.let { parseColor(it, DEFAULT_INDEX_SVC_FONT_COLOR) }
            ?: DEFAULT_INDEX_SVC_FONT_COLOR
    }

    /**
     * 智享守护 item 的图标（customIcon）URL，按 {@code name} 匹配。
     */
    fun getIndexSvcIconUrlByName(name: String?): String {
        // Null or empty names return "" before any lookup, so an item with an empty name is never
        // matched.
        if (name.isNullOrEmpty()) return ""
        // firstOrNull means that, among duplicate names, the first list entry wins; a matched item
        // without iconUrl still yields "" through safeUrl.
        return effectiveBean?.indexSvc?.svcList
            ?.firstOrNull { it.name == name }
            ?.let { safeUrl(it.iconUrl) }
            ?: ""
    }

    /**
     * 根据金管家 item 的 {@code name} 获取后台配置的图标（customIcon）URL；
     * 未匹配或未配置时返回空字符串，调用方可走默认占位。
     */
    fun getJgwIconUrlByName(name: String?): String {
        // Same lookup as getIndexSvcIconUrlByName, but over the jgw service list.
        if (name.isNullOrEmpty()) return ""
        return effectiveBean?.jgw?.svcList
            ?.firstOrNull { it.name == name }
            ?.let { safeUrl(it.iconUrl) }
            ?: ""
    }

    // =================================================================
    // ===== 自定义 section 标题文字渐变（CustomSector） =====
    // =================================================================

    /** section 标题渐变起始色 */
    fun getSectionTitleStart(): Int {
        return effectiveBean?.customSector?.startColor
            ?.let { parseColor(it, DEFAULT_SECTION_TITLE_START) }
            ?: DEFAULT_SECTION_TITLE_START
    }

    /**
     * section 标题渐变中间色。<br>
     * 有配置时取起始色与结束色的平均值；未配置时返回默认中间色。
     */
    fun getSectionTitleCenter(): Int {
        // With no active config or no customSector, the fixed default center is returned rather
        // than a mix of the two default ends.
        val bean = effectiveBean ?: return DEFAULT_SECTION_TITLE_CENTER
        val sector = bean.customSector ?: return DEFAULT_SECTION_TITLE_CENTER
        // Once a sector exists, each end falls back to its own default separately, so a sector
        // with only startColor mixes that color with DEFAULT_SECTION_TITLE_END.
        val start = parseColor(sector.startColor, DEFAULT_SECTION_TITLE_START)
        val end = parseColor(sector.endColor, DEFAULT_SECTION_TITLE_END)
        // 这里采用 ARGB 平均值作为中间色，使起止-中间三色过渡自然
        return mix(start, end)
    }

    /** section 标题渐变结束色 */
    fun getSectionTitleEnd(): Int {
        return effectiveBean?.customSector?.endColor
            ?.let { parseColor(it, DEFAULT_SECTION_TITLE_END) }
            ?: DEFAULT_SECTION_TITLE_END
    }

    /** 简单的 ARGB 平均值混合，用于计算三色方案的中间色 */
    private fun mix(c1: Int, c2: Int): Int {
        // Each channel is averaged with integer division, so red 255 and red 0 give 127; half the
        // sum of two 0–255 values stays within 0–255.
        return Color.argb(
            (Color.alpha(c1) + Color.alpha(c2)) / 2,
            (Color.red(c1) + Color.red(c2)) / 2,
            (Color.green(c1) + Color.green(c2)) / 2,
            (Color.blue(c1) + Color.blue(c2)) / 2
        )
    }

    // =================================================================
    // ===== 能源卡片 =====
    // =================================================================

    /** 能源卡片字体色 */
    fun getEnergyCardText(): Int {
        // getEnergyCardTextBind returns this same value, so configuring fontColor changes both.
        return effectiveBean?.energyCard?.fontColor
            ?.let { parseColor(it, DEFAULT_ENERGY_CARD_TEXT) }
            ?: DEFAULT_ENERGY_CARD_TEXT
    }

    /** "绑" 标签字体色，跟随能源卡片文字色 */
    fun getEnergyCardTextBind(): Int = getEnergyCardText()

    /** 能源卡片告警文字色，固定 #FFEA0000 */
    fun getEnergyCardTextAlert(): Int = DEFAULT_ENERGY_CARD_TEXT_ALERT

    /** 卡片分隔线色，固定 #FFFFFFFF */
    fun getEnergyCardDivider(): Int = DEFAULT_ENERGY_CARD_DIVIDER

    /** 卡片分隔线（文字区域背景）色，固定 #FF005093 */
    fun getEnergyCardDividerDeep(): Int = DEFAULT_ENERGY_CARD_DIVIDER_DEEP

    /** 底部 Tab 色：起始 */
    fun getEnergyCardTabStart(): Int = DEFAULT_ENERGY_CARD_TAB_START

    /** 底部 Tab 色：中间 */
    fun getEnergyCardTabCenter(): Int = DEFAULT_ENERGY_CARD_TAB_CENTER

    /** 底部 Tab 色：结束 */
    fun getEnergyCardTabEnd(): Int = DEFAULT_ENERGY_CARD_TAB_END

    /** 各能源类型的卡片起始颜色：E=电, W=水, G=气, H=暖；缺失时返回默认渐变色。 */
    fun getEnergyCardBgStart(energyType: String): Int {
        // A card color that exists but has a missing or invalid startColor also falls back to the
        // default start color.
        return getCardColor(energyType)
            ?.let { parseColor(it.startColor, DEFAULT_ENERGY_CARD_BG_START) }
            ?: DEFAULT_ENERGY_CARD_BG_START
    }

    /** 各能源类型的卡片结束颜色：E=电, W=水, G=气, H=暖；缺失时返回默认渐变色。 */
    fun getEnergyCardBgEnd(energyType: String): Int {
        // Same fallback as the start color: an unknown type, care mode, or a missing or invalid
        // endColor gives the default end.
        return getCardColor(energyType)
            ?.let { parseColor(it.endColor, DEFAULT_ENERGY_CARD_BG_END) }
            ?: DEFAULT_ENERGY_CARD_BG_END
    }

    /** 各能源类型的卡片渐变角度：E=电, W=水, G=气, H=暖；缺失时返回 0。 */
    fun getEnergyCardBgDeg(energyType: String): Int {
        // The angle is 0 when the type has no card color, or when its deg is missing or not a
        // whole number.
        return getCardColor(energyType)
            ?.let { parseDeg(it.deg, 0) }
            ?: 0
    }

    /** 能源卡片 yhbh 图标 URL */
    fun getEnergyCardYhbhIcon(): String {
        // Like the other energy card icons below, this returns "" when the field is unset or care
        // mode is on.
        return effectiveBean?.energyCard?.yhbhIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** 卡表图标 URL */
    fun getEnergyCardMeterIcon(): String {
        return effectiveBean?.energyCard?.cardMeterIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** 非卡表图标 URL */
    fun getEnergyCardNonMeterIcon(): String {
        return effectiveBean?.energyCard?.nonCardMeterIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** "远程充值" 图标 URL */
    fun getEnergyCardRemoteRechargeIcon(): String {
        return effectiveBean?.energyCard?.remoteRechargeIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** "切换户号" 图标 URL */
    fun getEnergyCardSwitchAccountIcon(): String {
        return effectiveBean?.energyCard?.switchAccountIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** "缴费" 图标 URL */
    fun getEnergyCardPayFeeIcon(): String {
        return effectiveBean?.energyCard?.payFeeIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** 向下三角图标 URL */
    fun getEnergyCardDownTriangleIcon(): String {
        return effectiveBean?.energyCard?.downTriangleIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** 向上三角图标 URL */
    fun getEnergyCardUpTriangleIcon(): String {
        return effectiveBean?.energyCard?.upTriangleIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    // =================================================================
    // ===== 底部导航栏 =====
    // =================================================================

    /** 底部导航栏未选中文字色 */
    fun getNavBarTextUnselected(): Int = DEFAULT_NAV_BAR_TEXT_UNSELECTED

    /** 底部导航栏选中文字色 */
    fun getNavBarTextSelected(): Int {
        // Only the selected color can be configured; the unselected color always stays the fixed
        // constant.
        return effectiveBean?.homePage?.navBarFontColor
            ?.let { parseColor(it, DEFAULT_NAV_BAR_TEXT_SELECTED) }
            ?: DEFAULT_NAV_BAR_TEXT_SELECTED
    }

    /** "首页"（Sy）tab 选中图标 URL */
    fun getNavBarSyCheckedIcon(): String {
        // Checked icons read the fields ending in CheckedIconUrl, while unchecked icons read the
        // matching fields without "Checked".
        return effectiveBean?.homePage?.navBarSyCheckedIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** "首页"（Sy）tab 未选中图标 URL */
    fun getNavBarSyUncheckedIcon(): String {
        return effectiveBean?.homePage?.navBarSyIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** Zx tab 选中图标 URL */
    fun getNavBarZxCheckedIcon(): String {
        return effectiveBean?.homePage?.navBarZxCheckedIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** Zx tab 未选中图标 URL */
    fun getNavBarZxUncheckedIcon(): String {
        return effectiveBean?.homePage?.navBarZxIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** Wsyyt tab 选中图标 URL */
    fun getNavBarWsyytCheckedIcon(): String {
        return effectiveBean?.homePage?.navBarWsyytCheckedIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** Wsyyt tab 未选中图标 URL */
    fun getNavBarWsyytUncheckedIcon(): String {
        return effectiveBean?.homePage?.navBarWsyytIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** Sh tab 选中图标 URL */
    fun getNavBarShCheckedIcon(): String {
        return effectiveBean?.homePage?.navBarShCheckedIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** Sh tab 未选中图标 URL */
    fun getNavBarShUncheckedIcon(): String {
        return effectiveBean?.homePage?.navBarShIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** "我的"（Wd）tab 选中图标 URL */
    fun getNavBarWdCheckedIcon(): String {
        return effectiveBean?.homePage?.navBarWdCheckedIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }

    /** "我的"（Wd）tab 未选中图标 URL */
    fun getNavBarWdUncheckedIcon(): String {
        // As with every tab icon above, this returns "" when there is no config, in care mode, or
        // when the field is unset.
        return effectiveBean?.homePage?.navBarWdIconUrl
            ?.let { safeUrl(it) }
            ?: ""
    }
}
