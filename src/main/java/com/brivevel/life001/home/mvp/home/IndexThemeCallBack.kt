/*
 * Handles the home theme response: it caches a non-null theme in MMKV under "home_theme_cache",
 * applies it through HomeThemeManager, and posts HomeThemeUpdatedEvent on EventBus only when
 * applying succeeds.
 */
package com.brivevel.life001.home.mvp.home

import com.torroria.rxpanda.exception.ApiException
import com.brivevel.life001.commonutils.bean.HomeThemeUpdatedEvent
import com.brivevel.life001.commonutils.bean.IndexThemeBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.theme.HomeThemeManager
import com.brivevel.life001.commonutils.util.MMKVUtils

import org.greenrobot.eventbus.EventBus

class IndexThemeCallBack : AppCallBack<IndexThemeBean>() {
    override fun onSuccess(data: IndexThemeBean?) {
        data?.let {
            MMKVUtils.putObject("home_theme_cache", it)
        }
        // Null data still reaches applyThemeConfig, and only the caching step is skipped.
        val applied = HomeThemeManager.applyThemeConfig(data)
        if (applied) {
            EventBus.getDefault().post(HomeThemeUpdatedEvent())
        }
    }

    override fun onFail(e: ApiException?) {}

    override fun finished(success: Boolean) {}
}
