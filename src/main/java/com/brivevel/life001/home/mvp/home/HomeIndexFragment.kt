/*
 * Drives the home screen: it inflates a standard or a care-mode layout, hands user actions to
 * HomeIndexPresenter, and draws whatever the presenter pushes back through the IHomeNewView
 * callbacks. loadData runs on every entry and on login. It draws cached content once, asks the
 * presenter to refresh, then settles the current city from location (with a three-day pause after
 * a denial) or from the stored city code. In care mode, careEnergyMap holds one row per energy
 * type. showSupportedEnergy builds the rows, showDaxx and showBalance change them in place, and
 * only rows that are not NOT_OPEN reach the list. EventBus events (login, bind, unbind, city
 * change, theme, calls) trigger reloads, and registration is paired between initVariable and
 * onDestroy.
 */
package com.brivevel.life001.home.mvp.home

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.animation.FadeEnter.FadeEnter
import com.flyco.dialog.widget.NormalDialog
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions2.RxPermissions
import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.bean.BindAccountEvent
import com.brivevel.life001.commonutils.bean.BindEvent
import com.brivevel.life001.commonutils.bean.ChangeCityEvent
import com.brivevel.life001.commonutils.bean.FeeMainArrearsBean
import com.brivevel.life001.commonutils.bean.HomeThemeUpdatedEvent
import com.brivevel.life001.commonutils.bean.OpenCity
import com.brivevel.life001.commonutils.bean.UnBindAccountEvent
import com.brivevel.life001.commonutils.bean.UpdateTFpayMsgDotEvent
import com.brivevel.life001.commonutils.bean.UserLoginEvent
import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean
import com.brivevel.life001.commonutils.bean.energy.EnergyCheckStatus
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.commonutils.bean.energy.PaymentRecordListBean
import com.brivevel.life001.commonutils.bean.response.EnergyBillDetailBean
import com.brivevel.life001.commonutils.common.ArticleContentType
import com.brivevel.life001.commonutils.common.Constant
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.routes.NavigationArriveCallback
import com.brivevel.life001.commonutils.theme.CareModeManager
import com.brivevel.life001.commonutils.theme.HomeThemeManager
import com.brivevel.life001.commonutils.ui.dialog.CommonNoticeDialog
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.DialogUtil
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.IntentUtils
import com.brivevel.life001.commonutils.util.LogUtils
import com.brivevel.life001.commonutils.util.ScreenUtils
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.commonutils.util.location.LocationUtils
import com.brivevel.life001.commonutils.util.nfc.NfcTransfer
import com.brivevel.life001.commonutils.view.banner.BannerView
import com.brivevel.life001.commonutils.view.banner.holder.MZHolderCreator
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.commonutils.view.xpopup.CustomerPopLifecycleWindow
import com.brivevel.life001.commonutils.widget.SelectChargeMethodsDialog
import com.brivevel.life001.home.R
import com.brivevel.life001.home.adapter.CareEnergyAdapter
import com.brivevel.life001.home.adapter.CareEnergyItem
import com.brivevel.life001.home.adapter.CareNewsAdapter
import com.brivevel.life001.home.adapter.HomeAdBannerAdapter
import com.brivevel.life001.home.base.HomeBaseRefreshFragment
import com.brivevel.life001.home.bean.Announcement
import com.brivevel.life001.home.bean.CareNewsArticle
import com.brivevel.life001.home.bean.CareNewsChannel
import com.brivevel.life001.home.bean.EServiceBean
import com.brivevel.life001.home.bean.HomeIconData
import com.brivevel.life001.home.bean.HomeRecommend
import com.brivevel.life001.home.bean.HomeServerItem
import com.brivevel.life001.home.bean.events.MakeCallEvent
import com.brivevel.life001.home.databinding.FragmentIndexNewBinding
import com.brivevel.life001.home.ui.widget.FloatingView
import com.brivevel.life001.home.ui.widget.UserEnergyInfoCard
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter registers the fragment under this path so other modules can build it by route. As
 * SelectRechargeListener it receives the choice made in mSelectRechargeDialog through
 * onDeviceRecharge or onNFCRecharge.
 */
@Route(path = "/home/HomeIndexFragment")
class HomeIndexFragment : HomeBaseRefreshFragment<HomeIndexPresenter, FragmentIndexNewBinding>(), HomeIndexContract.IHomeNewView,
    SelectChargeMethodsDialog.SelectRechargeListener {


    /**
     * Created only in care mode, and only when the layout has rv_care_energy_list. In the standard
     * layout it stays null, so every careEnergyAdapter?. call becomes a no-op.
     */
    private var careEnergyAdapter: CareEnergyAdapter? = null
    private var careNewsAdapter: CareNewsAdapter? = null
    /**
     * Rows keyed by energy type code. The LinkedHashMap keeps insertion order, which
     * showSupportedEnergy sets to electric, water, gas, heating, and that order becomes the order
     * of the care list. showDaxx changes the items in place and then resubmits them.
     */
    private val careEnergyMap = LinkedHashMap<String, CareEnergyItem>()
    /**
     * The yhbh from the last showDaxx call, null before the first call and after nothing else
     * resets it. showDaxx uses it to detect an account switch, and the switch-account button
     * passes it to the switch route.
     */
    private var careEnergyYhbh: String? = null
    /**
     * Built on the first BindEvent and reused for later ones, so repeated events show the same
     * dialog instead of stacking new ones.
     */
    private var mNormalDialog: NormalDialog? = null

    /**
     * Assigned only outside care mode in initView. setCouponBanner returns early while it is null.
     */
    private var couponBanner: BannerView<AdvertisementBean>? = null

    /**
     * Holds the last list handed to the banner, so the page click listener can look up the tapped
     * position in the same data.
     */
    private var mCouponBannerList = emptyList<AdvertisementBean>()
    private var mCouponBannerHolderCreator: MZHolderCreator<HomeAdBannerAdapter>? = null
    /**
     * Built on first use because requireContext() throws before the fragment is attached. Passing
     * this makes the dialog report the chosen method back to onDeviceRecharge or onNFCRecharge.
     */
    private val mSelectRechargeDialog: SelectChargeMethodsDialog by lazy {
        SelectChargeMethodsDialog(requireContext(), this)
    }
    /**
     * Background URL from showHomeIcon. applyHomeTopBg uses it only when the theme supplies no URL
     * of its own.
     */
    private var mSyBackIconUrl: String? = null

    /**
     * Becomes true once renderFromCache has drawn something. Later loadData calls then skip both
     * the cache render and the loading state and go straight to refreshing.
     */
    private var hasRenderedCache = false

    /**
     * The layout is picked at inflation time. Both layouts are bound through
     * FragmentIndexNewBinding, so the ids the binding needs must exist in both. Care-only views
     * are looked up with findViewById and may be null.
     */
    override fun getContentRes(): Int {
        return if (CareModeManager.isCareMode()) R.layout.fragment_index_care else R.layout.fragment_index_new
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIndexNewBinding {
        // Inflates without attaching to the container, as the fragment host attaches the root view
        // itself.
        return FragmentIndexNewBinding.bind(inflater.inflate(getContentRes(), container, false))
    }

    override fun injectPresenter(): HomeIndexPresenter {
        return HomeIndexPresenter(this)
    }

    override fun initVariable() {
        // Registration here is paired with the unregister in onDestroy. Without it, none of the
        // @Subscribe handlers below receive events.
        EventBus.getDefault().register(this)
    }


    override fun bindRefreshLayout(): SmartRefreshLayout = binding.srlRefresh

    @SuppressLint("SetTextI18n")
    override fun showPayMsgTag(show: Boolean) {
        // The view does no drawing of its own here; the presenter decides how the payment dot is
        // shown.
        mPresenter.showEnergyPaymentDot(show)
    }

    @SuppressLint("SetTextI18n")
    override fun setAnnouncement(announcements: List<Announcement>?) {
        // A null or empty list hides the whole announcement row.
        if (announcements.isNullOrEmpty()) {
            binding.homeAnnouncementLayout.visibility = View.GONE
        } else {
            binding.homeAnnouncementLayout.visibility = View.VISIBLE
            if (CareModeManager.isCareMode()) {
                binding.noticeView.setTextSizeSp(16.67f)
                binding.noticeView.setMaxLines(2)
            }
            // The notice view only receives titles. A null title turns into the text "null"
            // through Kotlin's toString on a nullable value.
            binding.noticeView.setNotices(announcements.map {
                it.title.toString()
            })
            // The click reads the notice view's current index. A negative index means no notice is
            // on screen, so the click is ignored.
            binding.homeAnnouncementLayout.setOnClickListener {
                if (binding.noticeView.index < 0) {
                    return@setOnClickListener
                }
                // The titles were built from this same list in order, so the notice index
                // addresses the matching announcement.
                val announcement = announcements[binding.noticeView.index]
                // H5 announcements open the web route with dyanicContent as the target page. Every
                // other content type opens the detail route with the id and the whole object.
                if (announcement.contentType == ArticleContentType.H5_URL) {
                    ARouter.getInstance().build("/common/lucky/LuckyWebActivity")
                        .withString("fixedTitle", "通知详情")
                        .withString("target", announcement.dyanicContent)
                        .navigation()

                } else {
                    ARouter.getInstance().build("/home/AnnouncementDetailActivity")
                        .withString("announcementId", announcement.businessId)
                        .withSerializable("announcement", announcement)
                        .navigation()
                }
            }
        }
    }

    override fun showTopServers(topServers: List<HomeServerItem>) {
        // The adapter belongs to the presenter. Setting it again on each call is harmless, and
        // setNewData replaces all previous items.
        binding.recyclerIndexMenus.adapter = mPresenter.mTopMenusAdapter
        mPresenter.mTopMenusAdapter.setNewData(topServers)
    }

    override fun showIndexService(show: Boolean, data: List<EServiceBean>?) {
        // Visibility follows only whether data has entries. The items themselves are already held
        // by the presenter's adapter.
        if (data.isNullOrEmpty()) {
            binding.rvIndexService.visibility = View.GONE
        } else {
            binding.rvIndexService.visibility = View.VISIBLE
            binding.rvIndexService.adapter = mPresenter.mIndexServiceAdapter
        }
    }

    override fun setCouponBanner(list: List<AdvertisementBean>?) {
        val banner = couponBanner ?: return
        // Only null hides the banner. An empty list still makes it visible and is stored for the
        // click lookup.
        if (list == null) {
            banner.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            mCouponBannerList = list
            banner.setPages(mCouponBannerList, mCouponBannerHolderCreator)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(rootView: View) {
        // Pull-to-refresh and load-more are handled entirely by the presenter's listener.
        binding.srlRefresh.setOnRefreshLoadMoreListener(mPresenter.onRefreshLoadMoreListener)
        // The same three theme colours are applied again when HomeThemeUpdatedEvent arrives, so
        // the two places must be changed together.
        binding.contentContainer.setBackgroundColor(HomeThemeManager.getHomeBg())
        binding.srlRefresh.setBackgroundColor(HomeThemeManager.getHomeBg())
        binding.srlRefresh.setPrimaryColors(HomeThemeManager.getPullDownBg())
        // Top menus always use 4 columns. The service grid uses 5 columns, or 3 in care mode, and
        // the same spanCount feeds the care item decoration below.
        binding.recyclerIndexMenus.layoutManager = GridLayoutManager(context, 4)
        val spanCount = if (CareModeManager.isCareMode()) 3 else 5
        binding.rvIndexService.layoutManager = GridLayoutManager(context, spanCount)
        binding.tvCustomerService.setOnClickListener {
            mPresenter.getCusServiceConfig(true)
        }
        // Care mode 客服入口
        binding.root.findViewById<View?>(R.id.care_customer_service_text)?.setOnClickListener {
            mPresenter.getCusServiceConfig(true)
        }

        if (CareModeManager.isCareMode()) {
            // 顶部城市栏下移状态栏高度
            val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
            // A height of 0 leaves the margin unchanged. addTopMargin also does nothing when
            // llCity's layout params are not margin params.
            if (statusBarHeight > 0) {
                binding.llCity.addTopMargin(statusBarHeight)
            }

            // Care mode 切换模式按钮
            binding.root.findViewById<View?>(R.id.care_switch_mode_btn)
                ?.setOnClickListener {
                    ARouter.getInstance().build("/common/careMode").navigation()
                }

            // 按钮左侧图标尺寸统一为 dp_care_20
            binding.root.findViewById<TextView?>(R.id.care_switch_mode_btn)?.let { btn ->
                btn.compoundDrawables.firstOrNull()?.apply {
                    val size = resources.getDimensionPixelSize(R.dimen.dp_care_20)
                    setBounds(0, 0, size, size)
                    btn.setCompoundDrawables(this, null, null, null)
                }
            }

            // Setup energy card RecyclerView
            binding.root.findViewById<RecyclerView?>(R.id.rv_care_energy_list)?.let { rv ->
                rv.layoutManager = LinearLayoutManager(context)
                // Every pay button in the care list goes through handleCareEnergyPay, which
                // requires login before any route.
                careEnergyAdapter = CareEnergyAdapter { item -> handleCareEnergyPay(item) }
                rv.adapter = careEnergyAdapter
                // With no item animator, the in-place changes from updateItem redraw directly
                // without running change animations.
                rv.itemAnimator = null

                // 切换账户按钮
                binding.root.findViewById<View?>(R.id.tv_care_switch_account)
                    ?.setOnClickListener {
                        // This listener is wired only when the energy list exists. Before the
                        // first showDaxx call it passes an empty yhbh.
                        switchCareAccount(careEnergyYhbh ?: "")
                    }
            }

            // Setup news RecyclerView
            binding.root.findViewById<RecyclerView?>(R.id.rv_care_news)?.let { rv ->
                rv.layoutManager = LinearLayoutManager(context)
                // Opening an article requires login. When checkLogin fails it has already opened
                // the login page, and the article is not opened.
                careNewsAdapter = CareNewsAdapter { article ->
                    if (checkLogin()) {
                        ARouter.getInstance().build("/news/ArticleDetailsActivity")
                            .withString("businessId", article.businessId)
                            .withString("businessCode", article.businessCode)
                            .navigation()
                    }
                }
                rv.adapter = careNewsAdapter
            }

            // 服务菜单间距
            binding.rvIndexService.addItemDecoration(
                CareServiceItemDecoration(spanCount, resources.getDimensionPixelSize(R.dimen.dp_care_12))
            )
        }

        if (!CareModeManager.isCareMode()) {
            // The banner width is the screen width minus 32dp, and its height keeps a 351:88
            // ratio. For example, a width of 1048 px gives 1048*88/351 = 262.7, which truncates to
            // 262 px.
            val bannerWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32F)//351/88
            binding.bannerCoupon.resetHeight(
                351f,
                88f,
                bannerWidth
            )
        }

        // Menus with jumpData go through ServerLinkUtils, except that a "TFT_BGSQ" target with no
        // bound account shows the bind notice instead. Menus without jumpData use their own
        // postcard. Those tagged "METER_RECHARGE" go to the NFC check, and all others navigate
        // directly.
        mPresenter.mTopMenusAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as HomeServerItem

            bean.jumpData?.let { jumpData ->
                if (jumpData.target == "TFT_BGSQ" && !Data.hasBindAccount()) {
                    showBindAccountNotice()
                    return@setOnItemChildClickListener
                }
                ServerLinkUtils.getInstance().navigationByServer(
                    jumpData.needLogin,
                    jumpData.serviceCategoryCode,
                    jumpData.target,
                    jumpData.title,
                    jumpData.expandParam,
                    ServerItemLinkListener(this),
                    object : NavigationArriveCallback.ArriveCallback {
                        // Arrival results are ignored; the listener object handles the link
                        // outcome.
                        override fun onArrival(success: Boolean) {
                        }
                    }
                )
            } ?: kotlin.run {
                if (bean.postcard.tag == "METER_RECHARGE") {
                    clickKBCZCheckNFC()
                } else {
                    bean.postcard.navigation()
                }
            }

        }
        if (!CareModeManager.isCareMode()) {
            // 轮播
            mCouponBannerHolderCreator = MZHolderCreator<HomeAdBannerAdapter> {
                HomeAdBannerAdapter(8)
            }
            // An unchecked cast. The layout's banner view is treated as holding AdvertisementBean
            // pages.
            couponBanner = (binding.bannerCoupon as BannerView<AdvertisementBean>).apply {
                setIndicatorRes(
                    R.drawable.home_top_banner_unselect,
                    R.drawable.home_top_banner_select
                )
                setBannerPageClickListener { view, position ->
                    if (mCouponBannerList.size > position) {
                        val postcard = mCouponBannerList[position]
                        ServerLinkUtils.getInstance().navigationByServer(
                            postcard.needLogin,
                            postcard.serviceCategoryCode,
                            postcard.target,
                            postcard.title,
                            postcard.expandParam
                        )
                    }
                }
            }
        }

        mPresenter.mIndexServiceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as EServiceBean
            // "TO_MORE" is the entry that opens the full service list with login required. Every
            // other entry is resolved by ServerLinkUtils.
            if (bean.serviceCategoryCode == "TO_MORE") {
                ARouter.getInstance().build("/home/AllServiceActivity").withBoolean("need_login", true)
                    .navigation()

            } else {
                ServerLinkUtils.getInstance().navigationByServer(
                    bean.needLogin,
                    bean.serviceCategoryCode,
                    bean.target,
                    bean.title,
                    bean.expandParam,
                    EServiceLinkListener(this),
                    object : NavigationArriveCallback.ArriveCallback {
                        override fun onArrival(success: Boolean) {
                        }
                    }
                )
            }
        }
        // The floating button is added over the refresh layout after the rest of the view is set
        // up.
        createFloatingCustomerButton()
        // Each action of the standard energy card maps to one route. Switching user uses
        // navigationForResult, so the chosen account comes back through onActivityResult.
        binding.energyCard.setOnActionListener(object : UserEnergyInfoCard.OnActionListener {
            override fun onSwitchUser(yhbh: String?) {
                ARouter.getInstance().build("/tfpayment/SwitchUserActivity").withString("YHBH", yhbh)
                    .navigationForResult(REQUEST_CODE_SWITCH_USER)
            }

            override fun onBindUser() {
                ARouter.getInstance().build("/tfpayment/QueryAccountActivity").navigation()
            }

            override fun onRecharge(yhbh: String?, ynlx: String) {
                ARouter.getInstance().build("/tfpayment/ReChargeActivity")
                    .withString("type", ynlx)
                    .withSerializable("yhbh", yhbh)
                    .navigation()
            }

            override fun onCardRecharge(yhbh: String?, ynlx: String) {
                clickKBCZCheckNFC()
            }

            override fun onRemoteRecharge(
                yhbh: String?,
                ynlx: String,
                errorMsg: String?
            ) {
                // An empty errorMsg opens remote recharge. Otherwise the message is shown in a
                // dialog whose callback does nothing. handleCareEnergyPay repeats this rule for
                // care mode.
                if (TextUtils.isEmpty(errorMsg)) {
                    ARouter.getInstance().build("/snow/RemoteRechargeV2Activity")
                        .withString("yhbh", yhbh)
                        .withString("ynlx", ynlx)
                        .navigation()
                } else {
                    CommonNoticeDialog(requireContext(), errorMsg ?: "") {

                    }.show()
                }
            }

            override fun onPay(yhbh: String?, ynlx: String) {
                ARouter.getInstance().build("/tfpayment/FeeMainActivity")
                    .withString("yhbh", yhbh)
                    .withString("type", ynlx)
                    .navigation()
            }

            override fun onLogin() {
                ARouter.getInstance().build("/tfpayment/WelcomeActivity")
                    .withBoolean("need_login", true)
                    .navigation()
            }
        })
        binding.tvSearch.setOnClickListener {
            ARouter.getInstance().build("/home/HomeSearchActivity")
                .withString("searchHint", "搜索功能服务")
                .withBoolean("need_login", true)
                .navigation()
        }
        binding.llCity.setOnClickListener {
            ARouter.getInstance().build("/home/SelectCityActivity")
                .withBoolean("need_login", false)
                .navigation()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a switch-user result that is RESULT_OK and carries a YHBH extra reloads the account
        // data. An empty extra is passed to getYhdaXx as "".
        if (requestCode == REQUEST_CODE_SWITCH_USER && resultCode == Activity.RESULT_OK && data?.hasExtra(
                "YHBH"
            ) == true
        ) {
            val yhbh = data.getStringExtra("YHBH") ?: ""
            mPresenter.getYhdaXx(yhbh)
        }
        // Logs the "result" extra for every request code, or an empty string when it is absent.
        LogUtils.d(data?.getStringExtra("result") ?: "")

    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        // The card is reset first, so an account that has logged out does not keep showing the
        // previous account's data.
        binding.energyCard.resetUI()
        if (!Data.isLogin()) {
            binding.energyCard.setNotLogin()
        }
        // The label shows the stored city only if it is still among the open cities. Otherwise the
        // text stays as it was until requestData sets it.
        val city = Data.getOpenCity().toList().find {
            it.cityCode == Data.getCityCode()
        }
        if (city != null) {
            binding.tvCity.setText(city.cityName)
            binding.tvCity.isSelected = true
        }
        // 显示缓存 UI（如果有缓存，跳过 loading）
        if (!hasRenderedCache) {
            // renderFromCache reports whether it drew anything. When it did, the content state
            // shows at once instead of the loading state.
            hasRenderedCache = mPresenter.renderFromCache()
            if (hasRenderedCache) {
                showContentState()
            } else {
                showLoadingState()
            }
        }
        // The network refresh always runs, whether or not the cache was drawn.
        mPresenter.refresh(true)
        // With fine location granted, the city is located directly. Otherwise a denial less than
        // 3*24*60*60*1000 = 259,200,000 ms ago loads data without asking again. An older denial
        // shows the prompt.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            LogUtils.d("Panda", "已有位置权限，直接获取位置")
            requestData()

        } else {
            // The key must match the one written in showLocateDialog. The default of 0 makes the
            // elapsed time huge, so a first run always reaches the prompt.
            val lastDenyTime = Utils.getSpUtils().getLong("laset_deny_location_permission_time", 0L)
            if (System.currentTimeMillis() - lastDenyTime < (3 * 24 * 60 * 60 * 1000)) {
                LogUtils.d("Panda", " 3天内不再申请位置权限,默认城市加载数据")
                requestData()
            } else {
                showLocateDialog()
            }
        }

    }

    private fun showLocateDialog() {
        // The first callback records the time now, so the three-day pause starts, and then loads
        // data. The second callback asks for both location permissions.
        DialogUtil.createConfirmDialog(
            requireContext(),
            "我们将获取您的位置信息，以便显示对应城市的内容",
            "允许",
            {
                LogUtils.d("Panda", "用户拒绝位置权限提示框")
                Utils.getSpUtils().put(
                    "laset_deny_location_permission_time",
                    System.currentTimeMillis()
                )
                requestData()
            },
            {
                LogUtils.d("Panda", "用户同意位置权限提示框")
                // RxPermissions emits true only when every requested permission is granted. Either
                // outcome calls requestData, and only a denial stores the time.
                RxPermissions(requireActivity()).request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                    .subscribe {
                        if (it) {
                            LogUtils.d("Panda", "用户同意位置权限申请")
                        } else {
                            LogUtils.d("Panda", "用户拒绝位置权限申请")
                            Utils.getSpUtils().put(
                                "laset_deny_location_permission_time",
                                System.currentTimeMillis()
                            )
                        }
                        requestData()
                    }
            }
        ).show()
    }

    private fun requestData() {
        // When location cannot be used, the stored city or the fixed fallback city is used
        // instead.
        if (!LocationUtils.canLocate()) {
            loadWithDefaultCity()
            return
        }
        LocationUtils.location(requireContext()) { location ->
            if (location == null || location.errorCode != 0) {
                loadWithDefaultCity()
                return@location
            }
            LogUtils.d("Panda", "current city:${location.city + " -- " + location.adCode}")
            val openCity = Data.getOpenCity()
            // The located code is used when that city is open, and is stored at once. Otherwise
            // the stored code is used, and if that is not open either, the fixed fallback city is
            // used.
            var city = openCity.toList().find {
                it.cityCode == location.adCode
            }
            if (city == null) {
                city = openCity.toList().find {
                    it.cityCode == Data.getCityCode()
                }
                if (city == null) {
                    city = OpenCity("659001", "S", "石河子")
                }
            } else {
                Data.setCityCode(city.cityCode)
            }
            // This prompt appears while hasSetCityEver is false and the located city is not open.
            if (!Data.hasSetCityEver() && openCity.none { it.cityCode == location.adCode }) {
                // The first callback only closes the prompt. The second opens city selection,
                // which does not need login.
                DialogUtil.createConfirmDialog(
                    requireContext(),
                    "当前定位城市暂未开通服务,前往切换城市？",
                    "前往",
                    {
                    },
                    {
                        ARouter.getInstance().build("/home/SelectCityActivity")
                            .withBoolean("need_login", false)
                            .navigation()
                    }
                ).show()
            }
            // The chosen city is stored in every branch, so a fallback city also becomes the
            // stored code.
            Data.setCityCode(city.cityCode)
            binding.tvCity.setText(city.cityName)
            binding.tvCity.isSelected = true
        }
    }

    private fun loadWithDefaultCity() {
        // Same choice as requestData without location: the stored code if that city is open, else
        // the fixed fallback, which is then stored.
        val openCity = Data.getOpenCity().toList()
        var city = openCity.find { it.cityCode == Data.getCityCode() }
        if (city == null) {
            city = OpenCity("659001", "S", "石河子")
        }
        Data.setCityCode(city.cityCode)
        binding.tvCity.setText(city.cityName)
        binding.tvCity.isSelected = true
    }

    override fun showNFCApplyDialog() {
        // asConfirm here receives an empty cancel text and true as the last argument, which hides
        // the cancel button, so only the confirm button appears.
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(true)
            .asConfirm(
                "提示",
                getString(R.string.contact_customer_open_nfc),
                "",
                "确认",
                null,
                null,
                true
            ).show()
    }

    override fun showCity(city: String) {
    }

    override fun showSupportedEnergy(supportedEnergy: List<String>) {
        // Replaces the shared Constant.supportedEnergy list in place, so other readers of that
        // list see the new set at once.
        Constant.supportedEnergy.clear()
        Constant.supportedEnergy.addAll(supportedEnergy)
        binding.energyCard.setSupport(supportedEnergy)
        // Each tab change on the standard card asks the presenter for that account's balance.
        binding.energyCard.setOnSelectTabListener(object : UserEnergyInfoCard.OnSelectTabListener {
            override fun onTabSelect(yhbh: String, ynlx: String, isTc: Boolean, isKb: Boolean) {
                LogUtils.d("Panda", "$yhbh~$ynlx~$isTc~$isKb")
                //显示余额
                mPresenter.getAmountInfo(yhbh, ynlx, isTc, isKb)
            }
        })

        if (CareModeManager.isCareMode()) {
            // The rows are rebuilt in the fixed order electric, water, gas, heating. Supported
            // types keep their previous row, so a known status is not reset to LOADING.
            // Unsupported types become NOT_OPEN. For example, with only water supported and an
            // existing water row in ARREARS, water stays ARREARS, the other three become NOT_OPEN,
            // and the list shows one row.
            val allTypes = listOf(
                EnergyType.ELECTRIC.typeCode to "电",
                EnergyType.WATER.typeCode to "水",
                EnergyType.GAS.typeCode to "气",
                EnergyType.HEATING.typeCode to "暖"
            )
            // The copy is taken before clear(), so previous rows can still be found.
            val prev = careEnergyMap.toMap()
            careEnergyMap.clear()
            allTypes.forEach { (code, label) ->
                if (supportedEnergy.contains(code)) {
                    careEnergyMap[code] = prev[code] ?: CareEnergyItem(code, label, EnergyCheckStatus.LOADING)
                } else {
                    careEnergyMap[code] = CareEnergyItem(code, label, EnergyCheckStatus.NOT_OPEN, userInfo = "未开通${label}业务")
                }
            }
            refreshCareEnergyList()
        }
    }

    private fun refreshCareEnergyList() {
        // NOT_OPEN rows stay in the map but are left out of the list.
        careEnergyAdapter?.submitList(careEnergyMap.values.filter { it.status != EnergyCheckStatus.NOT_OPEN })
    }

    override fun showHomeIcon(data: HomeIconData) {
        // In care mode this icon is not loaded.
        if (!CareModeManager.isCareMode()) {
            GlideUtil.getInstance().loadUrl(binding.tvCustomerService, data.jfkfIconUrl)
        }
        GlideUtil.getInstance().loadUrl(binding.ivAnnouncementIcon, data.tzggIconUrl)
        mSyBackIconUrl = data.syBackIconUrl
        applyHomeTopBg()
    }


    /**
     * 刷新首页顶部背景：优先主题接口图，为空则 fallback 到服务器 syBackIconUrl
     */
    private fun applyHomeTopBg() {
        // Care mode always uses the bundled drawable and ignores both URLs.
        if (CareModeManager.isCareMode()) {
            binding.ivHomeTopBg.setImageResource(R.drawable.img_home_top_bg)
            return
        }
        val themeUrl = HomeThemeManager.getJgwBackgroundUrl()
        // For example, an empty theme URL and a server URL "x" load "x". When both are empty, the
        // image is cleared.
        val bgUrl = themeUrl.ifEmpty { mSyBackIconUrl.orEmpty() }
        if (bgUrl.isNotEmpty()) {
            GlideUtil.getInstance().loadUrlNoHolder(binding.ivHomeTopBg, bgUrl)
        } else {
            binding.ivHomeTopBg.setImageDrawable(null)
        }
    }

    override fun showNotLogin() {
        // Clearing the map means showDaxx has no rows to update until showSupportedEnergy rebuilds
        // them.
        binding.energyCard.setNotLogin()
        // Care mode: 清空并隐藏能耗卡片内容
        if (CareModeManager.isCareMode()) {
            careEnergyMap.clear()
            careEnergyAdapter?.submitList(emptyList())
            binding.root.findViewById<View?>(R.id.care_account_row)?.visibility = View.GONE
        }
    }

    override fun showNotBind() {
        // Same clearing as showNotLogin, so the care rows must again be rebuilt by
        // showSupportedEnergy first.
        binding.energyCard.setNotBinding()
        // Care mode: 同样清空并隐藏能耗卡片内容
        if (CareModeManager.isCareMode()) {
            careEnergyMap.clear()
            careEnergyAdapter?.submitList(emptyList())
            binding.root.findViewById<View?>(R.id.care_account_row)?.visibility = View.GONE
        }
    }


    override fun showDaxx(daxx: UserRecordBean) {
        // Feeds the standard card first; the care rows below are updated only in care mode.
        binding.energyCard.setDaxx(daxx)
        // Care mode: initialize / sync energy card state
        if (CareModeManager.isCareMode()) {
            // 顶部账户选择器
            binding.root.findViewById<AppCompatTextView>(R.id.tv_care_account_info)
                ?.text = "${daxx.yhmc} ${daxx.yhbh}"
            binding.root.findViewById<View?>(R.id.care_account_row)?.visibility = View.VISIBLE

            // A null model list or null entries give an empty set, which turns every existing row
            // into NOT_OPEN.
            val enabledTypes = daxx.ynlxModelList?.mapNotNull { it?.ynlx }?.toSet() ?: emptySet()
            // A switch is counted only when an earlier yhbh exists and differs from the new one.
            // The first call, starting from null, keeps current statuses. Going from account A to
            // B resets the enabled rows to LOADING.
            val isAccountSwitched = careEnergyYhbh != null && careEnergyYhbh != daxx.yhbh

            careEnergyYhbh = daxx.yhbh

            // Only rows already created by showSupportedEnergy are visited; no new rows are added
            // here. Every enabled row asks for a fresh balance, even when the account did not
            // change.
            careEnergyMap.values.forEach { item ->
                item.yhbh = daxx.yhbh ?: ""
                if (enabledTypes.contains(item.ynlx)) {
                    if (isAccountSwitched) {
                        item.status = EnergyCheckStatus.LOADING
                        item.userInfo = ""
                    }
                    item.isCardMeter = isCareKb(daxx, item.ynlx)
                    val isTc = isCareTc(daxx, item.ynlx)
                    mPresenter.getAmountInfo(daxx.yhbh ?: "", item.ynlx, isTc, item.isCardMeter)
                } else {
                    item.status = EnergyCheckStatus.NOT_OPEN
                    item.userInfo = ""
                }
            }
            refreshCareEnergyList()
        }
    }

    /**
     * The standard card always receives the balance. A care row is updated only when the map holds
     * that ynlx, so balances for unsupported types are ignored in care mode.
     */
    override fun showBalance(
        yhbh: String,
        ynlx: String,
        status: EnergyCheckStatus,
        money: String,
        msg: String
    ) {
        binding.energyCard.showBalance(yhbh, ynlx, status, money, msg)
        if (CareModeManager.isCareMode() && careEnergyMap.containsKey(ynlx)) {
            careEnergyAdapter?.updateItem(ynlx) { item ->
                item.status = status
                item.money = money
                // The row takes the yhbh from this response, not from careEnergyYhbh.
                item.yhbh = yhbh
                item.errorMsg = msg
            }
        }
    }


    override fun showLastPay(yhbh: String, ynlx: String, newData: PaymentRecordListBean) {
        binding.energyCard.showLatestPayRecord(yhbh, ynlx, newData)
    }

    override fun showArrearsDetail(
        yhbh: String,
        ynlx: String,
        arrearsData: FeeMainArrearsBean
    ) {
        binding.energyCard.showArrearsDetail(yhbh, ynlx, arrearsData)
    }

    override fun showEnergyBill(yhbh: String, ynlx: String, detail: EnergyBillDetailBean?) {
        binding.energyCard.showBssAndBill(yhbh, ynlx, detail)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun showRecommend(type: String, data: List<HomeRecommend>) {
        // Each type string controls one recommend card. An unknown type changes nothing, and an
        // empty list hides its card. The card title comes from the first entry.
        when (type) {
            "AROUND_SERVICE" -> {
                if (data.isEmpty()) {
                    binding.recommendCard3.visibility = View.GONE
                } else {
                    binding.recommendCard3.visibility = View.VISIBLE
                    binding.recommendCard3.setTitle(data.first().title)
                    binding.recommendCard3.setRecommendAds(data)
                    binding.recommendCard3.setAdOnclickListener {
                        // The click payload is cast to DetailsBean; any other type would throw
                        // here.
                        val detailsBean = it as HomeRecommend.DetailsBean
                        ServerLinkUtils.getInstance().navigationByServer(
                            detailsBean.needLogin,
                            detailsBean.recommendCategoryCode,
                            detailsBean.target,
                            expandParam = detailsBean.expandParam,
                        )
                    }
                }

            }

            "SERVICE_ONE" -> {
                if (data.isEmpty()) {
                    binding.recommendCard1.visibility = View.GONE
                } else {
                    binding.recommendCard1.visibility = View.VISIBLE
                    binding.recommendCard1.setTitle(data.first().title)
                    binding.recommendCard1.setRecommendAds(data)
                    binding.recommendCard1.setAdOnclickListener {
                        val detailsBean = it as HomeRecommend.DetailsBean
                        ServerLinkUtils.getInstance().navigationByServer(
                            detailsBean.needLogin,
                            detailsBean.recommendCategoryCode,
                            detailsBean.target,
                            expandParam = detailsBean.expandParam,
                        )
                    }
                }

            }

            "SERVICE_TWO" -> {
                if (data.isEmpty()) {
                    binding.recommendCard2.visibility = View.GONE
                } else {
                    binding.recommendCard2.visibility = View.VISIBLE
                    binding.recommendCard2.setTitle(data.first().title)
                    binding.recommendCard2.setRecommendAds(data)
                    binding.recommendCard2.setAdOnclickListener {
                        val detailsBean = it as HomeRecommend.DetailsBean
                        ServerLinkUtils.getInstance().navigationByServer(
                            detailsBean.needLogin,
                            detailsBean.recommendCategoryCode,
                            detailsBean.target,
                            expandParam = detailsBean.expandParam,
                        )
                    }
                }

            }
        }
    }

    override fun showCareNewsTabs(channels: List<CareNewsChannel>, selectedIndex: Int) {
        // Returns quietly outside care mode or when either view is missing from the layout.
        if (!CareModeManager.isCareMode()) return
        val newsCard = binding.root.findViewById<View?>(R.id.care_news_card) ?: return
        val tabLayout = binding.root.findViewById<LinearLayout?>(R.id.ll_care_news_tabs) ?: return
        if (channels.isEmpty()) {
            newsCard.visibility = View.GONE
            return
        }
        newsCard.visibility = View.VISIBLE
        // Tabs are rebuilt on every call, so the presenter sends the full channel list and the
        // selected index each time. A tap reports its index back to the presenter.
        tabLayout.removeAllViews()
        channels.forEachIndexed { index, channel ->
            val tabName = channel.channelName.orEmpty()
            tabLayout.addView(
                createCareNewsTab(tabName, index == selectedIndex) {
                    mPresenter.onCareNewsTabSelected(index)
                }
            )
        }
    }

    override fun showCareNewsList(list: List<CareNewsArticle>?) {
        if (!CareModeManager.isCareMode()) return
        val newsCard = binding.root.findViewById<View?>(R.id.care_news_card) ?: return
        val emptyText = binding.root.findViewById<View?>(R.id.tv_care_news_empty) ?: return
        // A null or empty list shows the empty text. The card is made visible in both cases.
        if (list.isNullOrEmpty()) {
            emptyText.visibility = View.VISIBLE
            careNewsAdapter?.submitList(emptyList())
        } else {
            emptyText.visibility = View.GONE
            careNewsAdapter?.submitList(list)
        }
        newsCard.visibility = View.VISIBLE
    }

    /**
     * A tab is a FrameLayout holding a bottom underline and the label, with dp_care_20 of padding
     * on each side.
     */
    private fun createCareNewsTab(name: String, selected: Boolean, onClick: () -> Unit): View {
        val ctx = requireContext()
        // Horizontal padding: dp_care_20
        val hPadding = resources.getDimensionPixelSize(R.dimen.dp_care_20)
        // Container FrameLayout
        val container = FrameLayout(ctx).apply {
            setOnClickListener { onClick() }
            setPadding(hPadding, 0, hPadding, 0)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        // Underline view at bottom: height = dp_care_8
        val underlineHeight = resources.getDimensionPixelSize(R.dimen.dp_care_8)
        val underline = View(ctx).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                underlineHeight,
                Gravity.BOTTOM
            )
            // INVISIBLE keeps the underline's space, so selected and unselected tabs have the same
            // height.
            visibility = if (selected) View.VISIBLE else View.INVISIBLE
            setBackgroundResource(R.drawable.shape_care_news_tab_underline)
        }
        container.addView(underline)
        // Text view; font size: dimen.size_care_18
        val textView = AppCompatTextView(ctx).apply {
            text = name
            // getDimension already returns pixels, so the size is set in PX to avoid scaling it a
            // second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.size_care_18))
            setTextColor(
                ContextCompat.getColor(
                    ctx,
                    if (selected) R.color.black else R.color.Color3C3C
                )
            )
            // The selected tab is drawn bold by the paint, with no bold font resource.
            paint.isFakeBoldText = selected
        }
        container.addView(textView)
        return container
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register in initVariable.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: UserLoginEvent) {
        // Events that arrive while there is no view, or while the fragment is detached, are
        // dropped rather than reloading.
        if (view != null && isAdded) {
            loadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(bean: BindEvent) {
        // The dialog is created once and shown again for each later event.
        if (mNormalDialog == null) {
            mNormalDialog = DialogUtil.createConfirmDialog(
                context,
                "还未绑定户号，是否前往绑定？",
                "前往"
            ) {
                ARouter.getInstance().build("/tfpayment/QueryAccountActivity").navigation()
            }
        }
        mNormalDialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(bean: UpdateTFpayMsgDotEvent) {
        // The unread count is fetched only when isShow is true and the view is set up. Every other
        // case marks all messages read.
        if (bean.isShow && viewHasInit) {
            mPresenter.getUnReadMsgCount()
        } else {
            mPresenter.readAllMsg()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindAccount(event: BindAccountEvent) {
        // Energy is reloaded only when the card has no account data yet, so binding while an
        // account is already shown does not reload.
        if (view != null && isAdded && binding.energyCard.getDaxx() == null) {
            mPresenter.refreshEnergy()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnBindAccount(event: UnBindAccountEvent) {
        // Unbinding always reloads energy, even without a view check.
        mPresenter.refreshEnergy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCity(event: ChangeCityEvent) {
        if (view != null && isAdded) {
            binding.tvCity.setText(event.cityName)
            // Called without an argument, unlike the true passed in loadData, then the loading
            // state is shown.
            mPresenter.refresh()
            showLoadingState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(bean: MakeCallEvent) {
        // The request uses the current activity from ActivityTask rather than this fragment's
        // activity. A denial only shows a warning toast.
        RxPermissions(ActivityTask.getInstance().currentActivity())
            .request(Manifest.permission.CALL_PHONE)
            .subscribe { aBoolean ->
                if (!aBoolean) {
                    ToastUtils.showWarningToast("去设置打开拨打电话权限")
                } else {
                    IntentUtils.getDialIntent("95598")
                }
            }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: HomeThemeUpdatedEvent) {
        // Applies the same colours as initView, then redraws both adapters so items take the new
        // theme.
        if (view != null && isAdded) {
            binding.contentContainer.setBackgroundColor(HomeThemeManager.getHomeBg())
            binding.srlRefresh.setBackgroundColor(HomeThemeManager.getHomeBg())
            binding.srlRefresh.setPrimaryColors(HomeThemeManager.getPullDownBg())
            applyHomeTopBg()
            // 刷新菜单和服务列表以适应新的主题模式
            (mPresenter as HomeIndexPresenter).mTopMenusAdapter.notifyDataSetChanged()
            (mPresenter as HomeIndexPresenter).mIndexServiceAdapter.notifyDataSetChanged()
        }
    }

    fun clickKBCZCheckNFC() {
        // With NFC support the user chooses a method in the dialog. Without it, the device
        // recharge route opens directly.
        if (!checkLogin()) return
        if (NfcTransfer.isSupportNFC()) {
            mSelectRechargeDialog.show()
        } else {
            onDeviceRecharge()
        }
    }


    /**
     * The rechargeType value tells NFCChargeActivity which flow to run; "NYB" is used for the
     * device path.
     */
    override fun onDeviceRecharge() {
        ARouter.getInstance()
            .build("/nfc/NFCChargeActivity")
            .withString("rechargeType", "NYB")
            .withBoolean("need_login", true)
            .navigation()
    }

    /**
     * The postcard is only built here. The presenter decides whether to navigate it and gets the
     * dialog as well.
     */
    override fun onNFCRecharge() {
        val router =
            ARouter.getInstance()
                .build("/nfc/NFCChargeActivity")
                .withString("rechargeType", "NFC")
                .withBoolean("need_login", true)
        mPresenter.getNFCTrialProcess(router, mSelectRechargeDialog)
    }

    override fun needState(): Boolean {
        return true
    }

    private fun View.resetHeight(scaleWidth: Float, scaleHeight: Float, width: Int) {
        // The height is width*scaleHeight/scaleWidth, truncated to Int, and the width is left
        // unchanged.
        val layoutParams = layoutParams
        layoutParams.height = (width * scaleHeight / scaleWidth).toInt()
        setLayoutParams(layoutParams)
    }

    override fun showCustomerDialog(list: List<CustomerInfoBean>) {
        // The popup is shown only to a logged-in user. Otherwise checkLogin has already opened
        // login.
        if (!checkLogin()) return
        CustomerPopLifecycleWindow(requireActivity(), list).show()
    }

    /**
     * 检查登录 如果没有登录则跳转到登录页面
     */
    private fun checkLogin(): Boolean {
        // Returns false after opening the login route, so callers simply return.
        if (!Data.isLogin()) {
            ARouter.getInstance().build("/common/login").navigation()
            return false
        }
        return true
    }

    private fun createFloatingCustomerButton() {
        val floatingView = FloatingView(binding.srlRefresh.context)
        // The button is 74dp by 84dp, placed at the bottom right of the refresh layout. A tap does
        // the same as the customer service entry.
        floatingView.setContentView(
            R.drawable.floating_customer,
            FloatingView.dp2px(floatingView.context, 74f),
            FloatingView.dp2px(floatingView.context, 84f)
        )
        floatingView.attachToRightBottom(binding.srlRefresh)
        floatingView.setClickedListener {
            mPresenter.getCusServiceConfig(true)
        }
        // Move-stop positions are not used.
        floatingView.setMoveStopListener { _, _ ->
        }
    }

    private fun showBindAccountNotice() {
        val dialog = NormalDialog(context)
        // The left button only dismisses. The right one opens account query, then dismisses.
        dialog.content("您未绑定户号，请先绑定户号！")
            .isTitleShow(true)
            .title("提示")
            .titleTextColor(resources.getColor(R.color.Color0076))
            .style(1)
            .btnTextColor(
                resources.getColor(R.color.text_secondary),
                resources.getColor(R.color.Color0076)
            )
            .btnText("取消", "去绑定")
            .showAnim(FadeEnter())
            .show()
        dialog.setOnBtnClickL(
            { dialog.dismiss() },
            {
                ARouter.getInstance().build("/tfpayment/QueryAccountActivity")
                    .navigation()
                dialog.dismiss()
            })
    }

    private fun handleCareEnergyPay(item: CareEnergyItem) {
        if (!checkLogin()) return
        when {
            // Branch order matters: arrears win over every other status. A card meter goes
            // through the NFC check, and anything else opens normal recharge.
            item.status == EnergyCheckStatus.ARREARS -> {
                ARouter.getInstance().build("/tfpayment/FeeMainActivity")
                    .withString("yhbh", item.yhbh)
                    .withString("type", item.ynlx)
                    .navigation()
            }
            // Remote recharge is checked before the card-meter branch. A card-meter row in
            // REMOTE_RECHARGE state therefore takes this route.
            item.status == EnergyCheckStatus.REMOTE_RECHARGE -> {
                if (TextUtils.isEmpty(item.errorMsg)) {
                    ARouter.getInstance().build("/snow/RemoteRechargeV2Activity")
                        .withString("yhbh", item.yhbh)
                        .withString("ynlx", item.ynlx)
                        .navigation()
                } else {
                    CommonNoticeDialog(requireContext(), item.errorMsg ?: "") {}.show()
                }
            }
            item.isCardMeter -> {
                clickKBCZCheckNFC()
            }
            else -> {
                ARouter.getInstance().build("/tfpayment/ReChargeActivity")
                    .withString("type", item.ynlx)
                    .withSerializable("yhbh", item.yhbh)
                    .navigation()
            }
        }
    }

    private fun isCareKb(daxx: UserRecordBean?, ynlx: String): Boolean {
        // The first model with a matching ynlx decides: sfkb "1" gives true, any other value
        // false. No match, or null daxx, gives false.
        daxx?.ynlxModelList?.forEach { model ->
            if (model != null && model.ynlx == ynlx) return model.sfkb == "1"
        }
        return false
    }

    private fun isCareTc(daxx: UserRecordBean?, ynlx: String): Boolean {
        // Only water and heating can be true. For other types no lookup is made.
        if (ynlx != EnergyType.WATER.typeCode && ynlx != EnergyType.HEATING.typeCode) return false
        val yyqybm = Data.getYyqybm(ynlx, daxx?.yhbh ?: "")
        // Compares the first six characters of the stored value with the three listed codes. For
        // example, "0101129" gives "010112", which is in the list, so the result is true.
        return !yyqybm.isNullOrEmpty() && yyqybm.substring(0, 6) in arrayListOf("010111", "010113", "010112")
    }

    private fun switchCareAccount(yhbh: String) {
        // Login is required; the result comes back through onActivityResult with
        // REQUEST_CODE_SWITCH_USER.
        if (!checkLogin()) return
        ARouter.getInstance().build("/tfpayment/SwitchUserActivity")
            .withString("YHBH", yhbh)
            .navigationForResult(REQUEST_CODE_SWITCH_USER)
    }

    /**
     * Starts the route for a result from this fragment, so its onActivityResult receives the answer.
     */
    private fun Postcard.navigationForResult(requestCode: Int) {
        // completion fills in the destination class from the route table. The Intent is then built
        // from that class and the postcard's extras instead of calling navigation().
        LogisticsCenter.completion(this)
        startActivityForResult(Intent(requireContext(), destination).putExtras(extras), requestCode)
    }

    private fun View.addTopMargin(extraPx: Int) {
        // Adds to the current margin instead of replacing it, so each call stacks: 8 px plus 24 px
        // gives 32 px.
        val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.topMargin += extraPx
        layoutParams = lp
    }

    companion object {
        /**
         * Shared by both switch-user launches and the check in onActivityResult.
         */
        const val REQUEST_CODE_SWITCH_USER = 100
    }

}
