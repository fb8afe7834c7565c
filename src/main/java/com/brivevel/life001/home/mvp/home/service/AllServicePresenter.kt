/*
 * Builds the all-services screen: a themed row of common services, a sectioned catalogue list, and
 * a tab strip that points into that list. getAllService drives a refresh by restoring a cached
 * theme, requesting a fresh theme when none is applied, then loading common services and the
 * catalogue. Every request registers its disposable through addDisposable. The three lazily built
 * adapters read their colors and icons from TabThemeManager, so a TabThemeUpdatedEvent is posted
 * whenever a theme is applied. getNFCTrialProcess is a separate gate that navigates only when the
 * server answers "Y".
 */
package com.brivevel.life001.home.mvp.home.service

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.ServerClassify
import com.brivevel.life001.commonutils.bean.TabThemeUpdatedEvent
import com.brivevel.life001.commonutils.bean.WsyytThemeBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.theme.TabThemeManager
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.MMKVUtils
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshListener
import com.brivevel.life001.commonutils.widget.SelectChargeMethodsDialog
import com.brivevel.life001.home.R
import com.brivevel.life001.home.base.HomeBasePresenter
import com.brivevel.life001.home.bean.AllServiceItemSection
import com.brivevel.life001.home.bean.CommonService
import com.brivevel.life001.home.bean.ServiceAllTitle
import org.greenrobot.eventbus.EventBus

class AllServicePresenter(view: AllServiceContract.AllServiceView) :
    HomeBasePresenter<AllServiceContract.AllServiceView>(view), AllServiceContract.AllServicePresenter {


    /**
     * Pull-to-refresh reruns the whole getAllService sequence, so the theme restore and the
     * common-service request repeat along with the catalogue.
     */
    val onRefreshListener: OnRefreshListener by lazy {
        OnRefreshListener {
            getAllService()
        }
    }

    val usualServiceAdapter: BaseQuickAdapter<CommonService, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<CommonService, BaseViewHolder>(R.layout.item_usual_service) {
            override fun convert(helper: BaseViewHolder, item: CommonService?) {
                helper.itemView.apply {
                    // A theme icon looked up by the service title wins over the item's own
                    // iconUrl. A null item passes a null title to the lookup.
                    val wsyytIconUrl = TabThemeManager.getWsyytIconUrlByName(item?.title)
                    if (wsyytIconUrl.isNotEmpty()) {
                        GlideUtil.getInstance()
                            .loadUrlNoDefault(findViewById(R.id.item_service_icon), wsyytIconUrl)
                    } else {
                        GlideUtil.getInstance()
                            .loadUrl(findViewById(R.id.item_service_icon), item?.iconUrl)
                    }
                    findViewById<TextView>(R.id.item_service_title).text = item?.title
                    findViewById<TextView>(R.id.item_service_title)
                        .setTextColor(TabThemeManager.getWsyytCommonFontColor())
                }
                // Registers the row container as a child-click target, so taps arrive through the
                // adapter's item-child-click callback rather than its item-click callback.
                helper.addOnClickListener(R.id.cl_service_item)
            }
        }
    }




    val tabAdapter: BaseQuickAdapter<ServiceAllTitle, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ServiceAllTitle, BaseViewHolder>(R.layout.item_all_service_tab_new) {
            override fun convert(holder: BaseViewHolder, item: ServiceAllTitle) {
                holder.itemView.apply {
                    // Both branches set background and text color because view holders are
                    // recycled; styling only the selected case would leave stale colors on reused
                    // rows.
                    if (item.selected) {
                        // 设置选中tab样式
                        if (holder.layoutPosition == 0) {
                            findViewById<TextView>(R.id.tab_title)
                                .background = topCornerDrawable(TabThemeManager.getWsyytTypeTabSelectedBgColor())
                        } else {
                            findViewById<TextView>(R.id.tab_title)
                                .setBackgroundColor(TabThemeManager.getWsyytTypeTabSelectedBgColor())
                        }
                        findViewById<TextView>(R.id.tab_title)
                            .setTextColor(TabThemeManager.getWsyytTypeTabSelectedFontColor())
                    } else {
                        // 恢复未选中tab样式
                        if (holder.layoutPosition == 0) {
                            findViewById<TextView>(R.id.tab_title)
                                .background = topCornerDrawable(TabThemeManager.getWsyytTypeTabBgColor())
                        } else {
                            findViewById<TextView>(R.id.tab_title)
                                .setBackgroundColor(TabThemeManager.getWsyytTypeTabBgColor())
                        }
                        findViewById<TextView>(R.id.tab_title)
                            .setTextColor(TabThemeManager.getWsyytTypeTabFontColor())
                    }
                    findViewById<TextView>(R.id.tab_title).text = item.title
                }
                holder.addOnClickListener(R.id.container)
            }
        }
    }

    /**
     * 上方圆角的Drawable
     */
    fun topCornerDrawable(color: Int): GradientDrawable {
        // The radius is converted from 20dp to pixels, so the rounding keeps the same physical
        // size across screen densities.
        val dp20 = SizeUtils.dp2px(20f)
        return GradientDrawable().apply {
            // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. Only the second pair is set, so only the top-right corner is rounded.
            cornerRadii = floatArrayOf(0f, 0f, dp20.toFloat(), dp20.toFloat(), 0f, 0f, 0f, 0f)
            setColor(color)
        }
    }

    /**
     * Built with an item layout, a header layout and null data; rows arrive later through
     * mView.showData in handleData.
     */
    val allServiceAdapter: BaseSectionQuickAdapter<AllServiceItemSection, BaseViewHolder> by lazy {
        object :
            BaseSectionQuickAdapter<AllServiceItemSection, BaseViewHolder>(
                R.layout.item_all_service,
                R.layout.item_all_service_header, null
            ) {
            override fun convert(helper: BaseViewHolder, item: AllServiceItemSection) {
                helper.itemView.apply {

                    // Only non-header sections carry a service in t. Header rows are titled and
                    // colored in convertHead.
                    if (!item.isHeader) {
                        val wsyytIconUrl = TabThemeManager.getWsyytIconUrlByName(item.t?.title)
                        if (wsyytIconUrl.isNotEmpty()) {
                            GlideUtil.getInstance()
                                .loadUrlNoDefault(findViewById(R.id.item_service_icon), wsyytIconUrl)
                        } else {
                            GlideUtil.getInstance()
                                .loadUrl(findViewById(R.id.item_service_icon), item.t?.iconUrl)
                        }
                        findViewById<TextView>(R.id.item_service_title).text = item.t?.title
                        findViewById<TextView>(R.id.item_service_title)
                            .setTextColor(TabThemeManager.getWsyytTypeFontColor())
                    }

                }
                helper.addOnClickListener(R.id.cl_service_item)
            }


            override fun convertHead(helper: BaseViewHolder?, item: AllServiceItemSection?) {
                // A null item leaves the header title untouched, but the divider and title colors
                // are still reapplied from the theme.
                item?.let { helper?.setText(R.id.service_tv_title, it.header) }
                helper?.itemView?.apply {
                    findViewById<View>(R.id.line)?.setBackgroundColor(TabThemeManager.getWsyytIndicatorColor())
                    findViewById<TextView>(R.id.service_tv_title)?.setTextColor(TabThemeManager.getWsyytTypeFontColor())
                }
            }


        }
    }

    /**
     * The cache restore runs first so a stored theme is applied synchronously before any network
     * result. getWsyytTheme checks isWsyytApplied, so a theme restored here can make it skip its
     * request.
     */
    override fun getAllService() {
        // 从缓存恢复主题，如果成功则发送事件刷新UI
        if (restoreWsyytThemeFromCache()) {
            EventBus.getDefault().post(TabThemeUpdatedEvent())
        }
        //获取应用主题
        getWsyytTheme()
        //获取常用服务数据
        getCommonUseService()
        // On success the catalogue is turned into sections and tabs, and then the empty or content
        // state is chosen. finished reports the outcome to the view for either result.
        homeApi
            .allServiceConf
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<ServerClassify>>() {
                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun onSuccess(dataList: List<ServerClassify>) {
                    handleData(dataList)
                    // Emptiness is judged on the raw type list, so types that contain no services
                    // still produce the content state with header rows only.
                    if (dataList.isEmpty())
                        mView?.showEmptyState()
                    else
                        mView?.showContentState()
                }

                override fun finished(success: Boolean) {
                    mView?.onLoadFinish(success)
                }
            })

    }

    /**
     * 获取常用服务
     */
    fun getCommonUseService() {
        homeApi.getCommonService(Data.getUserId()).doOnSubscribe { disposable ->
            addDisposable(disposable)
        }.compose(RxScheduler.sync()).subscribe(object : AppCallBack<List<CommonService>>() {

            override fun onSuccess(data: List<CommonService>) {

                // The row's visibility follows whether the list has entries. The adapter still
                // receives the list when it is empty, which clears old items.
                mView?.showCommonService(data.isNotNullOrEmpty())
                usualServiceAdapter.setNewData(data)

            }

            // A failure is only printed, so the row keeps its previous data and visibility.
            override fun onFail(e: ApiException?) {
                e?.printStackTrace()
            }

            override fun finished(success: Boolean) {

            }

        })
    }

    /**
     * 分类数据
     */
    private fun handleData(data: List<ServerClassify>) {

        val allTabData = mutableListOf<ServiceAllTitle>()
        val allService = ArrayList<AllServiceItemSection>()
        // position is the type's index stored in its header, posAll counts every flat row (headers
        // and services) so each tab records its header's adapter index, and posType is the type
        // index written into services.
        var position = 0
        var posAll = 0
        var posType = 0
        // Types are sorted by the number in sortIndex first, so header order, tab order and the positions below
        // all follow that order rather than server order.
        val sortedList = data.sortedBy { it.sortIndex?.toIntOrNull() }


        // sortedBy places null keys first, so a type whose sortIndex is not a whole number comes
        // ahead of the numbered ones. For types A (2 services) then B (1), the rows are A-header
        // 0, A1, A2, B-header 3, B1, and the tabs store 0 and 3.
        sortedList.forEach {
            allService.add(AllServiceItemSection(true, it.typeName, position))
            allTabData.add(ServiceAllTitle(it.typeName, posAll, false))
            posAll++
            val sortedIt= it.serviceDtoList?.sortedBy { serviceDtoList->serviceDtoList.sortIndex }
            // Services are ordered by their own sortIndex before the loop below overwrites it. The
            // change lands on the ServerClassify objects passed in, so afterwards A's services
            // hold 0 and B's hold 1.
            sortedIt?.forEach {
                it.sortIndex=posType //对应typePosition 重新排序
                allService.add(AllServiceItemSection(it))
                posAll++
            }
            posType++
            position++
        }

        // The second argument is the last sorted type's service count divided by 3 with integer
        // division. For example, 7 services give 2, 2 give 0, and a missing list gives 0.
        mView?.showData(allService, (sortedList.lastOrNull()?.serviceDtoList?.size ?: 0) / 3)

        // The first tab starts out selected. An empty catalogue yields no tabs, so nothing is
        // selected.
        allTabData.firstOrNull()?.selected = true
        tabAdapter.setNewData(allTabData)
    }

    /**
     * 获取NFC试点菜单权限
     */
    fun getNFCTrialProcess(postcard: Postcard, dialog: SelectChargeMethodsDialog?) {
        // Loading is shown here and hidden in finished, whether the request succeeds or fails.
        mView?.showLoading()
        commonApi.getNFCTrialProcess(Data.getUserId()).doOnSubscribe { disposable ->
            addDisposable(
                disposable
            )
        }
            .compose(RxScheduler.sync()).subscribe(object : AppCallBack<String?>() {
                override fun onSuccess(data: String?) {
                    // equals on the nullable String is case-sensitive and false for null, so "y"
                    // or a null body shows the apply dialog. The charge dialog is dismissed only
                    // on the navigation path.
                    if (data.equals("Y")) {
                        dialog?.dismiss()
                        postcard.navigation()
                    } else {
                        mView?.showNFCApplyDialog()
                    }
                }

                override fun onFail(e: ApiException?) {
                    // On failure the error message is toasted and the charge dialog stays open.
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }
            })
    }

    /**
     * 获取应用主题
     * 如果已应用主题，则跳过重复请求
     */
    private fun getWsyytTheme() {
        // 避免重复请求：已经应用了主题则直接返回
        if (TabThemeManager.isWsyytApplied()) {
            return
        }
        homeApi.wsyytTheme
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<WsyytThemeBean?>() {
                override fun onSuccess(data: WsyytThemeBean?) {
                    // 缓存主题数据，供下次直接使用
                    if (data != null) {
                        // Only a non-null response is cached, so a null body keeps the previous
                        // cache entry. The null is still passed to applyWsyytTheme.
                        MMKVUtils.putObject(
                            "wsyyt_theme_cache",
                            data
                        )
                    }
                    // The event is posted only when applyWsyytTheme reports success.
                    if (TabThemeManager.applyWsyytTheme(data)) {
                        EventBus.getDefault()
                            .post(TabThemeUpdatedEvent())
                    }
                }

                // Failures are ignored, leaving whatever theme the cache restore applied.
                override fun onFail(e: ApiException?) {}
                override fun finished(success: Boolean) {}
            })
    }

    /**
     * 从本地缓存恢复主题（快速同步操作）
     * @return 是否成功恢复
     */
    private fun restoreWsyytThemeFromCache(): Boolean {
        // Returning false when a theme is already applied stops getAllService from posting a
        // duplicate update event on later refreshes.
        if (TabThemeManager.isWsyytApplied()) return false
        val cachedTheme = MMKVUtils.getObject(
            "wsyyt_theme_cache",
            WsyytThemeBean::class.java
        )
        // A missing cache entry goes to applyWsyytTheme as is, and its result decides whether the
        // event is posted.
        return TabThemeManager.applyWsyytTheme(cachedTheme)
    }
}
