/*
 * Renders a home-screen card for one account: up to four type tabs, a balance or arrears figure
 * with a pay button, the last payment, and an expandable list of bill or arrears rows. Callers
 * first call setSupport to build the tabs, then setDaxx, which stores the account and clicks the
 * first tab. clickTab sets currentYnlx, and loadEnergyData asks OnSelectTabListener to fetch data.
 * Results come back through showBalance, showLatestPayRecord, showArrearsDetail and
 * showBssAndBill, and each is dropped unless its yhbh and ynlx match daxx and currentYnlx. Theme
 * colors, gradients and icons come from HomeThemeManager and are re-applied on attach and on
 * HomeThemeUpdatedEvent.
 */
package com.brivevel.life001.home.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivevel.life001.commonutils.bean.FeeMainArrearsBean
import com.brivevel.life001.commonutils.bean.HomeThemeUpdatedEvent
import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.bean.energy.EnergyCheckStatus
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.commonutils.bean.energy.PaymentRecordListBean
import com.brivevel.life001.commonutils.bean.response.EnergyBillDetailBean
import com.brivevel.life001.commonutils.theme.HomeThemeManager
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.LogUtils
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.home.R
import com.brivevel.life001.home.databinding.LayoutEnergyInfoCardBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserEnergyInfoCard : ConstraintLayout {

    companion object {
        private const val TAG = "UserEnergyInfoCard"
    }

    /**
     * The one-argument constructor passes a null attribute set, so a card created in code gets no
     * XML attributes.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Assigned once in init before any other member runs and never set back to null, so the !! in
     * binding cannot fail after construction.
     */
    private var _binding: LayoutEnergyInfoCardBinding? = null
    private val binding get() = _binding!!
    /**
     * color and colorAlert are getters, so each read returns the theme's current value rather than
     * the value at construction. Balance text, the last-payment row and the loading view therefore
     * pick up theme changes on their next update.
     */
    private val color: Int get() = HomeThemeManager.getEnergyCardText()
    private val colorAlert: Int get() = HomeThemeManager.getEnergyCardTextAlert()
    private var onSelectTabListener: OnSelectTabListener? = null
    private var onActionListener: OnActionListener? = null
    /**
     * Set by showArrearsDetail and cleared by resetUI. While it is true, showBssAndBill only stops
     * the loading view and adds no bill rows, so the arrears rows stay in place.
     */
    private var isHeatingArrears = false
    /**
     * The account shown. Its yhbh guards every show callback and its ynlxModelList feeds
     * userOpenEnergyType and isKb. It is null before setDaxx and after clear().
     */
    private var daxx: UserRecordBean? = null
    /**
     * tabs holds only the tabs made visible by setSupport, in the order of the codes passed.
     * allTabs is the fixed set of four layout views. Tab position and the first, last and center
     * backgrounds are computed on tabs.
     */
    private val tabs: MutableList<AppCompatTextView> = mutableListOf()
    private val allTabs: MutableList<AppCompatTextView> = mutableListOf()
    /**
     * Code of the selected tab, read back from its tag in clickTab. It is empty until a tab is
     * clicked and again after clear().
     */
    private var currentYnlx: String = ""
    /**
     * userOpenEnergyType lists the codes the current account has, taken from daxx.ynlxModelList.
     * supportEnergyTypes lists the codes shown as tabs. A tab whose code is missing from
     * userOpenEnergyType shows the switch-account notice instead of loading data.
     */
    private val userOpenEnergyType = mutableListOf<String>()
    private val supportEnergyTypes = mutableListOf<String>()
    /**
     * The last arguments passed to ivUserTypeReload, kept so refreshTheme can reload the same
     * user-type icon after a theme change.
     */
    private var ivUserTypeRemote = false
    private var ivUserTypeCardMeter = false

    fun getDaxx(): UserRecordBean? = daxx

    init {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout. This must run before any binding access, including applyThemeIfNeeded
        // below.
        _binding = LayoutEnergyInfoCardBinding.inflate(LayoutInflater.from(context), this, true)
        // allTabs keeps the layout order tab0 to tab3, and setSupport assigns the nth code to
        // allTabs[n].
        allTabs.addAll(
            listOf(
                binding.tab0,
                binding.tab1,
                binding.tab2,
                binding.tab3,
            )
        )
        applyThemeIfNeeded()
    }

    /**
     * Applies the same text and divider colors as refreshTheme at construction, before the view is
     * attached. It does not set lastRechargeView's text color or load icons; refreshTheme does
     * both on attach.
     */
    private fun applyThemeIfNeeded() {
        val mgr = HomeThemeManager
        val cText = mgr.getEnergyCardText()
        val cBind = mgr.getEnergyCardTextBind()
        val cAlert = mgr.getEnergyCardTextAlert()
        binding.tvUserName.setTextColor(cText)
        binding.tvChangeUser.setTextColor(cText)
        binding.tvUserIskb.setTextColor(cText)
        binding.titleQf.setTextColor(cText)
        binding.tvRecharge.setTextColor(cText)
        binding.expandState.setTextColor(cText)
        binding.tvYnlx.setTextColor(cText)
        binding.tvNotice.setTextColor(cAlert)
        binding.tvBindOrLoginNotice.setTextColor(cBind)
        binding.tvBindOrLogin.setTextColor(cBind)
        binding.lastRechargeView.setDividerColor(mgr.getEnergyCardDividerDeep())
        binding.divider0.setBackgroundColor(mgr.getEnergyCardDivider())
        binding.divider1.setBackgroundColor(mgr.getEnergyCardDivider())
        binding.divider2.setBackgroundColor(mgr.getEnergyCardDivider())
        // Runs while currentYnlx is still empty, so the card gradient uses the theme's values for
        // an empty code until a tab is clicked.
        applyThemeBackgrounds()
    }

    /**
     * 主题渐变背景（仅主题生效时）：
     * - 卡片 cl_card：按当前能源类型取 bgStart/bgEnd/角度绘制 GradientDrawable，圆角 6dp
     * - Tab 栏 view_tab_bg：用 energyCardTabStart/Center/End 纵向渐变，顶部圆角 10dp
     */
    private fun applyThemeBackgrounds() {
        val mgr = HomeThemeManager
        // Without an active theme, the drawable backgrounds set by clickTab, setNoTab and
        // setOnlyTab stay in place.
        if (!mgr.isThemeActive()) return

        // Card colors depend on currentYnlx, so this must run after currentYnlx changes. clickTab
        // calls it after setting the new code and the fallback drawable.
        val cardStart = mgr.getEnergyCardBgStart(currentYnlx)
        val cardEnd   = mgr.getEnergyCardBgEnd(currentYnlx)

        // 卡片背景：渐变
        run {
            val deg = mgr.getEnergyCardBgDeg(currentYnlx)
            binding.clCard.background = GradientDrawable(
                degToOrientation(deg),
                intArrayOf(cardStart, cardEnd)
            ).apply {
                cornerRadius = SizeUtils.dp2px(6f).toFloat()
            }
        }

        // Tab 栏背景：三色渐变
        run {
            val r = SizeUtils.dp2px(10f).toFloat()
            binding.viewTabBg.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    mgr.getEnergyCardTabStart(),
                    mgr.getEnergyCardTabCenter(),
                    mgr.getEnergyCardTabEnd()
                )
            ).apply {
                // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the two top corners get radius r and the bottom edge stays
                // square.
                cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            }
        }

    }

    /** 渐变角度转换为 GradientDrawable 方向 */
    private fun degToOrientation(deg: Int): GradientDrawable.Orientation {
        // Normalizes any int, negatives included, into 0..359. For example, -90 gives (-90 + 360)
        // % 360 = 270, which maps to BR_TL, and 450 gives 90, which maps to BL_TR. Only four
        // orientations are produced, each covering a 90° span.
        val d = ((deg % 360) + 360) % 360
        return when {
            d < 45 || d >= 315 -> GradientDrawable.Orientation.LEFT_RIGHT       // 315°~45°: →
            d < 135 -> GradientDrawable.Orientation.BL_TR                      // 45°~135°: ↗
            d < 225 -> GradientDrawable.Orientation.RIGHT_LEFT                  // 135°~225°: ←
            else    -> GradientDrawable.Orientation.BR_TL                      // 225°~315°: ↖
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isRegistered check keeps EventBus from rejecting a second register call for the same
        // subscriber when the view is attached again.
        EventBus.getDefault().let { if (!it.isRegistered(this)) it.register(this) }
        // Theme values may have changed while the card was detached, so the full refresh runs on
        // every attach.
        refreshTheme()
    }

    override fun onDetachedFromWindow() {
        // Unregistering on detach stops theme events from reaching a card that is off-screen;
        // onAttachedToWindow registers it again.
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
        // The binding is kept, so a card attached again (or a late presenter callback) still
        // reaches its views.
    }

    /**
     * MAIN mode delivers the event on the UI thread, where the view updates in refreshTheme must
     * run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeUpdated(@Suppress("UNUSED_PARAMETER") event: HomeThemeUpdatedEvent) {
        refreshTheme()
    }

    /** 重读主题各字段并应用到所有卡片元素（文字颜色、分隔线、图标）。 */
    private fun refreshTheme() {
        val mgr = HomeThemeManager
        val cText      = mgr.getEnergyCardText()
        val cBind      = mgr.getEnergyCardTextBind()
        val cAlert     = mgr.getEnergyCardTextAlert()
        val cDiv       = mgr.getEnergyCardDivider()
        val cDivDeep   = mgr.getEnergyCardDividerDeep()

        binding.tvUserName.setTextColor(cText)
        binding.tvChangeUser.setTextColor(cText)
        binding.tvUserIskb.setTextColor(cText)
        binding.titleQf.setTextColor(cText)
        binding.tvRecharge.setTextColor(cText)
        binding.expandState.setTextColor(cText)
        binding.tvYnlx.setTextColor(cText)
        binding.tvNotice.setTextColor(cAlert)
        binding.tvBindOrLoginNotice.setTextColor(cBind)
        binding.tvBindOrLogin.setTextColor(cBind)
        // 上次充值区域（上次充值时间 / 金额 / 缴费渠道）的文字与分隔线颜色
        binding.lastRechargeView.setTextColor(cText)
        binding.lastRechargeView.setDividerColor(cDivDeep)
        // 卡片内部分隔线随主题
        binding.divider0.setBackgroundColor(cDiv)
        binding.divider1.setBackgroundColor(cDiv)
        binding.divider2.setBackgroundColor(cDiv)
        applyThemeBackgrounds()
        // 重新加载并应用主题图标
        reloadThemeIcons()
        // Reuses the stored flags, so the user-type icon follows the theme without the account
        // status being worked out again.
        ivUserTypeReload(ivUserTypeRemote, ivUserTypeCardMeter)
        // 历史记录子项（运行时才出现的 EnergyRechargeHistoryItem）也跟随刷新
        for (i in 0 until binding.expandLayout.childCount) {
            val child = binding.expandLayout.getChildAt(i)
            if (child is EnergyRechargeHistoryItem) child.refreshTheme()
        }
    }

    /** 重读并加载所有可配置图标 URL，失败回退 drawable。 */
    private fun reloadThemeIcons() {
        val mgr = HomeThemeManager
        // An empty URL becomes null, so the view keeps whatever image it already shows. Otherwise
        // the icon resource is passed to loadImgUrl as its third argument.
        val home = mgr.getEnergyCardYhbhIcon().ifEmpty { null }   // 左上小图标与 tipNameIcon 同步
        if (home != null) {
            GlideUtil.getInstance().loadImgUrl(binding.iconHome, home, R.drawable.icon_user_home)
            GlideUtil.getInstance().loadImgUrl(binding.tipNameIcon, home, R.drawable.icon_user_home)
        }
        mgr.getEnergyCardSwitchAccountIcon().ifEmpty { null }?.let {
            GlideUtil.getInstance().loadImgUrl(binding.iconChangeUser, it, R.drawable.icon_change_user)
        }
        mgr.getEnergyCardPayFeeIcon().ifEmpty { null }?.let {
            GlideUtil.getInstance().loadImgUrl(binding.iconGoRecharege, it, R.drawable.icon_go_recharege)
        }
        // 展开三角：根据当前 expandState 文字选 up/down
        val cur = binding.expandState.text?.toString()
        // Picks the up icon when expandState shows the collapse label that an expanded list sets
        // (the llExpand handler and showArrearsDetail). Any other text, null included, picks the
        // down icon.
        val icon = if (cur == "收起") mgr.getEnergyCardUpTriangleIcon() else mgr.getEnergyCardDownTriangleIcon()
        icon.ifEmpty { null }?.let {
            GlideUtil.getInstance().loadImgUrl(binding.ivArrow, it, R.drawable.icon_expand_energy)
        }
    }

    /**
     * 重设 ivUserType 图标，按用户类型：
     * - 远程充值 → 主题图标（fallback icon_user_type_remote）
     * - 卡表 → 主题图标（fallback icon_user_type_card）
     * - 非卡表 → 主题图标（fallback icon_not_card）
     */
    private fun ivUserTypeReload(remote: Boolean, cardMeter: Boolean) {
        // The flags are stored before loading so refreshTheme can repeat the call. remote takes
        // precedence over cardMeter, so (true, true) loads the remote icon.
        ivUserTypeRemote = remote
        ivUserTypeCardMeter = cardMeter
        val mgr = HomeThemeManager
        when {
            // ifEmpty { null } turns an unset theme URL into null. In that case the bundled
            // drawable is set directly instead of going through GlideUtil.
            remote -> mgr.getEnergyCardRemoteRechargeIcon().ifEmpty { null }.let {
                if (it != null) GlideUtil.getInstance().loadImgUrl(binding.ivUserType, it, R.drawable.icon_user_type_remote)
                else binding.ivUserType.setImageResource(R.drawable.icon_user_type_remote)
            }
            cardMeter -> mgr.getEnergyCardMeterIcon().ifEmpty { null }.let {
                if (it != null) GlideUtil.getInstance().loadImgUrl(binding.ivUserType, it, R.drawable.icon_user_type_card)
                else binding.ivUserType.setImageResource(R.drawable.icon_user_type_card)
            }
            else -> mgr.getEnergyCardNonMeterIcon().ifEmpty { null }.let {
                if (it != null) GlideUtil.getInstance().loadImgUrl(binding.ivUserType, it, R.drawable.icon_not_card)
                else binding.ivUserType.setImageResource(R.drawable.icon_not_card)
            }
        }
    }

    private fun isLogin(): Boolean {
        return Data.isLogin()
    }

    /**
     * True only when the stored user exists and its userBeans list is non-empty. A null user
     * counts as not bound.
     */
    private fun isBand(): Boolean {
        val tfUser = Data.getTFUser()
        return !tfUser?.userBeans.isNullOrEmpty()
    }

    /**
     * Drops account state and history rows for the not-logged-in and not-bound screens. Tabs and
     * listeners are kept.
     */
    private fun clear() {
        daxx = null
        currentYnlx = ""
        userOpenEnergyType.clear()
        supportEnergyTypes.clear()
        binding.expandLayout.removeAllViews()
    }

    /**
     * Starts the loading view. It then either asks the listener to fetch data for an account that
     * has this code, or shows the notice and stops loading. The isKb block below runs after
     * resetUI, so its meter label and balance visibilities replace the placeholders that resetUI
     * sets.
     */
    private fun loadEnergyData(ynlx: String) {
        LogUtils.d("Panda","ynlx=${ynlx}")
        controlLoading(true)
        // When the code is open, loading stays on until showArrearsDetail or showBssAndBill
        // arrives for this yhbh and ynlx. onTabSelect is skipped if daxx is null.
        if (userOpenEnergyType.contains(ynlx)) {
            daxx?.let {
                onSelectTabListener?.onTabSelect(it.yhbh, ynlx, isTc(ynlx), isKb(ynlx))
            }
            setNotOpenService(ynlx, true)
            resetUI()
        } else {
            // 显示错误提示区域
            setNotOpenService(ynlx)
            controlLoading(false)
        }
        // isKb does not check whether the code is open, so this block runs in both branches. A kb
        // account gets an enabled recharge button routed to onCardRecharge. Other accounts keep
        // the button that clickTab disabled until showBalance enables it.
        if (isKb(ynlx)) {
            binding.tvUserIskb.text = "卡表用户"
            ivUserTypeReload(false, true)
            binding.titleQf.visibility = View.GONE
            binding.tvQf.visibility = View.GONE
            binding.tvQfDot.visibility = View.GONE
            binding.llRecharge.isEnabled = true
            binding.llRecharge.alpha = 1f
            binding.llRecharge.setOnClickListener {
                onActionListener?.onCardRecharge(daxx?.yhbh, ynlx)
            }
        } else {
            binding.tvUserIskb.text = "非卡表用户"
            ivUserTypeReload(false, false)
            binding.titleQf.visibility = View.VISIBLE
            binding.tvQf.visibility = View.VISIBLE
            // Non-kb accounts show "--" placeholders for the integer and decimal parts until
            // showBalance fills them.
            binding.tvQf.text = "--"
            binding.tvQfDot.visibility = View.VISIBLE
            binding.tvQfDot.text = "--"
        }
    }

    /**
     * Rebuilds the tab row from scratch. All four tabs are hidden with transparent backgrounds;
     * then, only for a logged-in and bound user, the nth code is shown on allTabs[n] with its tag
     * set to that code. No tab is selected here, since setDaxx clicks the first one. When the user
     * is not logged in or not bound, supportEnergyTypes keeps its previous contents.
     */
    fun setSupport(types: List<String>) {
        resetUI()
        allTabs.forEach {
            it.visibility = GONE
            it.setBackgroundResource(R.drawable.transparent)
        }
        tabs.clear()
        if (!isBand() || !isLogin()) {
            setNoTab()
        }else{
            supportEnergyTypes.clear()
            supportEnergyTypes.addAll(types)
            supportEnergyTypes.forEachIndexed { index, ynlxI ->
                val tabView = allTabs[index]
                tabView.visibility = if (isBand() && isLogin()) View.VISIBLE else View.GONE
                // The tag carries the code that clickTab reads back as currentYnlx.
                tabView.tag = ynlxI
                // 文字图标：电/气/水/暖
                tabView.text = when (ynlxI) {
                    EnergyType.ELECTRIC.typeCode -> "电"
                    EnergyType.GAS.typeCode -> "气"
                    EnergyType.WATER.typeCode -> "水"
                    EnergyType.HEATING.typeCode -> "暖"
                    else -> ""
                }
                //设置点击事件
                tabView.setOnClickListener {
                    clickTab(tabView)
                }
                tabs.add(tabView)
            }
        }
    }

    /**
     * Selecting a tab records its code, disables the recharge button at 40% opacity, restyles
     * every tab and sets the card background for the type. It then applies theme gradients and
     * dividers and finally loads data. loadEnergyData runs last because it reads currentYnlx and
     * may re-enable llRecharge.
     */
    private fun clickTab(tab: View) {
        currentYnlx = tab.tag as String
        binding.llRecharge.isEnabled = false
        binding.llRecharge.alpha = 0.4f
        tabs.forEach {
            // The selected tab gets 18sp text and a background chosen by position; all others
            // return to 15sp on a transparent background.
            it.isSelected = tab == it
            if (it.isSelected) {
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                when {
                    tabs.size == 1 -> {
                        setOnlyTab(tab)
                    }
                    else -> {
                        binding.viewTabBg.setBackgroundResource(R.drawable.bg_energy_card_tab)
                        // 首尾/中间的 Tab 背景
                        it.setBackgroundResource(
                            when {
                                // Backgrounds depend on position and tab count. With three tabs
                                // the middle one gets energy_center_select_3. With four tabs the
                                // first gets energy_first_select, and tabs 1 and 2 get
                                // energy_center_select.
                                it == tabs.first() -> when (tabs.size) {
                                    3 -> R.drawable.energy_first_select_3
                                    2 -> R.drawable.energy_first_select_2
                                    else -> R.drawable.energy_first_select
                                }
                                it == tabs.last() -> when (tabs.size) {
                                    3 -> R.drawable.energy_last_select_3
                                    2 -> R.drawable.energy_last_select_2
                                    else -> R.drawable.energy_last_select
                                }
                                tabs.size == 3 -> R.drawable.energy_center_select_3
                                else -> R.drawable.energy_center_select
                            }
                        )
                    }
                }
            }else{
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                it.setBackgroundResource(R.drawable.transparent)
            }
        }
        // An unrecognized code leaves the previous card background. applyThemeBackgrounds below
        // replaces it with a gradient only when a theme is active.
        when (currentYnlx) {
            EnergyType.ELECTRIC.typeCode -> {
                binding.clCard.setBackgroundResource(R.drawable.bg_card_electricity)
            }

            EnergyType.GAS.typeCode -> {
                binding.clCard.setBackgroundResource(R.drawable.bg_card_gas)
            }

            EnergyType.HEATING.typeCode -> {
                binding.clCard.setBackgroundResource(R.drawable.bg_card_heating)
            }

            EnergyType.WATER.typeCode -> {
                binding.clCard.setBackgroundResource(R.drawable.bg_card_water)
            }
        }
        // 切换卡片背景为动态渐变（覆盖切换到的 shape 的默认色）
        applyThemeBackgrounds()
        showDivider(tab)
        loadEnergyData(currentYnlx)
    }

    /**
     * Used when no tabs are shown: hides all three dividers and sets the plain tab-bar background,
     * which the theme gradient replaces when a theme is active.
     */
    private fun setNoTab() {
        binding.viewTabBg.setBackgroundResource(R.drawable.bg_energy_card_tab)
        applyThemeBackgrounds()
        binding.divider0.setVisibility(GONE)
        binding.divider1.setVisibility(GONE)
        binding.divider2.setVisibility(GONE)
    }

    /**
     * With a single tab, the tab and the bar share the single-tab drawable and no dividers are
     * shown.
     */
    private fun setOnlyTab(tab: View) {
        binding.viewTabBg.setBackgroundResource(R.drawable.bg_card_tab_only_one)
        tab.setBackgroundResource(R.drawable.bg_card_tab_only_one)
        binding.divider0.setVisibility(GONE)
        binding.divider1.setVisibility(GONE)
        binding.divider2.setVisibility(GONE)
    }

    /**
     * For three or four tabs, divider k is hidden exactly when the selected index is k or k+1, so
     * no divider touches the selected tab. For example, four tabs with index 2 selected show only
     * divider0. With three tabs divider2 is always hidden, and with one or two tabs all dividers
     * are hidden.
     */
    private fun showDivider(tab: View){
        val index = tabs.indexOf(tab)
        when (tabs.size) {
            4 -> when (index) {
                0 -> {
                    binding.divider0.setVisibility(GONE)
                    binding.divider1.setVisibility(VISIBLE)
                    binding.divider2.setVisibility(VISIBLE)
                }
                1 -> {
                    binding.divider0.setVisibility(GONE)
                    binding.divider1.setVisibility(GONE)
                    binding.divider2.setVisibility(VISIBLE)
                }
                2 -> {
                    binding.divider0.setVisibility(VISIBLE)
                    binding.divider1.setVisibility(GONE)
                    binding.divider2.setVisibility(GONE)
                }
                3 -> {
                    binding.divider0.setVisibility(VISIBLE)
                    binding.divider1.setVisibility(VISIBLE)
                    binding.divider2.setVisibility(GONE)
                }
            }
            3 -> {
                binding.divider2.setVisibility(GONE)
                when (index) {
                    0 -> {
                        binding.divider0.setVisibility(GONE)
                        binding.divider1.setVisibility(VISIBLE)
                    }
                    1 -> {
                        binding.divider0.setVisibility(GONE)
                        binding.divider1.setVisibility(GONE)
                    }
                    2 -> {
                        binding.divider0.setVisibility(VISIBLE)
                        binding.divider1.setVisibility(GONE)
                    }
                }
            }
            else -> {
                binding.divider0.setVisibility(GONE)
                binding.divider1.setVisibility(GONE)
                binding.divider2.setVisibility(GONE)
            }
        }
    }

    /**
     * Replaces any earlier listener. Every call site uses ?., so tab selections made while no
     * listener is set are dropped.
     */
    fun setOnSelectTabListener(listener: OnSelectTabListener) {
        onSelectTabListener = listener
    }

    /**
     * Replaces any earlier listener; actions fired while none is set are dropped.
     */
    fun setOnActionListener(listener: OnActionListener) {
        onActionListener = listener
    }

    /**
     * Clears account state and swaps the card for the login prompt, whose click calls onLogin.
     */
    fun setNotLogin() {
        clear()
        binding.tvBindOrLogin.text = "登录"
        binding.clCard.visibility = GONE
        binding.clBindOrLogin.visibility = VISIBLE
        binding.llBindOrLogin.setOnClickListener {
            onActionListener?.onLogin()
        }
        binding.tvBindOrLoginNotice.text = "您尚未登录，请先登录！"
    }

    /**
     * Same as setNotLogin, but the prompt asks for binding and its click calls onBindUser.
     */
    fun setNotBinding() {
        clear()
        binding.tvBindOrLogin.text = "绑定户号"
        binding.clCard.visibility = GONE
        binding.clBindOrLogin.visibility = VISIBLE
        binding.llBindOrLogin.setOnClickListener {
            onActionListener?.onBindUser()
        }
        binding.tvBindOrLoginNotice.text = "您未绑定户号，请先绑定户号！"
    }

    /**
     * isOpen true shows the info area. isOpen false shows the error area with a type name and a
     * switch-account notice. An unrecognized code with isOpen false shows the error area but keeps
     * the previous tvYnlx and tvNotice text.
     */
    private fun setNotOpenService(ynlx: String, isOpen:Boolean = false) {
        if (isOpen){
            binding.clEnergyInfo.visibility = VISIBLE
            binding.clError.visibility = GONE
        }else{
            binding.clEnergyInfo.visibility = GONE
            binding.clError.visibility = VISIBLE
            when {
                ynlx == EnergyType.ELECTRIC.typeCode -> {
                    binding.tvYnlx.text = "电费"
                    binding.tvNotice.text = "请切换到电费账户下查看"
                }

                ynlx == EnergyType.WATER.typeCode -> {
                    binding.tvYnlx.text = "水费"
                    binding.tvNotice.text = "请切换到水费账户下查看"
                }

                ynlx == EnergyType.HEATING.typeCode -> {
                    binding.tvYnlx.text = "暖气"
                    binding.tvNotice.text = "请切换到暖气费账户下查看"
                }

                ynlx == EnergyType.GAS.typeCode -> {
                    binding.tvYnlx.text = "燃气"
                    binding.tvNotice.text = "请切换到燃气费账户下查看"
                }
            }
        }

    }

    /**
     * Returns the card to its placeholder state: arrears flag off, history collapsed and emptied,
     * meter label "--", balance hidden and last-payment values "--". It also chooses between the
     * card and the login/bind prompt from the current login and binding state. setSupport, setDaxx
     * and loadEnergyData all call it.
     */
    fun resetUI() {
        isHeatingArrears = false
        // Opacity also serves as the enabled flag. The llExpand handler set in setDaxx acts only
        // when alpha is exactly 1f, which showArrearsDetail and showBssAndBill set.
        binding.llExpand.alpha = 0.6f
        binding.expandState.text = "展开"
        binding.lastRechargeView.showDivider(false)
        binding.expandLayout.visibility = GONE
        binding.ivArrow.rotation = 0f
        binding.tvUserIskb.text = "--"
        // INVISIBLE, unlike GONE, keeps the space these balance views occupy.
        binding.titleQf.visibility = INVISIBLE
        binding.tvQf.visibility = INVISIBLE
        binding.tvQfDot.visibility = INVISIBLE
        ivUserTypeReload(false, false)
        binding.expandLayout.removeAllViews()
        binding.lastRechargeView.showDivider(false)
            .setValue1("上次充值时间", "--")
            .setValue2("上次充值金额", "--")
            .setValue3("缴费渠道", "--")

        if (isBand() && isLogin()) {
            binding.clCard.visibility = VISIBLE
            binding.clBindOrLogin.visibility = GONE
        } else {
            binding.clCard.visibility = GONE
            binding.clBindOrLogin.visibility = VISIBLE
        }
        binding.tvChangeUser.text = "切换户号"
        // The listener is reattached on every reset and reads daxx at click time, so it reports
        // whichever account is current when tapped.
        binding.llSwitchUser.setOnClickListener {
            onActionListener?.onSwitchUser(daxx?.yhbh)
        }
        // This reads currentYnlx, so when setDaxx calls resetUI before its tab click, the previous
        // code applies. For an open code, loadEnergyData calls resetUI again once currentYnlx is
        // updated.
        if (currentYnlx == EnergyType.HEATING.typeCode) {
            binding.ivUserType.visibility = INVISIBLE
            binding.tvUserIskb.visibility = INVISIBLE
        } else {
            binding.ivUserType.visibility = VISIBLE
            binding.tvUserIskb.visibility = VISIBLE
        }
    }

    /**
     * Stores the account, rebuilds userOpenEnergyType from its ynlxModelList, shows the name and
     * yhbh as a marquee and selects the first tab, which starts loading. setSupport must run
     * first, because an empty tabs list selects nothing. A null ynlxModelList leaves
     * userOpenEnergyType empty, so every tab shows the notice.
     */
    fun setDaxx(energyUser: UserRecordBean) {
        resetUI()
        this.daxx = energyUser
        //记录用户支持的缴费类型
        userOpenEnergyType.clear()
        daxx?.ynlxModelList?.let { it ->
            it.forEach {
                userOpenEnergyType.add(it.ynlx)
            }
        }
        binding.tvUserName.text = daxx?.yhmc + " | " + daxx?.yhbh
        binding.tvUserName.marqueeRepeatLimit = 1
        // A MARQUEE TextView scrolls only while selected; marqueeRepeatLimit 1 limits it to a
        // single pass.
        binding.tvUserName.isSelected = true
        binding.tvUserName.ellipsize = TextUtils.TruncateAt.MARQUEE
        // performClick runs the tab's listener, so clickTab and loadEnergyData run synchronously
        // within this call.
        tabs.firstOrNull()?.performClick()

        // Toggles the history list and changes its label, arrow rotation and the lastRechargeView
        // divider together.
        binding.llExpand.setOnClickListener {
            if (binding.llExpand.alpha != 1f){
                return@setOnClickListener
            }
            if (binding.expandLayout.visibility == GONE) {
                binding.expandState.text = "收起"
                binding.lastRechargeView.showDivider(true)
                binding.expandLayout.visibility = VISIBLE
                binding.ivArrow.rotation = 180f
            } else {
                binding.expandState.text = "展开"
                binding.lastRechargeView.showDivider(false)
                binding.expandLayout.visibility = GONE
                binding.ivArrow.rotation = 0f
            }
        }
    }

    /**
     * Applies a balance result for the selected tab. It splits the amount into integer and decimal
     * parts, enables the recharge button and picks label, color and click action by status. It
     * does not stop the loading view.
     */
    fun showBalance(
        yhbh: String,
        ynlx: String,
        status: EnergyCheckStatus,
        money: String = "--",
        errorMsg: String?
    ) {
        // Results for a tab or account that is no longer selected are dropped here; the other show
        // methods open with the same guard.
        if (ynlx != currentYnlx || yhbh != daxx?.yhbh) {
            return
        }
        LogUtils.d("UserEnergyInfoCard", "showBalance: ${status.name} ynlx: $ynlx")
        if (money.isEmpty()) {
            binding.tvQf.text = ""
            binding.tvQfDot.text = ""
        } else {
            // For example, "123.45" shows "123" and ".45", and "100" shows "100" with an empty
            // decimal part. The default "--" shows as "--" with no decimal part.
            val moneys = money.split(".")
            binding.tvQf.text = moneys.first()
            binding.tvQfDot.text = if (moneys.size > 1) ".${moneys.last()}" else ""
        }

        binding.llRecharge.isEnabled = true
        binding.llRecharge.alpha = 1f
        when (status) {
            EnergyCheckStatus.NORMAL -> {
                binding.titleQf.text = "余额 | "
                binding.tvQf.setTextColor(color)
                binding.tvQfDot.setTextColor(color)
                binding.tvRecharge.text = "去缴费"
                binding.llRecharge.setOnClickListener {
                    onActionListener?.onRecharge(daxx?.yhbh, ynlx)
                }
            }
            // REMOTE_RECHARGE also relabels the account, switches to the remote icon and passes
            // errorMsg on to onRemoteRecharge.
            EnergyCheckStatus.REMOTE_RECHARGE -> {
                binding.tvUserIskb.text = "远程充值用户"
                ivUserTypeReload(true, false)
                binding.titleQf.text = "余额 | "
                binding.tvQf.setTextColor(color)
                binding.tvQfDot.setTextColor(color)
                binding.tvRecharge.text = "去缴费"
                binding.llRecharge.setOnClickListener {
                    onActionListener?.onRemoteRecharge(daxx?.yhbh, ynlx, errorMsg)
                }
            }
            // Only ARREARS uses colorAlert and onPay. NORMAL and any other status use the normal
            // color and onRecharge.
            EnergyCheckStatus.ARREARS -> {
                binding.titleQf.text = "欠费金额 | "
                binding.tvQf.setTextColor(colorAlert)
                binding.tvQfDot.setTextColor(colorAlert)
                binding.tvRecharge.text = "去缴费"
                binding.llRecharge.setOnClickListener {
                    onActionListener?.onPay(daxx?.yhbh, ynlx)
                }
            }
            else -> {
                binding.titleQf.text = "余额 | "
                binding.tvQf.setTextColor(color)
                binding.tvQfDot.setTextColor(color)
                binding.tvRecharge.text = "去缴费"
                binding.llRecharge.setOnClickListener {
                    onActionListener?.onRecharge(daxx?.yhbh, ynlx)
                }
            }
        }
    }

    private fun controlLoading(start: Boolean) {
        if (start) {
            // The animation color is read from the theme each time loading starts.
            binding.viewLoading.setAnimatingColor(color)
            binding.viewLoading.visibility = VISIBLE
            binding.viewLoading.startAnim()
        } else {
            binding.viewLoading.visibility = GONE
            binding.viewLoading.stopAnim()
        }
    }

    /**
     * Fills the last-payment row. The time keeps only the text before the first space, the amount
     * gets the 元 suffix unless it is empty, and a null channel shows "--".
     */
    fun showLatestPayRecord(
        yhbh: String,
        ynlx: String,
        data: PaymentRecordListBean
    ) {
        if (ynlx != currentYnlx || yhbh != daxx?.yhbh) {
            return
        }
        binding.lastRechargeView.setTextColor(color)
        // A null or empty ssze shows "--" without the unit; "50" shows "50元".
        var paymentAmount = if (data.ssze.isNullOrEmpty()) "--" else {
            data.ssze + "元"
        }
        binding.lastRechargeView
            .setValue1("上次充值时间", data.sssj?.split(" ")?.first() ?: "--")
            .setValue2("上次充值金额", paymentAmount)
            .setValue3("缴费渠道", data.jfqddm ?: "--")
    }

    /**
     * Replaces the expand list with one row per arrears entry and opens it. It also sets
     * isHeatingArrears, so a later showBssAndBill for the same tab adds nothing, and enables the
     * expand toggle. A null qfxxSumList adds no rows but still expands the list.
     */
    fun showArrearsDetail(
        yhbh: String,
        ynlx: String,
        data: FeeMainArrearsBean
    ) {
        //判断是否当前选中的Tab
        if (ynlx != currentYnlx || yhbh != daxx?.yhbh) {
            return
        }
        //拉取完成，结束loading
        controlLoading(false)
        isHeatingArrears = true
        binding.expandLayout.removeAllViews()
        binding.llExpand.alpha = 1f
        binding.expandState.text = "收起"
        binding.ivArrow.rotation = 180f
        binding.lastRechargeView.showDivider(true)
        binding.expandLayout.visibility = VISIBLE
        val qfxxSumList = data.qfxxSumList ?: mutableListOf()
        // Only the last row calls setShowTitle(true).
        qfxxSumList.forEachIndexed { index, arrearsItem ->
            val isLast = index == qfxxSumList.size - 1
            // A non-empty billMonth wins. Otherwise a fyny of at least six characters gets a dash
            // after its fourth character, so "123456" gives "1234-56". A shorter non-empty fyny is
            // shown unchanged, and "--" covers everything else.
            val billYear = arrearsItem.billMonth?.takeIf { it.isNotEmpty() }
                ?: arrearsItem.fyny?.takeIf { it.length >= 6 }?.let {
                    "${it.substring(0, 4)}-${it.substring(4, 6)}"
                }
                ?: arrearsItem.fyny?.takeIf { it.isNotEmpty() }
                ?: "--"
            // chargingAmount wins over jfnl, and whichever is used gets the m² suffix. If both are
            // empty, "--" is shown.
            val area = arrearsItem.chargingAmount?.takeIf { it.isNotEmpty() }
                ?: arrearsItem.jfnl?.takeIf { it.isNotEmpty() }
            val areaText = if (area.isNullOrEmpty()) "--" else "${area}m²"
            // The first positive amount wins: qfje, then jlMoney, otherwise needPayMoney even when
            // it is zero. For example, qfje 0 and jlMoney 12.5 format 12.5.
            val arrears = when {
                arrearsItem.qfje > 0 -> {
                    MoneyUtils.getMoney(arrearsItem.qfje)
                }

                arrearsItem.jlMoney > 0 -> {
                    MoneyUtils.getMoney(arrearsItem.jlMoney)
                }

                else -> {
                    MoneyUtils.getMoney(arrearsItem.needPayMoney)
                }
            }
            // The fine follows the same rule: yswyj, then wyjMoney, otherwise 0.0.
            val overdueFine = when {
                arrearsItem.yswyj > 0 -> {
                    MoneyUtils.getMoney(arrearsItem.yswyj)
                }

                arrearsItem.wyjMoney > 0 -> {
                    MoneyUtils.getMoney(arrearsItem.wyjMoney)
                }

                else -> {
                    MoneyUtils.getMoney(0.0)
                }
            }
            val arrearsView = EnergyRechargeHistoryItem(context)
                .setDividerShow(false)
                .setValue1("欠费年度", billYear)
                .setValue2("供暖面积", areaText)
                .setValue3("欠费金额", arrears.toString())
                .setValue4("违约金", overdueFine.toString())
                .setShowTitle(isLast)
            binding.expandLayout.addView(
                arrearsView,
                LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * Adds one bill row when the detail has a non-empty fyny. The unit price is dj when bcbss or
     * rdj is empty and rdj otherwise, with "--" for an empty result. Electric bills omit the
     * price. It repeats the tab guard and stops loading itself.
     */
    private fun showEnergyBills(
        yhbh: String,
        ynlx: String,
        detail: EnergyBillDetailBean?
    ) {
        //判断是否当前选中的Tab
        if (ynlx != currentYnlx || yhbh != daxx?.yhbh) {
            return
        }
        //拉取完成，结束loading
        controlLoading(false)
        if (detail!=null && !TextUtils.isEmpty(detail.fyny)){
            var validDj =
                if (TextUtils.isEmpty(detail.bcbss)) {
                    detail.dj
                } else if (TextUtils.isEmpty(detail.rdj)) {
                    detail.dj
                } else {
                    detail.rdj
                }
            if (TextUtils.isEmpty(validDj)) {
                validDj = "--"
            }
            val billDetailItem1 = EnergyRechargeHistoryItem(context)
                .setDividerShow(false)
                .setValue1("费用年月", detail.fyny)
                .setValue2("本期费用", detail.getRealYsfy())
                .setValue3("计费用量", detail.getJfsl(ynlx))
            if (ynlx != EnergyType.ELECTRIC.typeCode) {
                billDetailItem1.setValue4("单价", validDj)
            }
            binding.expandLayout.addView(
                billDetailItem1,
                LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            )
        }

    }

    /**
     * Entry point for bill detail results. It stops loading, then adds nothing while arrears are
     * shown or when fyny is empty. Otherwise it keeps only the first child of expandLayout,
     * enables the expand toggle and routes the detail: gas to showGasBillDetail, an empty bcbss to
     * showEnergyBills, and anything else to two rows, one for the bill and one for the meter
     * readings.
     */
    fun showBssAndBill(yhbh: String, ynlx: String, detail: EnergyBillDetailBean?) {
        //判断是否当前选中的Tab
        if (ynlx != currentYnlx || yhbh != daxx?.yhbh) {
            return
        }
        // Arrears rows from showArrearsDetail take priority; loading still ends here so the
        // loading view does not stay up.
        if (isHeatingArrears) {
            controlLoading(false)
            return
        }
        //拉取完成，结束loading
        controlLoading(false)

        // With no usable detail, loading has ended but the expand toggle keeps the dimmed opacity
        // that resetUI set.
        if (detail == null || TextUtils.isEmpty(detail.fyny)) {
            return
        }
        //先移除第二个以及后面的子View
        if (binding.expandLayout.childCount>1){
            binding.expandLayout.removeViews(1, binding.expandLayout.childCount - 1)
        }
        binding.llExpand.alpha = 1f
        //燃气单独展示账单明细
        if (ynlx == EnergyType.GAS.typeCode) {
            //展示燃气费账单相关信息
            showGasBillDetail(detail)
            return
        }
        if (TextUtils.isEmpty(detail.bcbss)) {
            //展示能源缴费账单相关信息
            showEnergyBills(yhbh, ynlx, detail)
            return
        } else {
            //展示能源缴费相关信息
            val rdj = detail.rdj.toDoubleOrNull() ?: 0.0
            // For non-electric codes, a positive rdj is added after dj on a new line in brackets.
            // For example, dj "3.5" and rdj "4.2" show 3.5, a line break, then (4.2).
            var dj =
                if (!TextUtils.isEmpty(detail.bcbss)
                    && ynlx != EnergyType.ELECTRIC.typeCode) {
                    if (rdj>0) {
                        "${detail.dj}\n(${detail.rdj})"
                    } else {
                        detail.dj
                    }
                } else {
                    detail.dj
                }
            if (TextUtils.isEmpty(dj)) {
                dj = "--"
            }
            val billDetailItem1 = EnergyRechargeHistoryItem(context)
                .setDividerShow(false)
                .setValue1("费用年月", detail.fyny)
                .setValue2("本期费用", detail.getRealYsfy())
                .setValue3("计费用量", detail.getJfsl(ynlx))
            if (ynlx != EnergyType.ELECTRIC.typeCode) {
                billDetailItem1.setValue4("单价", dj)
            }
            binding.expandLayout.addView(
                billDetailItem1,
                LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            )
            // The second row holds current and previous meter readings with their dates; null
            // readings show "--".
            val billDetailItem2 = EnergyRechargeHistoryItem(context)
                .setDividerShow(false)
                .setValue1("本次表码", detail.bcbss ?: "--")
                .setValue2("上次表码", detail.scbss ?: "--")
                .setValue3("上次抄表日期", detail.getLastcbrq())
                .setValue4("本次抄表日期", detail.getThisCbrq())
            binding.expandLayout.addView(
                billDetailItem2,
                LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * Gas gets its own two rows. The first holds the billing month, cost, usage and unit price.
     * The second holds the latest and previous readings, with their times cut to the text before
     * the first space. Empty values show "--".
     */
    private fun showGasBillDetail(detail: EnergyBillDetailBean) {
        EnergyRechargeHistoryItem(context)
            .setDividerShow(false)
            .setValue1("计费年月", detail.fyny)
            .setValue2("本期费用", detail.getRealYsfy())
            .setValue3("计费用量", detail.getJfsl(EnergyType.GAS.typeCode))
            .setValue4(
                "单价",
                if (TextUtils.isEmpty(detail.dj)) "--" else "${detail.dj}"
            ).let { item ->
                binding.expandLayout.addView(
                    item,
                    LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                )
            }
        val cbsj = detail.cbsj.takeIf { it.isNotEmpty() }?.split(" ")?.firstOrNull() ?: "--"
        val sccbsj =
            detail.sccbrq.takeIf { it.isNotEmpty() }?.split(" ")?.firstOrNull() ?: "--"
        EnergyRechargeHistoryItem(context)
            .setDividerShow(false)
            .setValue1("最新表码", detail.bcbss.ifEmpty { "--" })
            .setValue2("最新抄表时间", cbsj)
            .setValue3("上次表码", detail.scbss.ifEmpty { "--" })
            .setValue4("上次抄表时间", sccbsj)
            .let { item ->
                binding.expandLayout.addView(
                    item,
                    LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                )
            }
    }

    /**
     * 是否卡表
     * @param ynlx 缴费类型
     * @return 是否卡表
     */
    private fun isKb(ynlx: String): Boolean {
        // The first ynlxModelList entry whose ynlx matches decides, and it is true only when its
        // sfkb is exactly "1". No account, no list, null entries or no match all give false.
        daxx?.ynlxModelList?.let { it ->
            if (it.isNotEmpty()) {
                it.forEach {
                    if(it != null) {
                        if (it.ynlx==ynlx) {
                            return it.sfkb == "1"
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * 是否包年：仅水费和暖气费，按营业区编码前 6 位判断
     * @param ynlx 缴费类型
     * @return 是否包年
     */
    private fun isTc(ynlx: String): Boolean {
        // 只有水费和暖气费需要判断
        if (ynlx == EnergyType.WATER.typeCode || ynlx == EnergyType.HEATING.typeCode) {
            // 通过 getYyqybm 获取营业区编码
            val yyqybm = getYyqybm(ynlx, daxx?.yhbh ?: "")
            // Only water and heating codes reach this check. A missing or empty yyqybm gives false
            // before the prefix comparison.
            if (yyqybm.isNullOrEmpty()) return false
            
            // 检查营业区编码前 6 位是否在包年编码中
            val packageSystemCodes = setOf("010111", "010113", "010112")
            // The first six characters are compared with the fixed set above; any other prefix
            // gives false.
            val first6Digits = yyqybm.substring(0, 6)
            if (first6Digits in packageSystemCodes) {
                return true
            }
        }
        return false
    }

    private fun getYyqybm(ynlx: String, yhbh: String): String? {
        // Looks the code up through Data by type and yhbh. isTc passes an empty yhbh when no
        // account is set.
        return Data.getYyqybm(ynlx, yhbh)
    }

    /**
     * Card actions reported to the host. Each receives daxx?.yhbh, so yhbh is null when no account
     * has been set. onPay fires for ARREARS, onRecharge for NORMAL and other statuses,
     * onRemoteRecharge for REMOTE_RECHARGE, onCardRecharge for kb accounts, and onLogin or
     * onBindUser from the prompt.
     */
    interface OnActionListener {
        /**
         * 登录
         */
        fun onLogin()

        /**
         * 绑定户号
         */
        fun onBindUser()

        /**
         * 切换户号
         */
        fun onSwitchUser(yhbh: String?)

        /**
         * 缴费
         */
        fun onPay(yhbh: String?, ynlx: String)

        /**
         * 充值
         */
        fun onRecharge(yhbh: String?, ynlx: String)

        /**
         * 卡表充值
         */
        fun onCardRecharge(yhbh: String?, ynlx: String)

        /**
         * 远程充值
         */
        fun onRemoteRecharge(yhbh: String?, ynlx: String, errorMsg: String?)
    }

    /**
     * Called from loadEnergyData when an account is set and the selected code is in
     * userOpenEnergyType, with isTc and isKb computed for that code. The card accepts the results
     * only through the show methods, and only for the same yhbh and ynlx.
     */
    interface OnSelectTabListener {
        /**
         * 选择Tab
         * @param yhbh 用户编号
         * @param ynlx 缴费类型
         */
        fun onTabSelect(yhbh: String, ynlx: String, isTc: Boolean, isKb: Boolean)

    }
}
