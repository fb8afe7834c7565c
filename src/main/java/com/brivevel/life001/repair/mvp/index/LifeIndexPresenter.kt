/*
 * Drives the life-services index screen: refresh, whether from refreshListener or a direct call,
 * resets paging, restores a cached life theme, then starts requests for the theme, the service
 * grid, the top banner and two recommendation blocks. Each subscription is registered through
 * addDisposable, and each result goes to the view or to lifeServiceAdapter. getLifeTheme writes
 * the theme under the "life_theme_cache" key and restoreLifeThemeFromCache reads it back. A
 * TabThemeUpdatedEvent is posted on the default EventBus whenever TabThemeManager reports that
 * applying a theme succeeded.
 */
package com.brivevel.life001.repair.mvp.index

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.bean.LifeThemeBean
import com.brivevel.life001.commonutils.bean.TabThemeUpdatedEvent
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.theme.TabThemeManager
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.MMKVUtils
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshListener
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.bean.ConfigApiVo
import com.brivevel.life001.repair.bean.Service
import org.greenrobot.eventbus.EventBus

class LifeIndexPresenter(view: LifeIndexView) : RepairBasePresenter<LifeIndexView>(view) {
    private var page: Int = 1

    /**
     * Built once on first access, so every caller shares one listener, and each pull simply runs
     * refresh.
     */
    val refreshListener: OnRefreshListener by lazy {
        OnRefreshListener {
            refresh()
        }
    }

    val lifeServiceAdapter: BaseQuickAdapter<Service, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<Service, BaseViewHolder>(R.layout.item_recommend_service) {
            override fun convert(helper: BaseViewHolder, item: Service) {
                val layout = helper.itemView
                val iv = helper.getView<ImageView>(R.id.iv_service_icon)
                // Themed icon takes precedence over the service's own icon
                val resUrl = TabThemeManager.getLifeIconUrlByTitle(item.title)
                // An empty URL means the theme has no icon for this title; loadUrlNoDefault is
                // used only when a themed URL exists.
                if(resUrl.isNotEmpty()){
                    GlideUtil.getInstance().loadUrlNoDefault(iv,resUrl)
                }else{
                    GlideUtil.getInstance().loadUrl(iv, item.iconUrl)
                }
                helper.setText(R.id.tv_service_title, item.title)

                val title = helper.getView<TextView>(R.id.tv_service_title)
                // The colour is read from the theme manager on every bind, so rows bound after a
                // theme change use the current colour.
                title.setTextColor(TabThemeManager.getLifeSvcTitleFontColor())

                // Registers cl_service as a child click target, so taps reach the adapter's
                // item-child click listener rather than a plain item click.
                helper.addOnClickListener(R.id.cl_service)
            }
        }
    }

    fun refresh() {
        page = 1
        // The cached theme is applied before any request, so the screen can be themed at once; the
        // event is posted only when applyLifeTheme returns true.
        if (restoreLifeThemeFromCache()) {
            org.greenrobot.eventbus.EventBus.getDefault()
                .post(TabThemeUpdatedEvent())
        }
        getLifeTheme()
        loadServices()
        getBanners()
        getRecommend("LIFE_MODEL_ONE")
        getRecommend("LIFE_MODEL_TWO")
    }

    private fun getBanners() {
        commonApi.advertisement("LIFT_TOP_BANNER")
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<AdvertisementBean>>() {
                    override fun onSuccess(data: List<AdvertisementBean>) {
                        // Only this request switches the view to content and reports onLoadFinish,
                        // so the banner result alone ends the load state, whatever the other
                        // requests do.
                        mView?.showContentState()
                        mView?.setBanner(data)
                    }

                    override fun onFail(e: ApiException) {
                        handleError(e)
                    }

                    override fun finished(success: Boolean) {
                        mView?.onLoadFinish(success)
                    }
                })
    }

    private fun getRecommend(type: String) {
        // The type string selects the recommendation block and is passed back to
        // showRecommendService, so the view can tell LIFE_MODEL_ONE from LIFE_MODEL_TWO.
        eServiceApi.getHomeRecommend(type, 1)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<ConfigApiVo>>(){
                override fun onSuccess(data: List<ConfigApiVo>) {
                    mView?.showRecommendService(type, data)
                }

                override fun finished(success: Boolean) {
                }

                override fun onFail(e: ApiException?) {
                    // A failed recommendation only logs its stack trace; the view gets nothing for
                    // that type.
                    e?.printStackTrace()
                }
            })
    }

    private fun loadServices() {
        eServiceApi.getLifeServiceConf(Data.getUserId())
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<Service>>() {
                    override fun onSuccess(data: List<Service>) {
                        // setNewData replaces the whole list, so repeated refreshes never append
                        // earlier results; on failure the previous list stays.
                        lifeServiceAdapter.setNewData(data)
                    }

                    override fun finished(success: Boolean) {
                    }

                    override fun onFail(e: ApiException) {
                    }
                })
    }

    private fun getLifeTheme() {
        if (TabThemeManager.isLifeApplied()) return
        commonApi.getLifeTheme()
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<LifeThemeBean>() {
                override fun onSuccess(data: LifeThemeBean?) {
                    // Only non-null responses are cached, so a null keeps the old cache for the
                    // next restore, yet applyLifeTheme still receives the null.
                    data?.let { MMKVUtils.putObject("life_theme_cache", it) }
                    if (TabThemeManager.applyLifeTheme(data)) {
                        org.greenrobot.eventbus.EventBus.getDefault()
                            .post(TabThemeUpdatedEvent())
                    }
                }

                override fun onFail(e: ApiException) {
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    private fun restoreLifeThemeFromCache(): Boolean {
        if (TabThemeManager.isLifeApplied()) return false
        // Reads back what getLifeTheme stored under the same key; applyLifeTheme's result tells
        // refresh whether to post the event.
        val cached = MMKVUtils.getObject("life_theme_cache", LifeThemeBean::class.java)
        return TabThemeManager.applyLifeTheme(cached)
    }
}
