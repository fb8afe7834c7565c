/*
 * Hosts the bottom tab bar and its five tab pages; each page is created through ARouter the first
 * time it is shown, and every switch shows and hides pages in a single FragmentManager
 * transaction. Tabs change from the bar listener and from HomePageSwitch events, and the home page
 * is rebuilt on CareModeChangedEvent; the EventBus register in initVariable pairs with the
 * unregister in onDestroy. The presenter loads app data, the server tab config that relabels the
 * MainTab entries, coupons and push payloads, then calls back into the View methods here. The
 * popup background and the ad cover are added to the root view on demand and tracked through
 * nullable bindings.
 */
package com.brivevel.life001.mvp.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.brivevel.life001.R
import com.brivevel.life001.base.AppBaseActivity
import com.brivevel.life001.commonutils.bean.AdInfoBean
import com.brivevel.life001.commonutils.bean.CareModeChangedEvent
import com.brivevel.life001.commonutils.bean.HomePageSwitch
import com.brivevel.life001.commonutils.bean.UserCoupon
import com.brivevel.life001.commonutils.routes.RoutePath
import com.brivevel.life001.commonutils.tablayout.listener.CustomTabEntity
import com.brivevel.life001.commonutils.tablayout.listener.OnTabSelectListener
import com.brivevel.life001.commonutils.util.DialogUtil
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.commonutils.view.dialogs.CouponDialog
import com.brivevel.life001.databinding.ActivityMainBinding
import com.brivevel.life001.databinding.AdCoverLayoutBinding
import com.brivevel.life001.databinding.LayoutPopupBgBinding
import com.brivevel.life001.home.bean.HomeTabData
import com.brivevel.life001.home.bean.HomeTabItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页：底部 Tab（首页、资讯、更多、生活、我的），各 Tab 的 Fragment 按路由取得。
 *
 * 由启动页、维护页和路由 /commonApp/main 打开（singleTask，已在时走 onNewIntent），可带推送数据
 * jpush_extras；HomePageSwitch 事件切换 Tab。
 */
@Route(path = RoutePath.APP_MAIN)
class MainActivity : AppBaseActivity<MainPresenter, ActivityMainBinding>(), MainContract.View {

    companion object {
        /**
         * Intent extra holding the push payload string, read in both onCreate and onNewIntent.
         */
        const val JPUSH_EXTRAS = "jpush_extras"

        /**
         * Tab indexes; they must match the order of TAB_ROUTES, tabs and the confs array in
         * setMainServiceTab.
         */
        const val TAB_HOME = 0
        const val TAB_NEWS = 1
        const val TAB_MORE = 2
        const val TAB_LIFE = 3
        const val TAB_MINE = 4

        /** Tab 页面的路由，下标即 Tab 下标 */
        private val TAB_ROUTES = arrayOf(
            RoutePath.FRAGMENT_HOME_INDEX,
            RoutePath.FRAGMENT_NEWS_INDEX,
            RoutePath.FRAGMENT_HOME_SERVICE_HALL,
            RoutePath.FRAGMENT_LIFE_INDEX,
            RoutePath.FRAGMENT_MINE
        )

        /**
         * A context that is not an Activity, such as the Application, cannot start an activity
         * without FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
         */
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * One entry per tab in TAB_ROUTES order; setMainServiceTab changes these objects in place, so
     * the bar keeps the same list and only needs notifyDataSetChanged.
     */
    private val tabs = arrayListOf(
        MainTab("首页"), MainTab("资讯"), MainTab("更多"), MainTab("生活"), MainTab("我的")
    )
    /**
     * Created pages by tab index; null means not created yet, or dropped by onCareModeChanged.
     */
    private val fragments = arrayOfNulls<Fragment>(TAB_ROUTES.size)
    /**
     * -1 means no page is shown yet, so the first switchTab(TAB_HOME) is not skipped by the
     * same-tab check.
     */
    private var currentTab = -1

    private var popupBgBinding: LayoutPopupBgBinding? = null
    private var adBinding: AdCoverLayoutBinding? = null

    override val contentRes: Int get() = R.layout.activity_main

    override fun viewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun injectPresenter(): MainPresenter = MainPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleJPushExtras(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, later getIntent calls would still return the intent that first
        // created the activity.
        setIntent(intent)
        handleJPushExtras(intent)
    }

    override fun initVariable() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        binding.tabHome.visibility = View.GONE
        binding.btnCcbPay.visibility = View.GONE
        binding.bottomNavigationBar.setTabData(tabs)
        binding.bottomNavigationBar.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchTab(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // currentTab is still -1 here, so the home page goes through the full create-and-show
        // path.
        switchTab(TAB_HOME)
    }

    override fun loadData() {
        mPresenter.initAppData()
        mPresenter.getMainServiceTab()
        // 没有新人券时再看弹窗广告
        mPresenter.getNewUserCoupon(true)
    }

    private fun handleJPushExtras(intent: Intent?) {
        val extras = intent?.getStringExtra(JPUSH_EXTRAS)
        if (!TextUtils.isEmpty(extras)) {
            // TextUtils.isEmpty returns true for null, so extras is non-null at this point.
            mPresenter.parseJPushData(extras!!)
        }
    }

    /**
     * 显示第 [position] 个 Tab，其 Fragment 首次显示时按路由取得；路由还未登记的 Tab 只切换标签。
     */
    private fun switchTab(position: Int) {
        // Out-of-range positions, for example from a HomePageSwitch event, are ignored.
        if (position !in TAB_ROUTES.indices) return
        // The bar is updated before the same-tab check, so its highlight is corrected even when
        // the page does not change.
        binding.bottomNavigationBar.currentTab = position
        if (position == currentTab) return
        val transaction = supportFragmentManager.beginTransaction()
        if (fragments[position] == null) {
            // as? turns a null or non-Fragment navigation result into null; nothing is added then,
            // and the loop below still hides every other page.
            val fragment = ARouter.getInstance().build(TAB_ROUTES[position]).navigation(this) as? Fragment
            if (fragment != null) {
                fragment.arguments = Bundle().apply { putString("title", tabs[position].title) }
                fragments[position] = fragment
                // The route string doubles as the fragment tag.
                transaction.add(R.id.container, fragment, TAB_ROUTES[position])
            }
        }
        // Shows the selected page and hides every other created page in one transaction; empty
        // slots are skipped.
        fragments.forEachIndexed { index, fragment ->
            if (fragment == null) return@forEachIndexed
            if (index == position) transaction.show(fragment) else transaction.hide(fragment)
        }
        // commitAllowingStateLoss lets a switch that arrives after onSaveInstanceState go through
        // instead of throwing IllegalStateException, but that change may be lost if state is
        // restored.
        transaction.commitAllowingStateLoss()
        // Set only after the commit, so the early return above compares against the page that is
        // really showing.
        currentTab = position
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomePageSwitch(event: HomePageSwitch) {
        switchTab(event.page)
    }

    /**
     * 关怀模式切换后，首页 Tab 按新模式重新取得（其布局在创建时按模式选定），不必重启。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCareModeChanged(event: CareModeChangedEvent) {
        // If the home page was never created, it will be built under the new mode when it is first
        // shown.
        val home = fragments[TAB_HOME] ?: return
        supportFragmentManager.beginTransaction().remove(home).commitAllowingStateLoss()
        fragments[TAB_HOME] = null
        if (currentTab == TAB_HOME) {
            // Resetting to -1 stops switchTab from returning early on the same index, so a new
            // home page is created and shown.
            currentTab = -1
            switchTab(TAB_HOME)
        }
    }

    override fun setMainServiceTab(menus: HomeTabData) {
        // The order must match the tab indexes; a null conf resets that tab to its default title
        // and clears its icon URLs.
        val confs = arrayOf(menus.syConf, menus.informConf, menus.moreConf, menus.lifeConf, menus.myConf)
        confs.forEachIndexed { index, conf -> tabs[index].update(conf) }
        binding.bottomNavigationBar.notifyDataSetChanged()
        // Restores the selection after the refresh; before any page has been shown, home is
        // selected.
        binding.bottomNavigationBar.currentTab = if (currentTab < 0) TAB_HOME else currentTab
    }

    /**
     * 商城弹窗打开时盖住底部 Tab 栏的半透明背景（AppService 调用）
     */
    fun showMallPopupBackground(show: Boolean) {
        if (popupBgBinding == null) {
            // A hide request before the first show does nothing, and nothing is inflated.
            if (!show) return
            popupBgBinding = LayoutPopupBgBinding.inflate(layoutInflater)
            (binding.root as ViewGroup).addView(
                popupBgBinding!!.root,
                ConstraintLayout.LayoutParams(0, 0).apply {
                    // With a 0 x 0 size (match constraints), these constraints stretch the overlay
                    // over the bottom layout's height and the full width; they only take effect if
                    // the root view is a ConstraintLayout.
                    topToTop = R.id.cl_bottom_layout
                    bottomToBottom = R.id.cl_bottom_layout
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                })
        }
        // After the first show the view stays attached, and calls only toggle its visibility.
        popupBgBinding!!.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showNotificationDialog() {
        // The dialog appears only when notifications are disabled for the app.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) return
        DialogUtil.createConfirmDialog(this, "通知权限未开启，是否前往设置开启？", "前往") {
            mPresenter.goToSet()
        }.show()
    }

    /**
     * 弹窗广告：盖在主页上，点图片按广告配置跳转，点关闭移除。
     */
    override fun showDialogAd(adData: AdInfoBean) {
        // Any earlier ad cover is removed first, so at most one cover is attached at a time.
        adBinding?.let { (binding.root as ViewGroup).removeView(it.root) }
        val ad = AdCoverLayoutBinding.inflate(layoutInflater)
        adBinding = ad
        Glide.with(this).load(adData.imgName).into(ad.ivImage)
        ad.ivBtnHide.setOnClickListener { hideDialogAd() }
        ad.ivImage.setOnClickListener {
            // Navigates only when a target is set, but the cover closes on every tap of the image.
            if (!TextUtils.isEmpty(adData.target)) {
                ServerLinkUtils.getInstance().navigationByServer(
                    adData.needLogin, adData.serviceCategoryCode, adData.target, adData.title, adData.expandParam
                )
            }
            hideDialogAd()
        }
        (binding.root as ViewGroup).addView(
            ad.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun hideDialogAd() {
        // Does nothing when no ad is shown.
        adBinding?.let { (binding.root as ViewGroup).removeView(it.root) }
        adBinding = null
    }

    override fun showMainLoadError(message: String) {
        hideLoading()
        // An empty message only hides the loading indicator, without showing a message.
        if (message.isNotEmpty()) {
            showMessage(message)
        }
    }

    override fun showMainLoading() {
        showLoading()
    }

    override fun showMainContent() {
        hideLoading()
    }

    override fun showUserCoupon(coupons: ArrayList<UserCoupon>) {
        CouponDialog(this, coupons).show()
    }

    override fun onDestroy() {
        // Without unregistering, EventBus would keep a reference to the destroyed activity and
        // still deliver events to it.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 一个底部 Tab：名称与图标地址来自服务端的 Tab 配置，没有配置时用默认名称。
     */
    private class MainTab(val defaultTitle: String) : CustomTabEntity {
        var title: String = defaultTitle
        private var selectedUrl: String? = null
        private var unselectedUrl: String? = null

        fun update(conf: HomeTabItem?) {
            // A null conf, or a null or empty showName, falls back to the default, so "首页" stays
            // when the server sends "".
            title = conf?.showName?.takeIf { it.isNotEmpty() } ?: defaultTitle
            selectedUrl = conf?.iconUrl
            // The unselected icon falls back to the selected icon URL; both are null when conf is
            // null.
            unselectedUrl = conf?.iconUrlUnselected ?: conf?.iconUrl
        }

        override fun getTabTitle(): String = title

        /**
         * Resource id 0 for both icon states, so the bar shows only the URL icons.
         */
        override fun getTabSelectedIcon(): Int = 0

        override fun getTabUnselectedIcon(): Int = 0

        override fun getTabSelectedUrl(): String? = selectedUrl

        override fun getTabUnselectedUrl(): String? = unselectedUrl
    }
}
