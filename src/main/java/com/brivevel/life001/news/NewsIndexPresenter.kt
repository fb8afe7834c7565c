/*
 * Loads the news channel list for the home view and keeps the news theme in step. Each getChannels
 * call first tries to apply a theme cached in MMKV under "news_theme_cache", then fetches the
 * theme from the network, then requests the channels. A theme that applies, from cache or network,
 * triggers a TabThemeUpdatedEvent so the view recolors. Each subscription goes to addDisposable as
 * soon as it subscribes.
 */
package com.brivevel.life001.news

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.NewsThemeBean
import com.brivevel.life001.commonutils.bean.TabThemeUpdatedEvent
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.theme.TabThemeManager
import com.brivevel.life001.commonutils.util.MMKVUtils
import com.brivevel.life001.news.base.NewsBasePresenter
import com.brivevel.life001.news.beans.NewsChannel
import org.greenrobot.eventbus.EventBus

/**
 *description:新闻首页-逻辑
 */
class NewsIndexPresenter(view: INewsIndexView) : NewsBasePresenter<INewsIndexView>(view) {

    fun getChannels() {
        // The cached theme is applied synchronously before any request, and the event is posted
        // only when applyNewsTheme returns true.
        if (restoreNewsThemeFromCache()) {
            EventBus.getDefault().post(TabThemeUpdatedEvent())
        }
        getNewsTheme()
        mView?.showLoadingState()
        newsApi.getNewsChannel()
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync<List<NewsChannel>>())
            .subscribe(object : AppCallBack<List<NewsChannel>>() {

                override fun onSuccess(data: List<NewsChannel>?) {
                    // A null list and an empty list both show the empty state; otherwise the
                    // channels are rendered before the content state is shown.
                    if (null == data || data.isEmpty()) {
                        mView?.showEmptyState()
                    } else {
                        val list = data.toMutableList()
                        mView?.showChannels(list)
                        mView?.showContentState()
                    }
                }

                override fun onFail(e: ApiException?) {
                    mView?.showErrorState(e?.message)
                }

                override fun finished(success: Boolean) {

                }
            })
    }

    private fun getNewsTheme() {
        // No request is made once TabThemeManager reports the news theme applied.
        if (TabThemeManager.isNewsApplied()) return
        newsApi.getNewsTheme()
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<NewsThemeBean?>() {
                override fun onSuccess(data: NewsThemeBean?) {
                    data?.let {
                        // Only a non-null response is cached, but the response is still passed to
                        // applyNewsTheme either way.
                        MMKVUtils.putObject("news_theme_cache", it)
                    }
                    if (TabThemeManager.applyNewsTheme(data)) {
                        EventBus.getDefault().post(TabThemeUpdatedEvent())
                    }
                }

                // Failures are ignored, leaving whatever theme is already in place.
                override fun onFail(e: ApiException?) {

                }

                override fun finished(success: Boolean) {

                }
            })
    }

    /**
     * 读 MMKV 缓存回填主题
     */
    private fun restoreNewsThemeFromCache(): Boolean {
        // Returns false without reading the cache when a theme is already applied, so getChannels
        // posts no extra event.
        if (TabThemeManager.isNewsApplied()) return false
        val cached = MMKVUtils.getObject(
            "news_theme_cache",
            com.brivevel.life001.commonutils.bean.NewsThemeBean::class.java
        )
        return TabThemeManager.applyNewsTheme(cached)
    }
}
