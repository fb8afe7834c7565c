/*
 * Shows the life-service home page: a top ad banner, a four-column service grid and two
 * recommendation cards, all under pull-to-refresh. The presenter owns the grid adapter and the
 * refresh listener, and it fills the page through the LifeIndexView callbacks setBanner and
 * showRecommendService. Clicks on banner pages, grid items and recommendation ads each go through
 * ServerLinkUtils.navigationByServer. Banner and grid clicks also report to TrackerHelper once
 * navigation says whether it arrived. The fragment registers with EventBus in initVariable and
 * unregisters in onDestroy, so that city changes reload the data and theme updates repaint the
 * page.
 */
package com.brivevel.life001.repair.mvp.index

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.bean.ChangeCityEvent
import com.brivevel.life001.commonutils.bean.TabThemeUpdatedEvent
import com.brivevel.life001.commonutils.routes.NavigationArriveCallback
import com.brivevel.life001.commonutils.theme.TabThemeManager
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.commonutils.view.banner.BannerView
import com.brivevel.life001.commonutils.view.banner.holder.MZHolderCreator
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.adapter.LifeIndexAdBannerAdapter
import com.brivevel.life001.repair.base.RepairBaseRefreshFragment
import com.brivevel.life001.repair.bean.ConfigApiVo
import com.brivevel.life001.repair.bean.Detail
import com.brivevel.life001.repair.bean.Service
import com.brivevel.life001.repair.databinding.FragmentLifeIndexBinding
import com.brivevel.life001.tracking.TrackerHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/repair/RepairIndexFragment")
class LifeIndexFragment : RepairBaseRefreshFragment<LifeIndexPresenter, FragmentLifeIndexBinding>(), LifeIndexView, BannerView.BannerPageClickListener {

    companion object {
        /**
         * Type values that send recommendation data to card 1 or card 2; showRecommendService
         * ignores any other type.
         */
        private const val LIFE_MODEL_ONE = "LIFE_MODEL_ONE"
        private const val LIFE_MODEL_TWO = "LIFE_MODEL_TWO"
    }

    /**
     * Hands the base refresh fragment the layout it drives.
     */
    override fun bindRefreshLayout(): SmartRefreshLayout? {
        return binding.srlRefresh
    }

    private var mBannerHolderCreator: MZHolderCreator<LifeIndexAdBannerAdapter>? = null

    private var topBanner: BannerView<AdvertisementBean>? = null
    /**
     * A local copy of the shown ads, so that onPageClick can map a page position back to its ad.
     */
    private val mBannerList = ArrayList<AdvertisementBean>()

    override fun getContentRes(): Int {
        return R.layout.fragment_life_index
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLifeIndexBinding? {
        return FragmentLifeIndexBinding.inflate(inflater, container, false)
    }

    override fun injectPresenter(): LifeIndexPresenter? {
        return LifeIndexPresenter(this)
    }

    override fun initVariable() {
        // Paired with the unregister in onDestroy, so the default bus does not keep holding this
        // fragment after it is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView(rootView: View?) {
        // Factory handed to setPages to create the banner's holders.
        mBannerHolderCreator = MZHolderCreator {
            LifeIndexAdBannerAdapter()
        }
        rootView?.apply {
            // Load-more is turned off, so refresh is the only gesture; it runs the presenter's
            // listener.
            binding.srlRefresh.setEnableLoadMore(false)
            binding.srlRefresh.setOnRefreshListener(mPresenter.refreshListener)
            topBanner = rootView.findViewById(R.id.top_banner)
            topBanner?.setIndicatorRes(R.drawable.home_top_banner_unselect,R.drawable.home_top_banner_select)
            topBanner?.setBannerPageClickListener(this@LifeIndexFragment)
            binding.rvLifeServer.layoutManager = GridLayoutManager(activity, 4)
            binding.rvLifeServer.adapter = mPresenter.lifeServiceAdapter
            // The clicked grid item is cast to Service, and the title, service id, category code,
            // target and the arrival flag are tracked only after navigation reports back.
            mPresenter.lifeServiceAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item: Service = adapter.getItem(position) as Service
                ServerLinkUtils.getInstance().navigationByServer(
                    item.needLogin,
                    item.serviceCategoryCode,
                    item.target,
                    item.title,
                    item.expandParam,
                    null,
                    object : NavigationArriveCallback.ArriveCallback {
                        override fun onArrival(hasArrived: Boolean) {
                            TrackerHelper.clickEServiceFunction(item.title, item.serviceId, item.serviceCategoryCode, item.target, hasArrived, item.title)
                        }
                    })
            }
        }
        // Applied at the end of initView, so the first frame already uses the current tab theme.
        applyLifeTheme()
    }

    /** 把生活页上支持换肤的位置统一刷一遍 */
    private fun applyLifeTheme() {
        // The top image is applied with life_background passed as its default drawable.
        binding.root.setBackgroundColor(TabThemeManager.getLifePageBgColor())
        TabThemeManager.applyTopBg(
            binding.ivLifeTopBg,
            TabThemeManager.getLifeTopBg(),
            R.drawable.life_background,
        )
        binding.tvTitle.setTextColor(TabThemeManager.getLifeAppNameFontColor())
        // Both cards read the same indicator and title colors, fetched once here.
        val indicatorColors = TabThemeManager.lifeSvcIndicatorColors()
        val titleColor = TabThemeManager.getLifeSvcTitleFontColor()
        binding.recommendCard1.applyPageTheme(indicatorColors, titleColor)
        binding.recommendCard2.applyPageTheme(indicatorColors, titleColor)
        // 服务列表也要跟着刷
        mPresenter.lifeServiceAdapter.notifyDataSetChanged()
    }

    override fun loadData() {
        mPresenter.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCity(event: ChangeCityEvent) {
        // A city change reruns loadData, which asks the presenter to refresh.
        loadData()
    }

    /** Tab主题更新后刷新生活页主题 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabThemeUpdated(event: TabThemeUpdatedEvent) {
        // Repaints only while the fragment is attached and has a view for binding to touch; events
        // that arrive at other times are dropped.
        if (view != null && isAdded) applyLifeTheme()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setBanner(data: List<AdvertisementBean>) {
        // An empty list hides the banner, but the list below is still cleared and the empty pages
        // are still set.
        if (data.isEmpty()) {
            topBanner?.visibility = View.GONE
        } else {
            topBanner?.visibility = View.VISIBLE
        }
        // The same list instance is cleared and refilled instead of replaced, so onPageClick
        // always reads what setPages last showed.
        this@LifeIndexFragment.mBannerList.clear()
        this@LifeIndexFragment.mBannerList.addAll(data)
        topBanner?.setPages(mBannerList, mBannerHolderCreator)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showRecommendService(type: String, data: List<ConfigApiVo>) {
        // The card title comes from the first item; data[0] is reached only after the empty case
        // has hidden the card.
        if(type == LIFE_MODEL_ONE){
            if (data.isEmpty()) {
                binding.recommendCard1.visibility = View.GONE
            } else {
                binding.recommendCard1.visibility = View.VISIBLE
                binding.recommendCard1.setTitle(data[0].title.toString())
                binding.recommendCard1.setRecommendAds(data)
                binding.recommendCard1.setAdOnclickListener { adsBean ->
                    val detail = adsBean as Detail
                    ServerLinkUtils.getInstance().navigationByServer(
                        detail.needLogin,
                        detail.recommendCategoryCode,
                        detail.target,
                        null, //title 服务名称
                        detail.expandParam, //透传数据
                        null,
                        null
                    )
                }
            }
        }else if(type == LIFE_MODEL_TWO){
            // Card 2 follows the same rules as card 1, using its own binding.
            if (data.isEmpty()) {
                binding.recommendCard2.visibility = View.GONE
            } else {
                binding.recommendCard2.visibility = View.VISIBLE
                binding.recommendCard2.setTitle(data[0].title.toString())
                binding.recommendCard2.setRecommendAds(data)
                binding.recommendCard2.setAdOnclickListener { adsBean ->
                    val detail = adsBean as Detail
                    ServerLinkUtils.getInstance().navigationByServer(
                        detail.needLogin,
                        detail.recommendCategoryCode,
                        detail.target,
                        null, //title 服务名称
                        detail.expandParam, //透传数据
                        null,
                        null
                    )
                }
            }
        }
    }


    override fun onPageClick(view: View?, position: Int) {
        // Guards against stale positions: with 3 ads, position 3 fails 3 > 3 and the click is
        // ignored.
        if (mBannerList.size > position) {
            val banner = mBannerList[position]
            ServerLinkUtils.getInstance().navigationByServer(
                banner.needLogin.toString(), banner.serviceCategoryCode, banner.target, null, banner.expandParam, null, object : NavigationArriveCallback.ArriveCallback {
                    override fun onArrival(hasArrived: Boolean) {
                        TrackerHelper.clickEServiceBanner(banner.title, banner.id, banner.serviceCategoryCode, banner.target, hasArrived)
                    }

                })
        }
    }
    /** 根据具体实现判断是否需要展示页面加载状态 */
    override fun needState(): Boolean = true
}
