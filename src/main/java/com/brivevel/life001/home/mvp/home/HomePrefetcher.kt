/*
 * Fires the home-screen requests in advance, writes each result to MMKV or hands it to the theme
 * managers, and records when each endpoint finished. prefetch starts one request per endpoint
 * through prefetchEndpoint. A successful callback saves the data and then stamps the endpoint in
 * freshEndpoints. consumeFresh lets a screen claim that stamp once to decide whether to use the
 * cache. Shared state is two maps guarded by their own monitors, and in-flight Disposables are
 * tracked so that a second prefetch is skipped while any request is still running.
 */
package com.brivevel.life001.home.mvp.home

import android.os.SystemClock
import com.torroria.rxpanda.RxHttp
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.observer.ApiObserver
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.HomeThemeUpdatedEvent
import com.brivevel.life001.commonutils.bean.TabThemeUpdatedEvent
import com.brivevel.life001.commonutils.optimization.api.CommApiService
import com.brivevel.life001.commonutils.theme.HomeThemeManager
import com.brivevel.life001.commonutils.theme.TabThemeManager
import com.brivevel.life001.commonutils.util.MMKVUtils
import com.brivevel.life001.home.api.HomeApiService
import com.brivevel.life001.home.bean.EServiceBean
import com.brivevel.life001.home.bean.HomeIndexCacheData
import com.brivevel.life001.home.bean.HomeTabData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashMap

/**
 * 首页接口预拉取器：调用 [prefetch] 时提前请求首页相关接口，把数据写入 MMKV 缓存
 * 并交给主题 Manager，同时记录每个端点的完成时间。
 *
 * 消费方在触发网络请求之前可先调用 [consumeFresh]：若指定端点在 [FRESH_WINDOW_MS]
 * 内已被预取完毕，则可直接使用缓存数据。
 *
 * 预取覆盖的端点：
 *  - 首页 Tab 数据                  -> MMKV `main_service_tab_data`
 *  - 首页图标                        -> HomeIndexCacheData.homeIcon
 *  - 首页广告横幅（APP_SY_CD_XB）    -> HomeIndexCacheData.banners
 *  - 首页服务配置（最多 9 项 + 更多）-> HomeIndexCacheData.indexServices
 *  - 首页公告                        -> HomeIndexCacheData.announcements
 *  - 推荐服务 SERVICE_ONE            -> HomeIndexCacheData.recommendServiceOne
 *  - 推荐服务 SERVICE_TWO            -> HomeIndexCacheData.recommendServiceTwo
 *  - 推荐服务 AROUND_SERVICE         -> HomeIndexCacheData.recommendAround
 *  - 首页主题                        -> MMKV `home_theme_cache` + HomeThemeManager
 *  - Tab 主题                        -> MMKV `news_theme_cache`/`wsyyt_theme_cache`/
 *    `life_theme_cache`/`mine_theme_cache` + TabThemeManager
 *  - EventBus: HomeThemeUpdatedEvent / TabThemeUpdatedEvent
 *
 * 合计：13 个端点。
 */
object HomePrefetcher {

    /**
     * Freshness window in elapsed-realtime milliseconds. A stamp taken at 100_000 is fresh when
     * consumed at 115_000 (difference 15_000) and stale at 115_001.
     */
    private const val FRESH_WINDOW_MS = 15_000L

    const val ENDPOINT_TAB = "tab"
    const val ENDPOINT_HOME_ICON = "home_icon"
    const val ENDPOINT_BANNER = "banner"
    const val ENDPOINT_INDEX_SERVICE = "index_service"
    const val ENDPOINT_ANNOUNCEMENT = "announcement"
    const val ENDPOINT_RECOMMEND_ONE = "recommend_one"
    const val ENDPOINT_RECOMMEND_TWO = "recommend_two"
    const val ENDPOINT_RECOMMEND_AROUND = "recommend_around"
    const val ENDPOINT_THEME = "theme"
    const val ENDPOINT_NEWS_THEME = "news_theme"
    const val ENDPOINT_WSYYT_THEME = "wsyyt_theme"
    const val ENDPOINT_LIFE_THEME = "life_theme"
    const val ENDPOINT_MINE_THEME = "mine_theme"

    /**
     * Built on first use, so RxHttp must already be configured when prefetch runs.
     */
    private val homeApi: HomeApiService by lazy {
        RxHttp.retrofit().create(HomeApiService::class.java)
    }
    private val commonApi: CommApiService by lazy {
        RxHttp.retrofit().create(CommApiService::class.java)
    }

    /**
     * Endpoint key to the elapsedRealtime at which its data was saved. Guarded by its own monitor.
     */
    private val freshEndpoints: MutableMap<String, Long> = HashMap()
    /**
     * Subscriptions still in flight. An entry is added after subscribing and removed in finished.
     */
    private val disposables: MutableList<Disposable> = ArrayList()

    /**
     * 预取全部首页接口。
     * 仅当没有未过期的预取标记且没有进行中的请求时才发起。
     */
    fun prefetch() {
        // Locks are nested as freshEndpoints then disposables. Any other code that holds both must
        // take them in the same order, or it risks deadlock.
        val shouldSkip = synchronized(freshEndpoints) {
            purgeExpiredLocked()
            synchronized(disposables) {
                // A single unexpired stamp or a single running request suppresses the whole batch.
                // A new round starts only after every stamp is consumed or expired and every
                // request has finished.
                freshEndpoints.isNotEmpty() || disposables.isNotEmpty()
            }
        }
        if (shouldSkip) return

        // Tab
        prefetchEndpoint(ENDPOINT_TAB, homeApi.mainServiceTab()) { data ->
            saveTabCache(data)
        }

        // Home icon
        prefetchEndpoint(ENDPOINT_HOME_ICON, homeApi.getHomeIcon()) { data ->
            mutateHomeCache { it.homeIcon = data }
        }

        // Banner
        prefetchEndpoint(ENDPOINT_BANNER, commonApi.advertisement("APP_SY_CD_XB")) { data ->
            mutateHomeCache { it.banners = data }
        }

        // Index service
        prefetchEndpoint(ENDPOINT_INDEX_SERVICE, homeApi.getIndexServiceConf()) { data ->
            val subList: MutableList<EServiceBean> = when {
                // With an empty response, the list ends up holding only the TO_MORE entry.
                data.isEmpty() -> ArrayList()
                // Caps the list at nine. For example, 12 items become the first 9 plus TO_MORE (10
                // entries), while 4 items become 5 entries.
                data.size >= 9 -> data.subList(0, 9).toMutableList()
                else -> data.toMutableList()
            }
            // The TO_MORE entry is always appended last, after the real services.
            subList.add(
                EServiceBean(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "TO_MORE",
                    "",
                    Int.MAX_VALUE,
                    "",
                    "",
                    ""
                )
            )
            mutateHomeCache { it.indexServices = subList }
        }

        // Announcement
        prefetchEndpoint(
            ENDPOINT_ANNOUNCEMENT,
            homeApi.getHomeAnnouncement("", 1, 5)
        ) { data ->
            mutateHomeCache { it.announcements = data.list ?: ArrayList() }
        }

        // Recommend · one
        prefetchEndpoint(
            ENDPOINT_RECOMMEND_ONE,
            homeApi.getHomeRecommend("SERVICE_ONE", 1)
        ) { data ->
            mutateHomeCache { it.recommendServiceOne = data }
        }

        // Recommend · two
        prefetchEndpoint(
            ENDPOINT_RECOMMEND_TWO,
            homeApi.getHomeRecommend("SERVICE_TWO", 1)
        ) { data ->
            mutateHomeCache { it.recommendServiceTwo = data }
        }

        // Recommend · around
        prefetchEndpoint(
            ENDPOINT_RECOMMEND_AROUND,
            homeApi.getHomeRecommend("AROUND_SERVICE", 1)
        ) { data ->
            mutateHomeCache { it.recommendAround = data }
        }

        // Home theme
        prefetchEndpoint(ENDPOINT_THEME, homeApi.getIndexTheme()) { data ->
            MMKVUtils.putObject("home_theme_cache", data)
            // The cache is written even when apply reports no change; the update event is posted
            // only when applyThemeConfig returns true.
            if (HomeThemeManager.applyThemeConfig(data)) {
                EventBus.getDefault().post(HomeThemeUpdatedEvent())
            }
        }

        // Tab theme · news
        prefetchEndpoint(ENDPOINT_NEWS_THEME, commonApi.getNewsTheme()) { data ->
            MMKVUtils.putObject("news_theme_cache", data)
            if (TabThemeManager.applyNewsTheme(data)) {
                EventBus.getDefault().post(TabThemeUpdatedEvent())
            }
        }

        // Tab theme · wsyyt
        prefetchEndpoint(ENDPOINT_WSYYT_THEME, commonApi.getWsyytTheme()) { data ->
            MMKVUtils.putObject("wsyyt_theme_cache", data)
            if (TabThemeManager.applyWsyytTheme(data)) {
                EventBus.getDefault().post(TabThemeUpdatedEvent())
            }
        }

        // Tab theme · life
        prefetchEndpoint(ENDPOINT_LIFE_THEME, commonApi.getLifeTheme()) { data ->
            MMKVUtils.putObject("life_theme_cache", data)
            if (TabThemeManager.applyLifeTheme(data)) {
                EventBus.getDefault().post(TabThemeUpdatedEvent())
            }
        }

        // Tab theme · mine
        prefetchEndpoint(ENDPOINT_MINE_THEME, commonApi.getMineTheme()) { data ->
            MMKVUtils.putObject("mine_theme_cache", data)
            if (TabThemeManager.applyMineTheme(data)) {
                EventBus.getDefault().post(TabThemeUpdatedEvent())
            }
        }
    }

    /**
     * 消费指定端点的"预取已完成"标记：
     *  - true  若该端点在 [FRESH_WINDOW_MS] 以内已被预取完成，消费者可直接使用缓存
     *  - false 若预取尚未完成或已过期，消费者应继续走原网络请求路径
     *
     * 标记被读取后即移除（一次性 token）。
     */
    fun consumeFresh(endpoint: String): Boolean = synchronized(freshEndpoints) {
        // remove makes the stamp single-use. A second call for the same endpoint returns false
        // even inside the window.
        val ts = freshEndpoints.remove(endpoint) ?: return false
        // Uses <= so that it agrees with purgeExpiredLocked's >: a stamp exactly 15_000 ms old is
        // still fresh.
        SystemClock.elapsedRealtime() - ts <= FRESH_WINDOW_MS
    }

    /**
     * Subscribes one request and wires its callbacks to the shared state. Exceptions thrown while
     * subscribing are swallowed, so one failing endpoint does not stop the others from being
     * started.
     */
    private fun <T : Any> prefetchEndpoint(
        endpoint: String,
        observable: Observable<T>,
        onSave: (T) -> Unit
    ) {
        try {
            // Declared before the observer because finished must remove the very Disposable that
            // subscribeWith returns.
            lateinit var subscription: Disposable
            val observer = object : ApiObserver<T>() {
                override fun onSuccess(data: T) {
                    try {
                        onSave(data)
                        // The stamp is written only after onSave returns normally. A consumer that
                        // sees true therefore finds the cache already written, and a save that
                        // throws leaves no stamp, so the consumer falls back to the network.
                        synchronized(freshEndpoints) {
                            freshEndpoints[endpoint] = SystemClock.elapsedRealtime()
                        }
                    } catch (_: Exception) {
                    }
                }

                // Errors leave no stamp, so consumeFresh returns false for that endpoint.
                override fun onError(e: ApiException?) {}

                // Removing the subscription here is what eventually lets a later prefetch pass the
                // in-flight check.
                override fun finished(success: Boolean) {
                    synchronized(disposables) { disposables.remove(subscription) }
                }

            }
            subscription = observable
                .compose(RxScheduler.sync())
                .subscribeWith(observer)
            synchronized(disposables) { disposables.add(subscription) }
        } catch (_: Exception) {
        }
    }

    /**
     * 在 freshEndpoints 锁内清理已过期条目。
     */
    private fun purgeExpiredLocked() {
        // Must be called with the freshEndpoints monitor held. The empty check avoids reading the
        // clock needlessly.
        if (freshEndpoints.isEmpty()) return
        val now = SystemClock.elapsedRealtime()
        val it = freshEndpoints.entries.iterator()
        while (it.hasNext()) {
            // Removes through the iterator so the map can be modified while it is being walked.
            if (now - it.next().value > FRESH_WINDOW_MS) it.remove()
        }
    }

    internal fun saveTabCache(data: HomeTabData) {
        MMKVUtils.putObject("main_service_tab_data", data)
    }

    /**
     * 读取 MMKV 中的 HomeIndexCacheData（无则新建），应用 [mutator] 修改后写回，
     * 使各个端点只改动自己负责的字段。
     */
    internal fun mutateHomeCache(mutator: (HomeIndexCacheData) -> Unit) {
        // Read-modify-write of the shared cache object: a missing entry starts from a fresh
        // HomeIndexCacheData, and fields set earlier by other endpoints are carried over.
        val cache = MMKVUtils.getObject(
            "home_index_cache_data",
            HomeIndexCacheData::class.java
        ) ?: HomeIndexCacheData()
        mutator(cache)
        // The whole object is written back, so the mutator must change only its own field to keep
        // other endpoints' data intact.
        MMKVUtils.putObject("home_index_cache_data", cache)
    }
}
