/*
 * Presents the repair-service home screen. refresh() runs five loader methods that issue six
 * independent network requests: customer-service config, two top-banner feeds, a middle banner,
 * the service menu and recommendations. Each response is pushed into IEServiceHomeView, and two
 * lazily built adapters render menu entries and articles. Every subscription is passed to
 * addDisposable from the base presenter. The only state kept between calls is the customer-service
 * list: getCusServiceConfig stores it and contactCustomer reads it, so contactCustomer needs a
 * completed config load before it can dial or show QR details.
 */
package com.brivevel.life001.repair.mvp.index.fragment

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.bean.customer.CustomerBean
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoExtendBean
import com.brivevel.life001.commonutils.bean.customer.CustomerType
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.ActivityUtils
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.GsonUtil
import com.brivevel.life001.commonutils.util.PhoneHelper
import com.brivevel.life001.commonutils.view.TabItem
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.bean.ConfigApiVo
import com.brivevel.life001.repair.bean.EServiceBean
import com.brivevel.life001.repair.bean.RepairArticleBean

class EServiceHomePresenter(view: IEServiceHomeView) : RepairBasePresenter<IEServiceHomeView>(view) {
    /**
     * Null until the customer-service request first succeeds; contactCustomer treats null as not
     * loaded and triggers a reload instead of acting.
     */
    private var mCustomerInfoList: List<CustomerBean>? = null

    /**
     * The requests run concurrently with no ordering between them. The two top-banner, mid-banner
     * and customer-service callbacks each report onLoadFinish, so one refresh produces up to four
     * onLoadFinish calls, while the menu and recommendation requests report none.
     */
    fun refresh() {
        getCusServiceConfig()
        getTopBanner()
        getMidBanner()
        getIndexServiceConf()
        getRepairHomeRecommend()
    }

    private fun getTopBanner() {
        // The same position code is requested twice; this first response fills the mini banner.
        commonApi.advertisement("E_SERVICE_HOME_TOP")
                .doOnSubscribe(::addDisposable)
                .compose(RxScheduler.sync<List<AdvertisementBean>>())
                .subscribe(object : AppCallBack<List<AdvertisementBean>>() {

                    // Failures are only logged, so the view keeps whatever banners it already
                    // showed.
                    override fun onFail(e: ApiException?) {
                        e?.printStackTrace()
                    }

                    override fun onSuccess(data: List<AdvertisementBean>) {
                        mView?.setTopMiniBanner(data)
                    }

                    override fun finished(success: Boolean) {
                        mView?.onLoadFinish(success)
                    }
                })

        // Second request for the same code; its result fills the main top banner, and each of the
        // two callbacks reports onLoadFinish on its own.
        commonApi.advertisement("E_SERVICE_HOME_TOP")
                .doOnSubscribe(::addDisposable)
                .compose(RxScheduler.sync<List<AdvertisementBean>>())
                .subscribe(object : AppCallBack<List<AdvertisementBean>>() {

                    override fun onFail(e: ApiException?) {
                        e?.printStackTrace()
                    }

                    override fun onSuccess(data: List<AdvertisementBean>) {
                        mView?.setTopBanner(data)
                    }

                    override fun finished(success: Boolean) {
                        mView?.onLoadFinish(success)
                    }
                })
    }

    private fun getMidBanner() {
        commonApi.advertisement("E_SERVICE_HOME_CDXB")
                .doOnSubscribe(::addDisposable)
                .compose(RxScheduler.sync<List<AdvertisementBean>>())
                .subscribe(object : AppCallBack<List<AdvertisementBean>>() {

                    override fun onFail(e: ApiException?) {
                        e?.printStackTrace()
                    }

                    override fun onSuccess(data: List<AdvertisementBean>) {
                        mView?.setMidBanner(data)
                    }

                    override fun finished(success: Boolean) {
                        mView?.onLoadFinish(success)
                    }
                })
    }

    val onRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads every section by rerunning refresh().
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

        }
    }

    val mIndexServiceAdapter by lazy {
        object : BaseQuickAdapter<EServiceBean, BaseViewHolder>(R.layout.repair_server_nenu_item) {
            override fun convert(helper: BaseViewHolder, item: EServiceBean) {
                helper.itemView.let {
                    // The synthetic entry appended by getIndexServiceConf carries the code
                    // TO_MORE, so it gets a bundled icon and a fixed title instead of server data.
                    if (item.serviceCategoryCode == "TO_MORE") {
                        it.findViewById<TabItem>(R.id.item_server).setIcon(R.drawable.icon_home_menu_more)
                        it.findViewById<TabItem>(R.id.item_server).setTitle("更多")
                    } else {
                        it.findViewById<TabItem>(R.id.item_server).setIconUrl(item.iconUrl)
                        it.findViewById<TabItem>(R.id.item_server).setTitle(item.title)
                    }
                }
                // Registers the tab as a child view, so taps arrive through the adapter's
                // item-child click listener rather than as item clicks.
                helper.addOnClickListener(R.id.item_server)
            }
        }
    }

    /**
     * 首页服务菜单，最多显示 9 项，末尾追加"更多"
     */
    fun getIndexServiceConf() {
        eServiceApi.getIndexEServiceConf()
                .doOnSubscribe(::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<EServiceBean>>() {
                    override fun onFail(e: ApiException?) {
                        // A failed request clears the menu in the view but leaves the adapter's
                        // data unchanged.
                        mView?.setServiceMenus(null)
                    }

                    override fun onSuccess(data: List<EServiceBean>?) {
                        // A null body leaves both the adapter and the view untouched.
                        data?.let {
                            val datas = mutableListOf<EServiceBean>()
                            // Example: 12 entries become the first 9 plus the TO_MORE entry (10
                            // items), 4 entries become 5, and an empty list yields only the
                            // TO_MORE entry.
                            if (data.size > 9) {
                                datas.addAll(data.subList(0, 9))
                                datas.add(EServiceBean("", "", "", "",
                                        "", "TO_MORE", "", Int.MAX_VALUE, "", "", ""
                                ))
                            } else {
                                datas.addAll(data)
                                datas.add(EServiceBean("", "", "", "",
                                        "", "TO_MORE", "", Int.MAX_VALUE, "", "", ""
                                ))
                            }
                            // The adapter and the view receive the same list instance.
                            mIndexServiceAdapter.setNewData(datas)
                            mView?.setServiceMenus(datas)
                        }
                    }

                    override fun finished(success: Boolean) {
                    }
                })
    }

    /**
     * 首页  首页推荐
     */
    fun getRepairHomeRecommend() {
        eServiceApi.getHomeRecommend("E_SERVICE", 1)
                .doOnSubscribe(::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<ConfigApiVo>>() {
                    override fun onFail(e: ApiException?) {
                        // On failure the view gets null, the same value a null success body would
                        // pass.
                        mView?.setRecommend(null)
                    }

                    override fun onSuccess(data: List<ConfigApiVo>?) {
                        mView?.setRecommend(data)
                    }

                    override fun finished(success: Boolean) {

                    }
                })
    }

    val mArticleAdapter by lazy {
        object : BaseQuickAdapter<RepairArticleBean, BaseViewHolder>(R.layout.item_repair_article) {
            override fun convert(helper: BaseViewHolder, item: RepairArticleBean) {
                helper.itemView.apply {
                    helper.setText(R.id.title_name, String.format("%s", item.title))
                    // An empty or null browseCount shows 0; the title goes through %s, so a null
                    // title renders as the text null.
                    helper.setText(R.id.topic_read, String.format("浏览:%s次", if (TextUtils.isEmpty(item.browseCount)) "0" else item.browseCount))
                    val darIv =  helper.getView< ImageView>(R.id.image)
                    GlideUtil.getInstance().loadUrlWithRadius(darIv,item.articleImage,4)
                }
                // Taps anywhere on the article row container are delivered as child clicks.
                helper.addOnClickListener(R.id.rl_dynamic_container)
            }
        }
    }

    /**
     * 获取客服电话信息
     */
    fun getCusServiceConfig() {
        commonApi.cusServiceConfig
                .doOnSubscribe(::addDisposable)
                .compose(RxScheduler.sync<List<CustomerBean>>())
                .subscribe(object : AppCallBack<List<CustomerBean>>() {
                    // Errors go to the base presenter's handleError, and the stored list keeps its
                    // previous value.
                    override fun onFail(e: ApiException) {
                        handleError(e)
                    }

                    override fun onSuccess(data: List<CustomerBean>?) {
                        mCustomerInfoList = data
                        // Both null and empty switch the view to its empty state, but the field is
                        // still overwritten. An empty list therefore counts as loaded for
                        // contactCustomer and never triggers a reload there.
                        if (mCustomerInfoList.isNullOrEmpty()) {
                            mView?.showEmptyState()
                        } else {
                            mView?.showContentState()
                        }
                    }

                    override fun finished(success: Boolean) {
                        mView?.onLoadFinish(success)
                    }
                })
    }

    /**
     * 根据客服热线类型 联系客服
     *
     * @param type  客服类型
     *
     * 客服信息尚未加载时重新请求
     */
    fun contactCustomer(type: String, activity: Activity) {
        // forEach returns Unit, so the elvis branch runs only when the list is null. An unmatched
        // type, or an empty loaded list, does nothing. Every entry whose cusServiceType matches is
        // handled, so duplicate entries act more than once.
        mCustomerInfoList?.forEach {
            if (it.cusServiceType == type) {
                // Contact details are parsed from the JSON in extendJsonStr; an entry without it
                // is skipped.
                val customerBean = it.extendJsonStr?.let { json ->
                    GsonUtil.fromJson(json, CustomerInfoExtendBean::class.java)
                }
                customerBean?.let { bean ->
                    if (type == CustomerType.ENERGY_TYPE || type == CustomerType.E_SERVICE) {
                        // For these two types, dialing happens only when betweenHourMinute returns
                        // true for the configured startHour and endHour; otherwise the QR code
                        // details are shown.
                        if (DateUtil.betweenHourMinute(bean.startHour, bean.endHour)) {
                            // A null cusPhone dials an empty string.
                            PhoneHelper.dialPhone(activity, bean.cusPhone ?: "")
                        } else {
                            mView?.showQRCodeInfo(bean)
                        }
                    } else {
                        // Other types dial at once, using the top activity rather than the
                        // activity passed in.
                        PhoneHelper.dialPhone(ActivityUtils.getTopActivity(), bean.cusPhone ?: "")
                    }
                }
            }
        } ?: run {
            getCusServiceConfig()
        }
    }
}
