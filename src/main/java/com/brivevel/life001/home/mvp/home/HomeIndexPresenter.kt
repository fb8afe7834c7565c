/*
 * Drives the home screen: it loads each section from remote APIs and hands the results to the
 * view. The sections are the theme, header icons, top shortcuts, service grid, banners,
 * announcements, three recommendation lists, care-mode news and the energy account data. A
 * HomeIndexCacheData kept in MMKV lets renderFromCache paint the screen before any response
 * arrives, and most section fetches write their results back into it. refresh(initialLoad) is the
 * entry point; on the first load it skips the request for any section HomePrefetcher reports as
 * fresh. Energy requests form a chain from the account list to the bill detail and share a
 * separate disposable container, which getYhdaXx resets.
 */
package com.brivevel.life001.home.mvp.home

import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonObject
import com.torroria.rxpanda.entity.EmptyData
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.bean.FeeMainArrearsBean
import com.brivevel.life001.commonutils.bean.HomeThemeUpdatedEvent
import com.brivevel.life001.commonutils.bean.IndexThemeBean
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.bean.TFUserListBean
import com.brivevel.life001.commonutils.bean.UnReadMsgCount
import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean
import com.brivevel.life001.commonutils.bean.energy.EnergyCheckStatus
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.commonutils.bean.energy.PaymentRecordListBean
import com.brivevel.life001.commonutils.bean.response.EnergyBillDetailBean
import com.brivevel.life001.commonutils.bean.response.EnergyBillListBean
import com.brivevel.life001.commonutils.http.GlideApp
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.theme.CareModeManager
import com.brivevel.life001.commonutils.theme.HomeThemeManager
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GsonUtil
import com.brivevel.life001.commonutils.util.LogUtils
import com.brivevel.life001.commonutils.util.MMKVUtils
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.TimeUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.commonutils.util.ViewExKT
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.commonutils.view.TabItem
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.commonutils.widget.SelectChargeMethodsDialog
import com.brivevel.life001.home.R
import com.brivevel.life001.home.base.HomeBasePresenter
import com.brivevel.life001.home.bean.Announcement
import com.brivevel.life001.home.bean.CareNewsArticle
import com.brivevel.life001.home.bean.CareNewsChannel
import com.brivevel.life001.home.bean.EServiceBean
import com.brivevel.life001.home.bean.HomeCareNewsCache
import com.brivevel.life001.home.bean.HomeIconData
import com.brivevel.life001.home.bean.HomeIndexCacheData
import com.brivevel.life001.home.bean.HomeRecommend
import com.brivevel.life001.home.bean.HomeServerItem
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Presenter behind HomeIndexContract.IHomeNewView. Every request here follows one shape:
 * doOnSubscribe registers the disposable, RxScheduler.sync() is applied, and an AppCallBack gets
 * onSuccess or onFail plus a finished(success) hook. View calls go through the nullable mView, so
 * a response that arrives after the view is gone does nothing.
 */
class HomeIndexPresenter constructor(view: HomeIndexContract.IHomeNewView) : HomeBasePresenter<HomeIndexContract.IHomeNewView>(view), HomeIndexContract.IHomeNewPresenter {

    /**
     * Read through the presenter by the service grid adapter; set only via
     * showEnergyPaymentDot(show), which also redraws the grid.
     */
    var showEnergyPaymentDot = false
    /**
     * Shared by getTopFixedServers, which fills it, and getHomePageIcon, which redraws the
     * shortcuts from whatever it holds at that moment.
     */
    private val topServers = ArrayList<HomeServerItem>()
    /**
     * Cleared by refresh so that getCusServiceConfig fetches again instead of returning early with
     * the old entries.
     */
    var mCustomerInfoList = mutableListOf<CustomerInfoBean>()
    /**
     * Holds only the energy chain's requests (record, amount, arrears, balance, payments, bills).
     * getYhdaXx clears and replaces it so that results for a previously selected account are
     * dropped. onDestroy disposes it.
     */
    private var energyCompositeDisposable = CompositeDisposable()

    /** 上次成功拉取的首页数据缓存，用于回退场景 */
    internal var cacheData = loadHomeIndexCache()

    /** 关怀版资讯频道列表（缓存候选） */
    private var careNewsChannels: List<CareNewsChannel> = emptyList()
    /** 各频道的资讯文章累积列表（分页） */
    private val careNewsArticlesByChannel = mutableMapOf<String, MutableList<CareNewsArticle>>()
    /** 当前频道资讯分页页码 */
    private var careNewsPageNo: Int = 1
    /** 当前选中的频道下标 */
    private var careNewsSelectedIdx: Int = 0
    /** 资讯是否正在加载中（防重复触发） */
    private var careNewsLoading = false

    /**
     * Returns false and draws nothing when no section has cached content. Otherwise it replays
     * every cached section through the same view calls the network callbacks use and returns true.
     * Example: a cache holding only banners, even an empty list, fails the check, because an empty
     * banner list does not count. A cache holding one announcement passes, and the view then gets
     * that announcement three times.
     */
    fun renderFromCache(): Boolean {
        val cache = cacheData
        val hasAny = cache.homeIcon != null ||
                !cache.banners.isNullOrEmpty() ||
                !cache.indexServices.isNullOrEmpty() ||
                !cache.announcements.isNullOrEmpty() ||
                !cache.recommendServiceOne.isNullOrEmpty() ||
                !cache.recommendServiceTwo.isNullOrEmpty() ||
                !cache.recommendAround.isNullOrEmpty() ||
                !cache.careNewsTabs?.channels.isNullOrEmpty()
        if (!hasAny) return false

        // Starts the Glide preloads before the view binds the same URLs.
        preloadCacheImages(cache)

        cache.homeIcon?.let {
            moreItemUrl = it.moreIconUrl
            // Stores the search URL under the same preference key that getHomePageIcon writes.
            it.searchYhbhBzUrl?.let { url -> Utils.getSpUtils().put("SEARCH_YHBH_BZ_URL", url) }
            mView?.showHomeIcon(it)
        }
        // An empty cached list is passed as null, the same convention getBanner uses.
        cache.banners?.let { mView?.setCouponBanner(it.ifEmpty { null }) }
        cache.indexServices?.let {
            // The grid adapter gets the cached list directly, which already ends with the TO_MORE
            // entry added in getIndexServiceConf.
            mIndexServiceAdapter.setNewData(it)
            mView?.showIndexService(it.isNotEmpty(), it)
        }
        cache.announcements?.let { list ->
            val rolling = ArrayList<Announcement>()
            // The list is tripled for the rolling display, as in getAnnouncements; 5 cached items
            // become 15.
            repeat(3) { rolling.addAll(list) }
            mView?.setAnnouncement(rolling)
        }
        cache.recommendServiceOne?.let {
            mView?.showRecommend(RECOMMEND_SERVICE_ONE, it)
        }
        cache.recommendServiceTwo?.let {
            mView?.showRecommend(RECOMMEND_SERVICE_TWO, it)
        }
        cache.recommendAround?.let {
            mView?.showRecommend(RECOMMEND_AROUND_SERVICE, it)
        }
        // 关怀版：渲染切换式资讯
        cache.careNewsTabs?.let { cacheTabs ->
            if (cacheTabs.channels.isNotEmpty()) {
                // Seeds the channel list, so a later getCareNews call reloads only the selected
                // channel instead of requesting channels again.
                careNewsChannels = cacheTabs.channels
                // 拷贝到可变结构，分页追加不污染缓存
                cacheTabs.articles.forEach { (k, v) -> careNewsArticlesByChannel[k] = v.toMutableList() }
                mView?.showCareNewsTabs(cacheTabs.channels, 0)
                // Shows the first channel's cached articles; a null channel id looks up the
                // empty-string key. careNewsSelectedIdx is left unchanged here.
                cacheTabs.articles[cacheTabs.channels.first().id ?: ""]?.let { mView?.showCareNewsList(it) }
            }
        }
        return true
    }

    /**
     * 把缓存里首页将要用到的图片通过 Glide 预加载到磁盘缓存。
     */
    private fun preloadCacheImages(cache: HomeIndexCacheData) {
        // Any exception while collecting URLs or starting a preload is printed and swallowed, so
        // cache rendering continues.
        try {
            val urls = mutableListOf<String>()
            cache.indexServices?.forEach { s -> if (!s.iconUrl.isNullOrEmpty()) urls.add(s.iconUrl) }
            cache.banners?.forEach { b -> if (!b.imageUrl.isNullOrEmpty()) urls.add(b.imageUrl) }
            cache.recommendServiceOne?.forEach { rec ->
                rec.details?.forEach { d -> if (!d.targetImage.isNullOrEmpty()) urls.add(d.targetImage) }
            }
            cache.recommendServiceTwo?.forEach { rec ->
                rec.details?.forEach { d -> if (!d.targetImage.isNullOrEmpty()) urls.add(d.targetImage) }
            }
            cache.recommendAround?.forEach { rec ->
                rec.details?.forEach { d -> if (!d.targetImage.isNullOrEmpty()) urls.add(d.targetImage) }
            }
            // Each URL is preloaded with DiskCacheStrategy.ALL through the application context,
            // which ties the loads to the app rather than to a screen. Duplicate URLs are not
            // removed.
            urls.forEach { url ->
                GlideApp.with(Utils.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Falls back to an empty HomeIndexCacheData when nothing is stored, so cacheData is never
     * null.
     */
    private fun loadHomeIndexCache(): HomeIndexCacheData {
        return MMKVUtils.getObject(
            "home_index_cache_data",
            HomeIndexCacheData::class.java
        ) ?: HomeIndexCacheData()
    }

    /**
     * Writes the whole object under the key loadHomeIndexCache reads; each section callback calls
     * this after changing its own field.
     */
    internal fun saveHomeIndexCache() {
        MMKVUtils.putObject("home_index_cache_data", cacheData)
    }

    /**
     * Used by pull-to-refresh; passing false means prefetched data is never consumed on these
     * refreshes.
     */
    fun refresh() {
        refresh(false)
    }

    private fun getIndexTheme() {
        // IndexThemeCallBack handles the response; this method only starts the request.
        homeApi.indexTheme
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(IndexThemeCallBack())
    }

    /**
     * Returns false without touching anything when a theme is already active. Otherwise it returns
     * whatever HomeThemeManager.applyThemeConfig reports for the cached config.
     */
    private fun restoreThemeFromCache(): Boolean {
        if (HomeThemeManager.isThemeActive()) {
            return false
        } else {
            val themeConfig = MMKVUtils.getObject("home_theme_cache", IndexThemeBean::class.java)
            return HomeThemeManager.applyThemeConfig(themeConfig)
        }
    }

    /**
     * Reloads the cache, then visits every section. On the first load, a section whose prefetch
     * key is fresh is rendered from the cache without a request. The top shortcuts, customer
     * service config, energy data and care news are always requested.
     */
    fun refresh(initialLoad: Boolean) {
        var anyFresh = false

        // Only the first load consumes prefetch flags; on later refreshes this returns false
        // without asking HomePrefetcher, so every section is fetched. anyFresh records whether at
        // least one key was consumed.
        fun consumeFresh(key: String): Boolean {
            if (!initialLoad) return false
            val fresh = HomePrefetcher.consumeFresh(key)
            if (fresh) anyFresh = true
            return fresh
        }

        // Reloaded so that the cache-based rendering below reads what is currently stored rather
        // than the copy loaded at construction.
        cacheData = loadHomeIndexCache()

        val restored = restoreThemeFromCache()
        val themeFresh = consumeFresh("theme")
        if (!themeFresh) {
            // The theme is requested even when a cached theme was just applied, unless the
            // prefetch already supplied it.
            getIndexTheme()
        }
        // The event is posted only when this refresh applied a cached theme or consumed a fresh
        // prefetched one. A theme that arrives later through getIndexTheme is handled by its own
        // callback.
        if (restored || themeFresh) {
            // 通知所有监听者主题已切换
            EventBus.getDefault().post(HomeThemeUpdatedEvent())
        }

        // When either key is fresh, no request is made here and nothing is rendered for that
        // section in this method.
        if (!consumeFresh("home_icon")) getHomePageIcon()
        getTopFixedServers()

        if (!consumeFresh("banner")) getBanner()

        if (!consumeFresh("index_service")) {
            getIndexServiceConf()
        } else {
            // 预取数据命中：直接用缓存渲染，不再发起请求
            cacheData.indexServices?.let {
                mIndexServiceAdapter.setNewData(it)
                mView?.showIndexService(it.isNotEmpty(), it)
            }
            // Called directly because getIndexServiceConf's finished hook, which normally triggers
            // it, does not run on this path.
            getUnReadMsgCount()
        }

        // Emptying the list first makes getCusServiceConfig skip its early return and request the
        // config again; it is passed false, so no dialog opens.
        mCustomerInfoList.clear()
        getCusServiceConfig(false)

        if (!consumeFresh("announcement")) {
            getAnnouncements()
        } else {
            cacheData.announcements?.let { list ->
                val rolling = ArrayList<Announcement>()
                // Same tripling as getAnnouncements and renderFromCache.
                repeat(3) { rolling.addAll(list) }
                mView?.setAnnouncement(rolling)
            }
        }

        if (!consumeFresh("recommend_one")) {
            getRecommend(RECOMMEND_SERVICE_ONE)
        } else {
            cacheData.recommendServiceOne?.let {
                mView?.showRecommend(RECOMMEND_SERVICE_ONE, it)
            }
        }
        if (!consumeFresh("recommend_two")) {
            getRecommend(RECOMMEND_SERVICE_TWO)
        } else {
            cacheData.recommendServiceTwo?.let {
                mView?.showRecommend(RECOMMEND_SERVICE_TWO, it)
            }
        }
        if (!consumeFresh("recommend_around")) {
            getRecommend(RECOMMEND_AROUND_SERVICE)
        } else {
            cacheData.recommendAround?.let {
                mView?.showRecommend(RECOMMEND_AROUND_SERVICE, it)
            }
        }

        refreshEnergy()
        // 关怀版：拉取资讯频道
        getCareNews()

        // Lifts the loading state only when something was served from prefetch; otherwise
        // getIndexServiceConf's success callback does it.
        if (anyFresh) mView?.showContentState()
    }

    /**
     * Does nothing outside care mode or while a news load is in progress. When channels are
     * already known, it re-shows the tabs at the current index and reloads only that channel.
     * Otherwise it fetches the channel list and then loads the first channel.
     */
    fun getCareNews() {
        if (!CareModeManager.isCareMode() || careNewsLoading) return
        if (careNewsChannels.isNotEmpty()) {
            mView?.showCareNewsTabs(careNewsChannels, careNewsSelectedIdx)
            val channelId = careNewsChannels[careNewsSelectedIdx].id ?: ""
            // Dropping the entry makes getOrPut in loadCareNewsChannel create a new list rather
            // than clearing the one previously handed to the view.
            careNewsArticlesByChannel.remove(channelId)
            loadCareNewsChannel(channelId)
            return
        }
        // Set before the request so a second call, or a tab tap, is ignored until the response
        // comes back.
        careNewsLoading = true
        homeApi.careNewsChannels
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<CareNewsChannel>>() {
                override fun onSuccess(data: List<CareNewsChannel>?) {
                    careNewsLoading = false
                    // A null response is treated as no channels.
                    careNewsChannels = data ?: emptyList()
                    if (careNewsChannels.isEmpty()) {
                        mView?.showCareNewsTabs(emptyList(), 0)
                        return
                    }
                    // A fresh channel list always starts from the first tab.
                    careNewsSelectedIdx = 0
                    mView?.showCareNewsTabs(careNewsChannels, careNewsSelectedIdx)
                    loadCareNewsChannel(careNewsChannels[careNewsSelectedIdx].id ?: "")
                }

                override fun onFail(e: ApiException?) {
                    careNewsLoading = false
                    // 接口失败：仅当没有频道数据时清空
                    if (careNewsChannels.isEmpty()) mView?.showCareNewsTabs(emptyList(), 0)
                }

                override fun finished(success: Boolean) {}
            })
    }

    /**
     * Ignored outside care mode, while loading, for an index outside 0 until size, or for the tab
     * already selected. A channel whose articles are already held, even an empty list, is shown
     * without a request.
     */
    fun onCareNewsTabSelected(index: Int) {
        if (!CareModeManager.isCareMode() || careNewsLoading) return
        if (index < 0 || index >= careNewsChannels.size) return
        if (index == careNewsSelectedIdx) return
        careNewsSelectedIdx = index
        mView?.showCareNewsTabs(careNewsChannels, careNewsSelectedIdx)
        val channelId = careNewsChannels[index].id ?: ""
        // 有缓存直接展示，无缓存则加载
        careNewsArticlesByChannel[channelId]?.let { mView?.showCareNewsList(it); return }
        loadCareNewsChannel(channelId)
    }

    /** 加载频道资讯（从第一页开始累积） */
    private fun loadCareNewsChannel(channelId: String) {
        careNewsLoading = true
        careNewsPageNo = 1
        if (channelId.isEmpty()) {
            careNewsLoading = false
            mView?.showCareNewsList(null)
            return
        }
        // The list is cleared in place, so a reload replaces the articles rather than appending to
        // them.
        val accumulated = careNewsArticlesByChannel.getOrPut(channelId) { mutableListOf() }
        accumulated.clear()
        fetchCareNewsPage(channelId, accumulated)
    }

    /** 拉取一页并累积，自动翻页到 hasNext=false 或达 NEWS_MAX_PAGES 上限 */
    private fun fetchCareNewsPage(channelId: String, accumulated: MutableList<CareNewsArticle>) {
        homeApi.getCareNewsPageList(channelId, NEWS_PAGE_SIZE, careNewsPageNo)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PageBean<CareNewsArticle>>() {
                override fun onSuccess(page: PageBean<CareNewsArticle>?) {
                    page?.list?.let { accumulated.addAll(it) }
                    // 每拿到一页就立即推送当前累积结果，让 UI 即时反映
                    mView?.showCareNewsList(accumulated.toList())
                    // careNewsPageNo is shared by every channel; it is safe only because
                    // careNewsLoading blocks a tab switch until the chain ends.
                    if (page?.hasNext() == true && careNewsPageNo < NEWS_MAX_PAGES) {
                        careNewsPageNo++
                        fetchCareNewsPage(channelId, accumulated)
                    } else {
                        careNewsLoading = false
                        // The cache is written only after a chain ends normally, so a failed load
                        // leaves the stored news as it was.
                        saveCareNewsCache()
                    }
                }

                override fun onFail(e: ApiException?) {
                    // Clears the loading flag and shows the pages fetched so far; the partial
                    // result is not written to the cache.
                    careNewsLoading = false
                    // 失败时把已累积的展示给用户
                    mView?.showCareNewsList(accumulated.toList())
                }

                override fun finished(success: Boolean) {}
            })
    }

    /**
     * Skipped when there are no channels. Otherwise it stores the channels together with a
     * read-only copy of every channel's articles, not only the selected one.
     */
    private fun saveCareNewsCache() {
        if (careNewsChannels.isEmpty()) return
        cacheData.careNewsTabs = HomeCareNewsCache(
            channels = careNewsChannels,
            articles = careNewsArticlesByChannel.mapValues { (_, v) -> v.toList() }
        )
        saveHomeIndexCache()
    }

    /**
     * Starts the energy chain only for a logged-in user; otherwise the view shows the logged-out
     * state.
     */
    fun refreshEnergy() {
        if (Data.isLogin()) getDisplayEnergyUser() else mView?.showNotLogin()
    }

    fun showEnergyPaymentDot(show: Boolean) {
        this.showEnergyPaymentDot = show
        LogUtils.d("to_more", "mIndexServiceAdapter.notifyDataSetChanged()")
        // The whole grid is redrawn, because this presenter does not track which grid item shows
        // the dot.
        mIndexServiceAdapter.notifyDataSetChanged()
    }

    /* ------------------------------ topServers Start ------------------------------ */

    /**
     * 顶部快捷菜单服务项
     */
    override fun getTopFixedServers() {
        // Four built-in shortcuts are set up first. If the server returns a non-empty list, it
        // replaces them all; an empty, null or failed response keeps the built-in ones.
        topServers.clear()
        topServers.add(
            HomeServerItem(
                "户号缴费", R.drawable.icon_index_account_payment, "",
                ARouter.getInstance().build("/tfpayment/WelcomeActivity")
                    .withString("RouterAddress", "/tfpayment/EnergyRechargeActivity")
                    .withBoolean("isSelectAccount", true)
                    .withBoolean("need_login", true)
            )
        )
        topServers.add(
            HomeServerItem(
                "卡表充值", R.drawable.icon_index_meter_recharge, "",
                ARouter.getInstance().build("/nfc/NFCChargeActivity")
                    .withString("SnowChargeType", "NYB")
                    .withBoolean("need_login", true)
                    .setTag("METER_RECHARGE")
            )
        )
        topServers.add(
            HomeServerItem(
                "新装申请", R.drawable.icon_index_account_bill, "",
                ARouter.getInstance().build("/tfpayment/EnergyApplyActivity")
                    .withBoolean("need_login", true)
            )
        )
        topServers.add(
            HomeServerItem(
                "变更申请", R.drawable.icon_index_payment_record, "",
                ARouter.getInstance().build("/tfpayment/WelcomeActivity")
                    .withString("RouterAddress", "/tfpayment/BusinessChangeActivity")
                    .withBoolean("need_login", true)
            )
        )
        //请求接口可以覆盖、展示额外的服务项
        homeApi.indexTopServiceConf
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<EServiceBean>>() {
                override fun onSuccess(data: List<EServiceBean>?) {
                    if (!data.isNullOrEmpty()) {
                        topServers.clear()
                        data.forEach {
                            // Server items get a local drawable plus the remote icon URL, and no
                            // route Postcard; the EServiceBean is passed along as the last
                            // argument.
                            topServers.add(HomeServerItem(it.title, R.drawable.icon_index_meter_recharge, it.iconUrl, null, it))
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }

                override fun finished(success: Boolean) {
                    // Runs on success and on failure, so the view always receives either the
                    // built-in or the server shortcuts.
                    mView?.showTopServers(topServers)
                }
            })
    }
    /* ------------------------------ topServers End ------------------------------ */

    /* ------------------------------ home_service Start ------------------------------ */

    /**
     * 生活服务 EService 服务项配置数据
     */
    override fun getIndexServiceConf() {
        // On success the list is capped at 9 entries and a TO_MORE entry is added at the end. The
        // result is cached, saved, set on the adapter and shown. Failure keeps whatever the grid
        // already holds, and the unread-count request always follows.
        homeApi.indexServiceConf
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<EServiceBean>>() {
                override fun onSuccess(data: List<EServiceBean>?) {
                    if (data != null) {
                        val resultList = mutableListOf<EServiceBean>()
                        resultList.addAll(data)
                        // 最后一项显示“更多”
                        if (data.size >= 9) {
                            //最多展示 9 项，其余收进“更多”
                            resultList.clear()
                            resultList.addAll(data.subList(0, 9))
                            // Int.MAX_VALUE fills the eighth constructor argument of the TO_MORE
                            // entry; every other field is blank.
                            resultList.add(EServiceBean("", "", "", "", "", "TO_MORE", "", Int.MAX_VALUE, "", "", ""))
                        } else {
                            resultList.add(EServiceBean("", "", "", "", "", "TO_MORE", "", Int.MAX_VALUE, "", "", ""))
                        }
                        LogUtils.d("to_more", "mIndexServiceAdapter.setNewData([${resultList.size}])")
                        // 更新缓存并重绘
                        cacheData.indexServices = resultList
                        saveHomeIndexCache()
                        mIndexServiceAdapter.setNewData(resultList)
                        mView?.showIndexService(resultList.isNotNullEmpty(), resultList)
                    }
                    // Called even when data is null, in which case the cache and the grid are left
                    // unchanged.
                    mView?.showContentState()
                }

                override fun onFail(e: ApiException?) {
                    // 接口失败：仅在没有缓存时展示空态
                    if (cacheData.indexServices.isNullOrEmpty()) {
                        mView?.showIndexService(false)
                    }
                }

                override fun finished(success: Boolean) {
                    getUnReadMsgCount()
                }
            })
    }

    /**
     * Built on first access and given this presenter. Its data is replaced by getIndexServiceConf
     * and by the prefetch path in refresh, and showEnergyPaymentDot redraws it.
     */
    val mIndexServiceAdapter: BaseQuickAdapter<EServiceBean, BaseViewHolder> by lazy {
        // The TabItem item_server of home_energy_server_item shows each entry and takes the taps.
        IndexServiceAdapter(this, R.layout.home_energy_server_item)
    }
    /* ------------------------------ home_service End ------------------------------ */

    /* ------------------------------ home_banner Start ------------------------------ */
    /**
     * 首页主页广告
     */
    override fun getBanner() {
        // Requests the ads for one fixed position code. Any successful list, including an empty
        // one, is cached and replaces the banner. An empty list is shown as null.
        commonApi.advertisement("APP_SY_CD_XB")
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<AdvertisementBean>>() {
                override fun onSuccess(data: List<AdvertisementBean>) {
                    cacheData.banners = data
                    saveHomeIndexCache()
                    if (data.isEmpty()) mView?.setCouponBanner(null) else mView?.setCouponBanner(data)
                }

                override fun onFail(e: ApiException?) {
                    e?.printStackTrace()
                }

                override fun finished(success: Boolean) {
                    // onLoadFinish is reported from this callback and from getJfssjl, so the view
                    // may get it more than once per refresh.
                    mView?.onLoadFinish(success)
                }
            })
    }
    /* ------------------------------ home_banner End ------------------------------ */

    /* ------------------------------ home_customer_service Start ------------------------------ */

    override fun getCusServiceConfig(showDialog: Boolean) {
        // When entries are already held, the dialog opens at once regardless of showDialog and no
        // request is made. refresh empties the list first, so on a refresh this only happens if
        // the list is already filled again.
        if (mCustomerInfoList.isNotNullEmpty()) {
            mView?.showCustomerDialog(mCustomerInfoList)
            return
        }

        commonApi.appIndexCusServiceConfig
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<String>() {
                override fun onSuccess(data: String) {
                    // The config arrives as a JSON string and is parsed into a list here. The list
                    // is then ordered with CusServiceSortComparator before it is stored.
                    val dataList = GsonUtil.jsonToBeanList(data, CustomerInfoBean::class.java)
                    mCustomerInfoList = dataList.sortedWith(CusServiceSortComparator()).toMutableList()
                    // A background load passes showDialog false and only stores the list; the
                    // dialog opens only for a caller that asked for it.
                    if (mCustomerInfoList.isNotNullEmpty() && showDialog) mView?.showCustomerDialog(mCustomerInfoList)
                }

                override fun onFail(e: ApiException?) {
                    // Failure shows the error message as a toast, even when the request came from
                    // the silent load in refresh.
                    ToastUtils.showShortToast(e?.message)
                }

                override fun finished(success: Boolean) {
                }
            })
    }
    /* ------------------------------ home_customer_service End ------------------------------ */

    /* ------------------------------ home_announcement Start ------------------------------ */
    /**
     * 首页公告
     */
    override fun getAnnouncements() {
        // Always requests page ANNOUNCEMENT_PAGE with ANNOUNCEMENT_PAGE_SIZE items (page 1, 5
        // items) and an empty first argument.
        homeApi.getHomeAnnouncement("", ANNOUNCEMENT_PAGE, ANNOUNCEMENT_PAGE_SIZE)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PageBean<Announcement>>() {
                override fun onSuccess(data: PageBean<Announcement>?) {
                    // A response without a list leaves the cached announcements untouched. The
                    // cache is still saved, and the view gets an empty rolling list.
                    data?.list?.let { cacheData.announcements = it }
                    saveHomeIndexCache()
                    val rolling = ArrayList<Announcement>()
                    rolling.addAll(data?.list.orEmpty())
                    rolling.addAll(data?.list.orEmpty())
                    rolling.addAll(data?.list.orEmpty())
                    mView?.setAnnouncement(rolling)
                }

                override fun onFail(e: ApiException?) {
                    e?.printStackTrace()
                }

                override fun finished(success: Boolean) {
                    // On failure the list is cleared only when nothing cached is on screen;
                    // otherwise the cached announcements stay.
                    if (!success && cacheData.announcements.isNullOrEmpty()) {
                        mView?.setAnnouncement(null)
                    }
                }
            })
    }
    /* ------------------------------ home_announcement End ------------------------------ */

    /* ------------------------------ home_recommend Start ------------------------------ */
    /**
     * 首页推荐
     */
    private fun getRecommend(type: String) {
        // Always asks for page 1 of the given recommendation type. RecommendCallBack receives the
        // type and this presenter and handles the result.
        homeApi.getHomeRecommend(type, 1)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(RecommendCallBack(type, this))
    }
    /* ------------------------------ home_recommend End ------------------------------ */

    /* ------------------------------ energy Start ------------------------------ */
    /**
     * 显示首页缴费户号
     */
    private fun getDisplayEnergyUser() = tfApi.getTFUserInfo(Data.getUserId())
        .doOnSubscribe(this::addDisposable)
        .compose(RxScheduler.sync())
        .subscribe(object : AppCallBack<ArrayList<TFUserListBean>>() {
            override fun onFail(e: ApiException?) {
                mView?.showNotBind()
            }

            override fun onSuccess(data: ArrayList<TFUserListBean>?) {
                Data.constructSetTFUser(data)
                if (data.isNullOrEmpty()) {
                    mView?.showNotBind()
                }
                getSupportedEnergy()
            }

            override fun finished(success: Boolean) {
            }
        })

    /**
     * 获取已登记的支持的能源类型
     */
    override fun getSupportedEnergy() { homeApi.getSupportedEnergyInfo(Data.getUserId())
        .doOnSubscribe(this::addDisposable)
        .compose(RxScheduler.sync())
        .subscribe(object : AppCallBack<List<String>>() {
            override fun onSuccess(data: List<String>) {
                mView?.showSupportedEnergy(data)
                Data.getSwitchedTFUserBean()?.YHBH?.let { yhbh -> getYhdaXx(yhbh) }
            }

            override fun onFail(e: ApiException?) {
            }

            override fun finished(success: Boolean) {
            }
        }) }

    /**
     * 获取用户信息
     */
    fun getYhdaXx(yhbh: String) {
        // Checks login again, since this is also public and may be called directly for another
        // account.
        if (!Data.isLogin()) {
            mView?.showNotLogin()
            return
        }
        //销毁缴费的监听
        energyCompositeDisposable.clear()
        energyCompositeDisposable = CompositeDisposable()
        tfApi.getYhdaXx(Data.getUserId(), yhbh)
            .doOnSubscribe {
                energyCompositeDisposable.add(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<UserRecordBean>() {
                override fun onSuccess(data: UserRecordBean?) {
                    data?.let {
                        // The record is stored in Data before the view shows it; a null record
                        // changes nothing.
                        Data.setTFUserRecord(it)
                        mView?.showDaxx(it)
                    }
                }

                override fun onFail(e: ApiException?) {

                }

                override fun finished(success: Boolean) {
                }
            })
    }

    /**
     * When isKb is set, only the remote recharge support is checked; otherwise arrears are queried
     * through getQf. The payment record query, which later triggers the bill queries, runs in both
     * cases.
     */
    override fun getAmountInfo(yhbh: String, ynlx: String, isTc: Boolean, isKb: Boolean) {
        if (isKb) tfApi.getYcczUserInfoV2(Data.getUserId(), yhbh, ynlx)
            .doOnSubscribe { energyCompositeDisposable.add(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<JsonObject>() {
                override fun onSuccess(body: JsonObject) {
                    // Only a ycczSupport value of "Y" shows the remote recharge state; a missing
                    // tipsMsg becomes an empty message. Any other answer shows nothing.
                    if (body.has("ycczSupport") && "Y" == body["ycczSupport"].asString) mView?.showBalance(yhbh, ynlx, EnergyCheckStatus.REMOTE_RECHARGE, msg = body["tipsMsg"]?.asString ?: "")
                }

                override fun onFail(e: ApiException?) {
                }

                override fun finished(success: Boolean) {
                }
            })
        else getQf(yhbh, ynlx, isTc)
        getJfssjl(yhbh, ynlx)
    }

    /**
     * 获取欠费查询
     */
    private fun getQf(yhbh: String, ynlx: String, isTc: Boolean) {
        // isTc selects which arrears endpoint is called; both feed the same callback.
        val tcQf = if (isTc) tfApi.getTcQf(Data.getUserId(), yhbh, ynlx)
        else tfApi.getQf(Data.getUserId(), yhbh, ynlx)
        tcQf.doOnSubscribe {
            energyCompositeDisposable.add(it)
        }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<FeeMainArrearsBean>() {
                override fun onSuccess(data: FeeMainArrearsBean) {
                    // The two amounts are added with MoneyUtils. Example: 12.50 plus 0 gives
                    // 12.50, which is above 0, so the arrears state is shown with that formatted
                    // amount. 0 plus 0 falls through to the balance query.
                    val fyze = MoneyUtils.add(data.qfJe, data.yswyj)
                    if (fyze > 0) {
                        mView?.showBalance(yhbh, ynlx, EnergyCheckStatus.ARREARS, MoneyUtils.getMoney(fyze))
                        // Only the heating type also gets the full arrears detail.
                        if (ynlx == EnergyType.HEATING.typeCode) mView?.showArrearsDetail(yhbh, ynlx, data)
                    } else {
                        getYe(yhbh, ynlx)
                    }
                }

                override fun onFail(e: ApiException?) {
                    when {
                        // An error whose code equals the REMOTE_RECHARGE status value is turned
                        // into that state. Otherwise a gas account shows the normal state with the
                        // error message, and any other type shows nothing.
                        e != null && e.code.toInt() == EnergyCheckStatus.REMOTE_RECHARGE.value -> mView?.showBalance(yhbh, ynlx, EnergyCheckStatus.REMOTE_RECHARGE)
                        ynlx == EnergyType.GAS.typeCode -> mView?.showBalance(yhbh, ynlx, EnergyCheckStatus.NORMAL, "", e?.message ?: "")
                        else -> {
                        }
                    }
                }

                override fun finished(success: Boolean) {
                }
            })
    }


    /**
     * Only reached when there are no arrears; BalanceCallBack gets the energy type, this presenter
     * and the account number.
     */
    private fun getYe(yhbh: String, ynlx: String) {
        tfApi.getYe(Data.getUserId(), yhbh, ynlx)
            .doOnSubscribe {
                energyCompositeDisposable.add(it)
            }.compose(RxScheduler.sync())
            .subscribe(BalanceCallBack(ynlx, this, yhbh))
    }

    /**
     * 缴费数据查询
     */
    private fun getJfssjl(yhbh: String, ynlx: String) {
        // Electric payments are searched from six months back and every other type from two years
        // back; both bounds use yyyy-MM-dd and end today.
        val ksrq = when (ynlx) {
            EnergyType.ELECTRIC.typeCode -> TimeUtils.getYMBefore6Month(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
            else -> TimeUtils.getYMBeforeYears(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()), 2)
        }
        val jsrq = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        tfApi.getJfssjl(Data.getUserId(), yhbh, ynlx, ksrq, jsrq)
            .doOnSubscribe {
                energyCompositeDisposable.add(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<PaymentRecordListBean>>() {
                override fun onSuccess(data: List<PaymentRecordListBean>) {
                    // Picks the first record that has an account number and a total other than
                    // zero. A record with no ssze passes, because null is not equal to 0.0.
                    data.firstOrNull { !it.yhbh.isNullOrEmpty() && it.ssze?.toDouble() != 0.0 }
                        ?.let {
                            mView?.showLastPay(yhbh, ynlx, it)
                        }
                }

                override fun finished(success: Boolean) {
                    mView?.onLoadFinish(success)
                    // Runs after success and after failure, so bills are always queried once the
                    // payment query ends.
                    getBills(yhbh, ynlx)
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }


    /**
     * 获取账单列表和详情
     */
    private fun getBills(yhbh: String, ynlx: String) {
        // Same window as getJfssjl, but written as yyyyMM month strings for the bill endpoint.
        val startMonth = when (ynlx) {
            EnergyType.ELECTRIC.typeCode -> TimeUtils.getYMBefore6Month(SimpleDateFormat("yyyyMM", Locale.getDefault()))
            else -> TimeUtils.getYMBeforeYears(SimpleDateFormat("yyyyMM", Locale.getDefault()), 2)
        }
        tfApi.getZdV2(Data.getUserId(), yhbh, ynlx, startMonth, TimeUtils.getNowString(SimpleDateFormat("yyyyMM", Locale.getDefault())))
            .doOnSubscribe {
                energyCompositeDisposable.add(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<EnergyBillListBean>>() {
                override fun onSuccess(data: List<EnergyBillListBean>?) {
                    // Bills without a fyny value are dropped; if none are left, the view is told
                    // there is no bill.
                    val filterBills = data?.filter { it.fyny.isNotNullOrEmpty() }
                    if (filterBills.isNotNullOrEmpty()) {
                        getBillDetail(yhbh, ynlx, filterBills!!)
                    } else {
                        mView?.showEnergyBill(yhbh, ynlx, null)
                    }
                }

                override fun onFail(e: ApiException?) {
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    private fun getBillDetail(yhbh: String, ynlx: String, billList: List<EnergyBillListBean>) {
        // Only the last bill of the filtered list, in server order, is detailed.
        val bill = billList.last()
        tfApi.getZdDetailV2(Data.getUserId(), yhbh, ynlx, bill.fyny.orEmpty()).doOnSubscribe {
            energyCompositeDisposable.add(it)
        }.compose(RxScheduler.sync()).subscribe(object : AppCallBack<List<EnergyBillDetailBean>>() {
            override fun onSuccess(data: List<EnergyBillDetailBean>) {
                // Shows the first detail row with a non-empty fyny, or null when there is none.
                mView?.showEnergyBill(yhbh, ynlx, data.firstOrNull { !TextUtils.isEmpty(it?.fyny) })
            }

            override fun onFail(e: ApiException?) {
            }

            override fun finished(success: Boolean) {
            }
        })
    }
    /* ------------------------------ energy End ------------------------------ */

    /**
     * # 获取未读消息标记
     */
    fun getUnReadMsgCount() {
        // Skipped entirely when logged out, so the tag keeps its current state.
        if (!Data.isLogin()) return
        commonApi.getUnReadMsgCount(Data.getUserId())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<UnReadMsgCount?>() {
                override fun onSuccess(data: UnReadMsgCount?) {
                    // A null tftPay count leaves the tag unchanged; a positive count shows it.
                    data?.tftPay?.let { mView?.showPayMsgTag(it > 0) }
                }

                override fun onFail(e: ApiException?) {
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    /**
     * # 缴费消息标记设置已读
     */
    fun readAllMsg() {
        if (!Data.isLogin()) return
        // Marks the TFT_PAY messages as read; the tag is hidden only after the server confirms.
        commonApi.readAllMsg(Data.getUserId(), "TFT_PAY")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<EmptyData?>() {
                override fun onSuccess(data: EmptyData?) {
                    mView?.showPayMsgTag(false)
                }

                override fun onFail(e: ApiException?) {
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    /**
     * 请求免费试用流程
     */
    fun getNFCTrialProcess(postcard: Postcard, dialog: SelectChargeMethodsDialog?) {
        // Shows the loading state before the request; NfcTrialProcessCallBack receives the dialog,
        // the route and this presenter to carry the flow on.
        mView?.showLoading()
        commonApi.getNFCTrialProcess(Data.getUserId())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(NfcTrialProcessCallBack(dialog, postcard, this))
    }

    /**
     * 获取首页图标
     */
    private fun getHomePageIcon() {
        homeApi.homeIcon
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<HomeIconData>() {
                // The icon data is cached and saved, the top shortcuts are redrawn, and the
                // more-icon view is updated if one is attached. The more URL and the search URL
                // are then stored before the view gets the data.
                override fun onSuccess(data: HomeIconData) {
                    data.let {
                        LogUtils.d("to_more", "获取到 moreItemUrl:${it.moreIconUrl}")
                        cacheData.homeIcon = it
                        saveHomeIndexCache()
                        mView?.showTopServers(topServers)
                        moreItemIconView?.setIconUrl(it.moreIconUrl)
                        moreItemUrl = it.moreIconUrl
                        // Unlike renderFromCache, this writes the search URL without a null check.
                        Utils.getSpUtils().put("SEARCH_YHBH_BZ_URL", it.searchYhbhBzUrl)
                        mView?.showHomeIcon(it)
                    }
                }

                override fun onFail(e: ApiException?) {
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    /* ------------------------------ adapter Start ------------------------------ */
    val mTopMenusAdapter: BaseQuickAdapter<HomeServerItem, BaseViewHolder> by lazy {
        // The item layout home_top_fixed_item holds the TabItem the adapter fills and listens on.
        TopMenusAdapterProvider()
    }
    /* ------------------------------ adapter end ------------------------------ */

    /* ------------------------------ publish Start ------------------------------ */
    val onRefreshLoadMoreListener: OnRefreshLoadMoreListener by lazy {
        // Pull-to-refresh runs a full non-initial refresh; load-more does nothing.
        object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed after the base cleanup; the energy requests are held only in this container,
        // not in the ones added with addDisposable.
        energyCompositeDisposable.dispose()
    }
    /* ------------------------------ publish End ------------------------------ */

    /**
     * 更多服务图标
     */
    internal var moreItemIconView: TabItem? = null
    /**
     * Set from renderFromCache and getHomePageIcon so the more-item icon URL is still available
     * when no view was attached at the time.
     */
    internal var moreItemUrl: String? = null

    companion object {
        /**
         * Recommendation type codes sent to getHomeRecommend and passed to the view so it knows
         * which list each result is for.
         */
        private const val RECOMMEND_SERVICE_ONE = "SERVICE_ONE"
        private const val RECOMMEND_SERVICE_TWO = "SERVICE_TWO"
        private const val RECOMMEND_AROUND_SERVICE = "AROUND_SERVICE"
        /**
         * Announcements are fetched as one page only, so no more than 5 are ever requested.
         */
        private const val ANNOUNCEMENT_PAGE = 1
        private const val ANNOUNCEMENT_PAGE_SIZE = 5
        /** 关怀版资讯每页条数 */
        private const val NEWS_PAGE_SIZE = 20
        /** 资讯分页拉取上限页数 */
        private const val NEWS_MAX_PAGES = 50
    }
}
