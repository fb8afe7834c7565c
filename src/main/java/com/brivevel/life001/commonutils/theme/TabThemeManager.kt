/*
 * Holds the latest theme configuration for four main tabs in memory and turns its raw string
 * fields into colors, URLs, gradient orientations and view backgrounds on demand. Callers push a
 * bean through an applyXxxTheme method. That method serializes the bean with Gson, stores it only
 * when the JSON differs from the previous one, and returns whether it changed. Getters read the
 * stored beans through the effXxx views, which hide every bean while care mode is on, so each
 * getter then returns its fixed default. Writes are synchronized on the object and the fields are
 * volatile, so getters read without taking the lock.
 */
package com.brivevel.life001.commonutils.theme

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.google.gson.Gson
import com.brivevel.life001.commonutils.bean.LifeThemeBean
import com.brivevel.life001.commonutils.bean.MineThemeBean
import com.brivevel.life001.commonutils.bean.NewsThemeBean
import com.brivevel.life001.commonutils.bean.ThemeTopBg
import com.brivevel.life001.commonutils.bean.WsyytThemeBean
import com.brivevel.life001.commonutils.util.GlideUtil

/**
 * 主 Tab 主题缓存（内存）。
 *
 * 字段里只放原始字符串；解析逻辑（ARGB 颜色 / deg 角度 / URL 拼接 / GradientDrawable）
 * 由本对象的 `getXxx()` 等方法完成，各页面按需读取并应用。
 *
 * 关怀模式（[CareModeManager.isCareMode] == true）下各 getXxx() 统一返回默认值。
 */
object TabThemeManager {

    /** 用于把相对路径字段拼成完整 URL 的图片前缀 */
    private val IMG_PREFIX: String = run {
        // Appends a slash only when the base lacks one, so safeUrl can concatenate a relative path
        // directly and get exactly one separator.
        val base = "https://img.example/"
        if (base.endsWith("/")) base else base + "/"
    }

    /**
     * Single shared Gson instance, used only to serialize beans for change detection in apply.
     */
    private val gson = Gson()

    /**
     * Read on every access rather than cached, so switching care mode takes effect on the next
     * getter call without clearing or reapplying the stored beans.
     */
    private val careMode: Boolean get() = CareModeManager.isCareMode()
    /**
     * Each effXxx is null while care mode is on, even if a theme was applied; every tab getter
     * reads through these, which is how care mode forces defaults.
     */
    private val effNews get() = if (careMode) null else newsBean
    private val effWsyyt get() = if (careMode) null else wsyytBean
    private val effLife get() = if (careMode) null else lifeBean
    private val effMine get() = if (careMode) null else mineBean

    // ------------------- 各 Tab 主题 bean（applyXxxTheme 写入） -------------------
    @Volatile private var newsBean: NewsThemeBean? = null
    @Volatile private var wsyytBean: WsyytThemeBean? = null
    @Volatile private var lifeBean: LifeThemeBean? = null
    @Volatile private var mineBean: MineThemeBean? = null

    /**
     * JSON of the last accepted bean per tab, kept only to compare against the next apply call; it
     * is written together with its bean inside the synchronized apply methods.
     */
    @Volatile private var newsJson: String? = null
    @Volatile private var wsyytJson: String? = null
    @Volatile private var lifeJson: String? = null
    @Volatile private var mineJson: String? = null

    /** 资讯主题是否已应用 */
    fun isNewsApplied(): Boolean = newsBean != null
    /**
     * These check the stored beans directly, not the effXxx views, so they stay true while care
     * mode is on even though the getters return defaults.
     */
    fun isWsyytApplied(): Boolean = wsyytBean != null
    fun isLifeApplied(): Boolean = lifeBean != null
    fun isMineApplied(): Boolean = mineBean != null

    /**
     * 应用资讯主题。返回 true 表示主题内容与上次不同。
     */
    @Synchronized
    fun applyNewsTheme(bean: NewsThemeBean?): Boolean {
        // A null bean leaves the current news theme in place and returns false; the first non-null
        // bean always returns true because newsJson starts null.
        return apply(bean, newsJson) { b, json -> newsBean = b; newsJson = json }
    }

    /**
     * All four apply methods lock the same object monitor, so comparing the previous JSON and
     * writing the bean and JSON cannot interleave with another apply call.
     */
    @Synchronized
    fun applyWsyytTheme(bean: WsyytThemeBean?): Boolean =
        apply(bean, wsyytJson) { b, json -> wsyytBean = b; wsyytJson = json }

    @Synchronized
    fun applyLifeTheme(bean: LifeThemeBean?): Boolean =
        apply(bean, lifeJson) { b, json -> lifeBean = b; lifeJson = json }

    @Synchronized
    fun applyMineTheme(bean: MineThemeBean?): Boolean =
        apply(bean, mineJson) { b, json -> mineBean = b; mineJson = json }

    /**
     * Compares by serialized content, not by reference or equals, so a new bean instance with
     * identical fields is treated as unchanged and returns false.
     */
    private inline fun <T : Any> apply(
        bean: T?,
        prevJson: String?,
        setter: (T, String) -> Unit
    ): Boolean {
        if (bean == null) return false
        val json = gson.toJson(bean)
        if (json == prevJson) return false   // 内容相同不重复更新以避免无谓刷新
        // Stores the bean and its JSON through the caller's lambda, which names the right pair of
        // fields for the tab.
        setter(bean, json)
        return true
    }

    // ========================================================================
    // 通用工具
    // ========================================================================

    /** 解析颜色字符串（如 "#RRGGBB" / "#AARRGGBB"），解析失败返回 [defaultColor]。 */
    fun parseColor(value: String?, defaultColor: Int): Int {
        if (value.isNullOrEmpty()) return defaultColor
        return try {
            // Trims before parsing, so " #FF0000 " parses. Any exception from Color.parseColor
            // yields defaultColor instead of propagating, including one thrown for a blank string
            // left after trimming or for an unknown format.
            Color.parseColor(value.trim())
        } catch (_: Exception) {
            defaultColor
        }
    }

    /** 解析整数角度，解析失败返回 [defaultDeg]。 */
    fun parseDeg(value: String?, defaultDeg: Int): Int {
        if (value.isNullOrEmpty()) return defaultDeg
        return try {
            // Only whole numbers parse: " 45 " gives 45, while "45.5" or "45deg" throw
            // NumberFormatException and give defaultDeg.
            value.trim().toInt()
        } catch (_: Exception) {
            defaultDeg
        }
    }

    /** 拼接图片 URL：相对路径时自动补上图片前缀。 */
    fun safeUrl(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val raw = url.trim()
        // Absolute http or https URLs pass through unchanged; anything else, such as "a/b.png",
        // becomes the image prefix followed by "a/b.png". Null or empty input gives an empty
        // string, which callers treat as no image.
        return if (raw.startsWith("http://") || raw.startsWith("https://")) raw
        else IMG_PREFIX + raw
    }

    /** 把角度（归一化到 [0, 360)）映射为 8 个渐变方向。 */
    private fun orientationForDeg(deg: Int): GradientDrawable.Orientation {
        // Folds negatives into range before matching: -90 gives ((-90 % 360) + 360) % 360 = 270,
        // which selects BOTTOM_TOP. Each orientation covers a 45-degree sector centered on a
        // multiple of 45. So 100 falls in 68..112 and maps to TOP_BOTTOM, and 293..337 reaches the
        // else branch, TL_BR.
        val normalized = ((deg % 360) + 360) % 360
        return when (normalized) {
            in 0 until 23, in 338 until 360 -> GradientDrawable.Orientation.LEFT_RIGHT
            in 23 until 68  -> GradientDrawable.Orientation.BL_TR
            in 68 until 113 -> GradientDrawable.Orientation.TOP_BOTTOM
            in 113 until 158 -> GradientDrawable.Orientation.BR_TL
            in 158 until 203 -> GradientDrawable.Orientation.RIGHT_LEFT
            in 203 until 248 -> GradientDrawable.Orientation.TR_BL
            in 248 until 293 -> GradientDrawable.Orientation.BOTTOM_TOP
            else -> GradientDrawable.Orientation.TL_BR
        }
    }

    /**
     * 把 [topBg] 直接应用成 [view] 的背景。优先级：
     *   1. 远程图片 imageUrl（Glide 加载），加载失败→回退到本地 [defaultResId]；
     *   2. 渐变 gradient；
     *   3. color 纯色；
     *   4. defaultResId 默认本地图；
     */
    fun applyTopBg(view: View, topBg: ThemeTopBg?, defaultResId: Int) {
        // A null topBg goes straight to the local default resource, and that includes the null the
        // top-background getters return in care mode.
        val tb = topBg
        if (tb == null) {
            view.setBackgroundResource(defaultResId)
            return
        }
        val imgUrl = safeUrl(tb.imageUrl)
        if (imgUrl.isNotEmpty()) {
            // Loading is asynchronous: the view keeps its current background until a callback sets
            // the image or, on failure, the default resource.
            GlideUtil.getInstance().loadUrlSimpleTarget(imgUrl, object : GlideUtil.GlideUtilSimpleTarget {
                override fun onResourceReady(resource: Drawable) {
                    view.background = resource
                }
                override fun onLoadFailed() {
                    view.setBackgroundResource(defaultResId)
                }
            })
            // Returning here means a configured image wins even when it later fails to load; the
            // failure path uses defaultResId, not the gradient or color fields.
            return
        }
        val g = tb.gradient
        // The gradient branch runs only when startColor is non-empty; a gradient with only
        // endColor set falls through to the color check.
        if (!g?.startColor.isNullOrEmpty()) {
            val start = parseColor(g?.startColor, Color.TRANSPARENT)
            // A missing end color repeats the start, giving a flat fill, and an unparsable end
            // also falls back to the start; an unparsable start becomes transparent.
            val end = if (g?.endColor.isNullOrEmpty()) start else parseColor(g?.endColor, start)
            // A missing or non-integer deg defaults to 90, which orientationForDeg maps to
            // TOP_BOTTOM.
            view.background = GradientDrawable(orientationForDeg(parseDeg(g?.deg, 90)), intArrayOf(start, end))
            return
        }
        if (!tb.color.isNullOrEmpty()) {
            // An unparsable color string gives a transparent background rather than the default
            // resource.
            view.setBackgroundColor(parseColor(tb.color, Color.TRANSPARENT))
            return
        }
        view.setBackgroundResource(defaultResId)
    }

    /** 给 [GradientDrawable] 用的渐变色数组，起始色为空时返回 null */
    private fun gradientColors(start: String?, end: String?): IntArray? {
        // Follows the same fallback rule as the gradient branch of applyTopBg: ("#FF0000", null)
        // gives two equal entries, and an unparsable end repeats the start.
        if (start.isNullOrEmpty()) return null
        val s = parseColor(start, Color.TRANSPARENT)
        val e = if (end.isNullOrEmpty()) s else parseColor(end, s)
        return intArrayOf(s, e)
    }

    // ========================================================================
    // 各 Tab 主题项 getter：null bean 时返回默认值
    // ========================================================================

    // ---------- 资讯 ----------
    fun getNewsTopBg(): ThemeTopBg? = effNews?.topBg
    /**
     * Tab getters share one pattern. No bean or care mode gives the constant default, and a bean
     * whose field is missing or unparsable gives the same default through parseColor.
     */
    fun getNewsPageBgColor(): Int =
        if (effNews == null) DEFAULT_NEWS_PAGE_BG else parseColor(effNews?.pageBgColor, DEFAULT_NEWS_PAGE_BG)
    fun getNewsSearchIconUrl(): String =
        if (effNews == null) "" else safeUrl(effNews?.searchIconUrl)
    fun getNewsTabFontColor(): Int =
        if (effNews == null) DEFAULT_NEWS_TAB_FONT else parseColor(effNews?.tabFontColor, DEFAULT_NEWS_TAB_FONT)
    fun getNewsTabSelectedFontColor(): Int =
        if (effNews == null) DEFAULT_NEWS_TAB_SELECTED_FONT else parseColor(effNews?.tabSelectedFontColor, DEFAULT_NEWS_TAB_SELECTED_FONT)
    /**
     * Returns null rather than a default when there is no bean, no indicator or an empty start
     * color, so the caller can tell an unconfigured indicator from a configured one.
     */
    fun newsTabIndicatorColors(): IntArray? {
        if (effNews == null) return null
        val ind = effNews?.tabIndicatorColor ?: return null
        return gradientColors(ind.startColor, ind.endColor)
    }

    // ---------- Wsyyt ----------
    fun getWsyytTopBg(): ThemeTopBg? = effWsyyt?.topBg
    fun getWsyytCommonFontColor(): Int =
        if (effWsyyt == null) DEFAULT_WSYYT_COMMON_FONT else parseColor(effWsyyt?.commonFontColor, DEFAULT_WSYYT_COMMON_FONT)
    fun getWsyytTypeAreaBgColor(): Int =
        if (effWsyyt == null) DEFAULT_WSYYT_TYPE_AREA_BG else parseColor(effWsyyt?.typeAreaBgColor, DEFAULT_WSYYT_TYPE_AREA_BG)
    fun getWsyytTypeTabBgColor(): Int =
        if (effWsyyt == null) DEFAULT_WSYYT_TYPE_TAB_BG else parseColor(effWsyyt?.typeTabBgColor, DEFAULT_WSYYT_TYPE_TAB_BG)
    fun getWsyytTypeTabSelectedBgColor(): Int =
        if (effWsyyt == null) DEFAULT_WSYYT_TYPE_TAB_SELECTED_BG else parseColor(effWsyyt?.typeTabSelectedBgColor, DEFAULT_WSYYT_TYPE_TAB_SELECTED_BG)
    fun getWsyytTypeTabFontColor(): Int =
        if (effWsyyt == null) DEFAULT_WSYYT_TYPE_TAB_FONT else parseColor(effWsyyt?.typeTabFontColor, DEFAULT_WSYYT_TYPE_TAB_FONT)
    fun getWsyytTypeTabSelectedFontColor(): Int =
        if (effWsyyt == null) DEFAULT_WSYYT_TYPE_TAB_SELECTED_FONT else parseColor(effWsyyt?.typeTabSelectedFontColor, DEFAULT_WSYYT_TYPE_TAB_SELECTED_FONT)
    fun getWsyytIndicatorColor(): Int =
        if (effWsyyt == null) DEFAULT_WSYYT_INDICATOR else parseColor(effWsyyt?.indicatorColor, DEFAULT_WSYYT_INDICATOR)
    fun getWsyytTypeFontColor(): Int =
        if (effWsyyt == null) DEFAULT_WSYYT_TYPE_FONT else parseColor(effWsyyt?.typeFontColor, DEFAULT_WSYYT_TYPE_FONT)
    fun getWsyytAppNameFontColor(): Int =
        if (effWsyyt == null) DEFAULT_WSYYT_APP_NAME_FONT else parseColor(effWsyyt?.appNameFontColor, DEFAULT_WSYYT_APP_NAME_FONT)
    /** 通过 svcList 的 name 找 service 图标；找不到返回空串 */
    fun getWsyytIconUrlByName(name: String?): String {
        if (name.isNullOrEmpty() || effWsyyt == null) return ""
        val typeList = effWsyyt?.typeList ?: return ""
        // Scans types in list order and returns on the first service whose name matches exactly,
        // so a name repeated in two types resolves to the earlier one; null types and null service
        // lists are skipped.
        for (type in typeList) {
            val list = type?.svcList ?: continue
            val found = list.firstOrNull { it?.name == name }
            // A match with an empty icon URL returns an empty string and ends the search instead
            // of trying later types.
            if (found != null) return safeUrl(found.iconUrl)
        }
        return ""
    }

    // ---------- 生活 ----------
    fun getLifeTopBg(): ThemeTopBg? = effLife?.topBg
    fun getLifePageBgColor(): Int =
        if (effLife == null) DEFAULT_LIFE_PAGE_BG else parseColor(effLife?.pageBgColor, DEFAULT_LIFE_PAGE_BG)
    fun getLifeAppNameFontColor(): Int =
        if (effLife == null) DEFAULT_LIFE_APP_NAME_FONT else parseColor(effLife?.appNameFontColor, DEFAULT_LIFE_APP_NAME_FONT)
    fun getLifeSvcTitleFontColor(): Int =
        if (effLife == null) DEFAULT_LIFE_SVC_TITLE_FONT else parseColor(effLife?.themeSvcTitleFontColor, DEFAULT_LIFE_SVC_TITLE_FONT)
    fun lifeSvcIndicatorColors(): IntArray? {
        if (effLife == null) return null
        val g = effLife?.themeSvcIndicator ?: return null
        return gradientColors(g.startColor, g.endColor)
    }
    /**
     * Matches on the item title, not a name, and only within the single svcList of the life bean;
     * the first match wins.
     */
    fun getLifeIconUrlByTitle(title: String?): String {
        if (title.isNullOrEmpty() || effLife == null) return ""
        val list = effLife?.svcList ?: return ""
        val found = list.firstOrNull { it?.title == title } ?: return ""
        return safeUrl(found.iconUrl)
    }

    // ---------- 我的 ----------
    fun getMineTopBg(): ThemeTopBg? = effMine?.topBg
    fun getMinePageBgColor(): Int =
        if (effMine == null) DEFAULT_MINE_PAGE_BG else parseColor(effMine?.pageBgColor, DEFAULT_MINE_PAGE_BG)
    /**
     * URL getters return an empty string, never null, both in care mode and when the field is
     * unset.
     */
    fun getMineSloganImg(): String =
        if (effMine == null) "" else safeUrl(effMine?.sloganImg)
    fun getMineCareBorderColor(): Int =
        if (effMine == null) DEFAULT_MINE_CARE_BORDER else parseColor(effMine?.careMode?.borderColor, DEFAULT_MINE_CARE_BORDER)
    fun getMineCareIconColor(): Int =
        if (effMine == null) DEFAULT_MINE_CARE_ICON else parseColor(effMine?.careMode?.iconColor, DEFAULT_MINE_CARE_ICON)
    fun getMineCareFontColor(): Int =
        if (effMine == null) DEFAULT_MINE_CARE_FONT else parseColor(effMine?.careMode?.fontColor, DEFAULT_MINE_CARE_FONT)
    fun getMineCouponIconUrl(): String =
        if (effMine == null) "" else safeUrl(effMine?.coupon?.iconUrl)
    fun getMineCouponFontColor(): Int =
        if (effMine == null) DEFAULT_MINE_COUPON_FONT else parseColor(effMine?.coupon?.fontColor, DEFAULT_MINE_COUPON_FONT)
    fun getMineRepairTitleFontColor(): Int =
        if (effMine == null) DEFAULT_MINE_CARD_TITLE_FONT else parseColor(effMine?.repairSvc?.titleFontColor, DEFAULT_MINE_CARD_TITLE_FONT)
    fun getMineRepairItemFontColor(): Int =
        if (effMine == null) DEFAULT_MINE_CARD_ITEM_FONT else parseColor(effMine?.repairSvc?.fontColor, DEFAULT_MINE_CARD_ITEM_FONT)
    /**
     * Unlike the other color getters, this returns null when there is no bean or barColor is
     * empty, so callers can tell an unset bar from a set one. A non-empty but unparsable value
     * falls back to DEFAULT_WSYYT_INDICATOR.
     */
    fun mineRepairBarColor(): Int? =
        if (effMine == null) null
        else effMine?.repairSvc?.barColor.takeIf { !it.isNullOrEmpty() }
            ?.let { parseColor(it, DEFAULT_WSYYT_INDICATOR) }
    fun getMineRepairBgImg(): String =
        if (effMine == null) "" else safeUrl(effMine?.repairSvc?.bgImg)
    fun getMineMallTitleFontColor(): Int =
        if (effMine == null) DEFAULT_MINE_CARD_TITLE_FONT else parseColor(effMine?.mallCoupon?.titleFontColor, DEFAULT_MINE_CARD_TITLE_FONT)
    fun getMineMallItemFontColor(): Int =
        if (effMine == null) DEFAULT_MINE_CARD_ITEM_FONT else parseColor(effMine?.mallCoupon?.fontColor, DEFAULT_MINE_CARD_ITEM_FONT)
    /**
     * Applies the same null-or-parse rule as mineRepairBarColor to the mall card.
     */
    fun mineMallBarColor(): Int? =
        if (effMine == null) null
        else effMine?.mallCoupon?.barColor.takeIf { !it.isNullOrEmpty() }
            ?.let { parseColor(it, DEFAULT_WSYYT_INDICATOR) }
    fun getMineMallBgImg(): String =
        if (effMine == null) "" else safeUrl(effMine?.mallCoupon?.bgImg)
    fun getMineOtherTitleFontColor(): Int =
        if (effMine == null) DEFAULT_MINE_CARD_TITLE_FONT else parseColor(effMine?.otherSvc?.titleFontColor, DEFAULT_MINE_CARD_TITLE_FONT)
    fun getMineOtherItemFontColor(): Int =
        if (effMine == null) DEFAULT_MINE_CARD_ITEM_FONT else parseColor(effMine?.otherSvc?.fontColor, DEFAULT_MINE_CARD_ITEM_FONT)
    fun getMineRepairIconUrlByName(name: String?): String =
        iconUrlFromMineCard(name, effMine?.repairSvc?.svcList)
    fun getMineMallIconUrlByName(name: String?): String =
        iconUrlFromMineCard(name, effMine?.mallCoupon?.svcList)
    fun getMineOtherIconUrlByName(name: String?): String =
        iconUrlFromMineCard(name, effMine?.otherSvc?.svcList)
    /**
     * Each caller already reads the list through effMine, so in care mode it arrives null; the
     * extra effMine check also returns an empty string whenever no bean is visible. The first
     * exact name match wins.
     */
    private fun iconUrlFromMineCard(name: String?, list: List<MineThemeBean.SvcItem?>?): String {
        if (name.isNullOrEmpty() || effMine == null) return ""
        if (list == null) return ""
        val found = list.firstOrNull { it?.name == name } ?: return ""
        return safeUrl(found.iconUrl)
    }

    // ========================================================================
    // 默认值（未配置主题或关怀模式时使用）
    // ========================================================================

    const val DEFAULT_NEWS_PAGE_BG             = 0xFFF7F8FA.toInt()
    const val DEFAULT_NEWS_TAB_FONT            = 0xFF3C3C3C.toInt()
    const val DEFAULT_NEWS_TAB_SELECTED_FONT   = 0xFF000000.toInt()

    const val DEFAULT_WSYYT_COMMON_FONT        = 0xFF000000.toInt()
    const val DEFAULT_WSYYT_TYPE_AREA_BG       = 0xFFE8F0FC.toInt()
    const val DEFAULT_WSYYT_TYPE_TAB_BG        = 0xFFE8F0FC.toInt()
    const val DEFAULT_WSYYT_TYPE_TAB_SELECTED_BG = 0xFF1A74FE.toInt()
    const val DEFAULT_WSYYT_TYPE_TAB_FONT      = 0xFF000000.toInt()
    const val DEFAULT_WSYYT_TYPE_TAB_SELECTED_FONT = 0xFFFFFFFF.toInt()
    const val DEFAULT_WSYYT_INDICATOR          = 0xFF1A74FE.toInt()
    const val DEFAULT_WSYYT_TYPE_FONT          = 0xFF222222.toInt()
    const val DEFAULT_WSYYT_APP_NAME_FONT      = 0xFF000000.toInt()

    const val DEFAULT_LIFE_PAGE_BG             = 0xFFF6F7FA.toInt()
    const val DEFAULT_LIFE_APP_NAME_FONT       = 0xFF000000.toInt()
    const val DEFAULT_LIFE_SVC_TITLE_FONT      = 0xFF666666.toInt()

    const val DEFAULT_MINE_PAGE_BG             = 0xFFF7F8FA.toInt()
    const val DEFAULT_MINE_CARE_BORDER         = 0xFF000000.toInt()
    const val DEFAULT_MINE_CARE_ICON           = 0xFF000000.toInt()
    const val DEFAULT_MINE_CARE_FONT           = 0xFF000000.toInt()
    const val DEFAULT_MINE_COUPON_FONT         = 0xFF090909.toInt()
    const val DEFAULT_MINE_CARD_TITLE_FONT     = 0xFF090909.toInt()
    const val DEFAULT_MINE_CARD_ITEM_FONT      = 0xFF4D4D4D.toInt()
    const val DEFAULT_MINE_OTHER_TITLE_FONT    = 0xFF090909.toInt()
    const val DEFAULT_MINE_OTHER_ITEM_FONT     = 0xFF4D4D4D.toInt()
}
