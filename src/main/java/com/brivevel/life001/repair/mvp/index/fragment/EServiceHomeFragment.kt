/*
 * Runs a service home screen with three ad banners, a five-column service menu grid,
 * recommendation cards and an article list, and routes every item tap to a navigation call. The
 * presenter drives the content. loadData asks it to refresh, and it answers through the set* view
 * methods, which hide a section on empty input or store the list and show it. Each banner's click
 * listener reads the list field that its setter last stored, so the two share that state. The
 * title bar's visibility reads fromActivity, which is filled only by the injection in
 * initVariable.
 */
package com.brivevel.life001.repair.mvp.index.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoExtendBean
import com.brivevel.life001.commonutils.bean.customer.CustomerType
import com.brivevel.life001.commonutils.common.ArticleContentType
import com.brivevel.life001.commonutils.routes.NavigationArriveCallback
import com.brivevel.life001.commonutils.util.ImageUrlKt
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.commonutils.util.ext.visibleOrGone
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.commonutils.view.banner.BannerView
import com.brivevel.life001.commonutils.view.banner.holder.MZHolderCreator
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.commonutils.widget.QRCodeInfoPop
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.adapter.RepairIndexBannerAdapter
import com.brivevel.life001.repair.base.RepairBaseRefreshFragment
import com.brivevel.life001.repair.bean.ConfigApiVo
import com.brivevel.life001.repair.bean.Detail
import com.brivevel.life001.repair.bean.EServiceBean
import com.brivevel.life001.repair.bean.RepairArticleBean
import com.brivevel.life001.repair.databinding.FragmentRepairIndexNewBinding

/**
 * 维修服务首页
 */
@Route(path = "/repair/EServiceIndexNewFragment")
class EServiceHomeFragment :
    RepairBaseRefreshFragment<EServiceHomePresenter, FragmentRepairIndexNewBinding>(), IEServiceHomeView {

    // Injected by ARouter from the "fromActivity" argument
    @JvmField
    var fromActivity = false

    /**
     * These are assigned only in initView, so a set*Banner call that arrives before initView would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var topMiniBanner: BannerView<AdvertisementBean>
    private lateinit var topBanner: BannerView<AdvertisementBean>
    private lateinit var midBanner: BannerView<AdvertisementBean>

    /**
     * These are nullable but set in initView, and the banner setters dereference them with !!,
     * which relies on that order.
     */
    private var mTopMiniBannerHolderCreator: MZHolderCreator<RepairIndexBannerAdapter>? = null
    private var mTopBannerHolderCreator: MZHolderCreator<RepairIndexBannerAdapter>? = null
    private var mMidBannerHolderCreator: MZHolderCreator<RepairIndexBannerAdapter>? = null

    /**
     * They start empty, so a tap before any data arrives fails the size guard in the click
     * listener and does nothing.
     */
    private var mTopMiniBannerList = emptyList<AdvertisementBean>()
    private var mTopBannerList = emptyList<AdvertisementBean>()
    private var mMidBannerList = emptyList<AdvertisementBean>()

    override fun bindRefreshLayout(): SmartRefreshLayout = binding.srlRefresh

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRepairIndexNewBinding {
        return FragmentRepairIndexNewBinding.inflate(inflater, container, false)
    }

    override fun getContentRes() = R.layout.fragment_repair_index_new

    override fun injectPresenter() = EServiceHomePresenter(this)

    override fun initVariable() {
        // This fills fromActivity from the fragment arguments, keeping the default false when the
        // key is absent.
        ARouter.getInstance().inject(this)
    }

    fun clickContactCustomer() {
        mPresenter.contactCustomer(CustomerType.E_SERVICE, requireActivity())
    }

    override fun initView(rootView: View) {
        // When the screen is opened with fromActivity true, the title bar is removed from layout
        // rather than just hidden.
        binding.clTitle.visibleOrGone(!fromActivity)

        binding.srlRefresh.setOnRefreshLoadMoreListener(mPresenter.onRefreshLoadMoreListener)

        binding.tvContact.setOnClickListener {
            clickContactCustomer()
        }

        // This is an unchecked cast of the bound view, and its element type is used only for
        // setPages and the click lists.
        topMiniBanner = binding.topMiniBanner as BannerView<AdvertisementBean>

        mTopMiniBannerHolderCreator = MZHolderCreator {
            RepairIndexBannerAdapter()
        }

        // The size check skips taps whose position is past the stored list. For example, with two
        // ads stored, position 2 is ignored instead of throwing IndexOutOfBoundsException.
        topMiniBanner.setBannerPageClickListener { _, position ->

            if (mTopMiniBannerList.size > position) {
                val adBean = mTopMiniBannerList[position]
                ServerLinkUtils.getInstance()
                    .navigationByServer(
                        adBean.needLogin,
                        adBean.serviceCategoryCode,
                        adBean.target,
                        adBean.title,
                        adBean.expandParam,
                    )
            }
        }

        topBanner = binding.topBanner as BannerView<AdvertisementBean>
        // This gives the top banner its own indicator drawables for the unselected and selected
        // states. The mid banner gets different ones below.
        topBanner.setIndicatorRes(R.drawable.home_top_banner_unselect, R.drawable.home_top_banner_select)

        mTopBannerHolderCreator = MZHolderCreator {
            RepairIndexBannerAdapter(16F)
        }
        topBanner.setBannerPageClickListener { _, position ->
            if (mTopBannerList.size > position) {
                val adBean = mTopBannerList[position]
                ServerLinkUtils.getInstance()
                    .navigationByServer(
                        adBean.needLogin,
                        adBean.serviceCategoryCode,
                        adBean.target,
                        adBean.title,
                        adBean.expandParam,
                    )
            }
        }

        midBanner = binding.midBanner as BannerView<AdvertisementBean>
        midBanner.setIndicatorRes(R.drawable.banner_unselect, R.drawable.banner_select)

        mMidBannerHolderCreator = MZHolderCreator {
            RepairIndexBannerAdapter(8F)
        }
        midBanner.setBannerPageClickListener { _, position ->
            if (mMidBannerList.size > position) {
                val adBean = mMidBannerList[position]
                ServerLinkUtils.getInstance()
                    .navigationByServer(
                        adBean.needLogin,
                        adBean.serviceCategoryCode,
                        adBean.target,
                        adBean.title,
                        adBean.expandParam,
                    )
            }
        }

        // Five menu items fit per row, and the adapter instance is owned by the presenter, which
        // fills its data.
        binding.rvServerMenus.layoutManager = GridLayoutManager(activity, 5)
        binding.rvServerMenus.adapter = mPresenter.mIndexServiceAdapter

        mPresenter.mIndexServiceAdapter.setOnItemChildClickListener { adapter, view, position ->
            with(adapter.getItem(position) as EServiceBean) {
                // The "TO_MORE" item is handled separately. It opens the all-services screen with
                // need_login set to true instead of going through server-link navigation.
                if (this.serviceCategoryCode == "TO_MORE") {
                    ARouter.getInstance().build("/repair/AllEServicesActivity")
                        .withBoolean("need_login", true)
                        .navigation()
                } else {
                    // Other items pass their own needLogin flag, category code, target, title and
                    // expandParam to server-link navigation.
                    ServerLinkUtils.getInstance().navigationByServer(
                        this.needLogin,
                        this.serviceCategoryCode,
                        this.target,
                        this.title,
                        this.expandParam,
                        callback = object : NavigationArriveCallback.ArriveCallback {
                            override fun onArrival(arrival: Boolean) {
                            }

                        })
                }
            }
        }

        binding.recommendCards.setAdOnclickListener {
            // Each recommendation is cast to Detail, and its recommendCategoryCode takes the
            // category slot. No title is passed, so the default is used.
            with(it as Detail) {
                ServerLinkUtils.getInstance()
                    .navigationByServer(
                        it.needLogin,
                        it.recommendCategoryCode,
                        it.target,
                        expandParam = it.expandParam
                    )
            }
        }

        mPresenter.mArticleAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as RepairArticleBean
            // H5_URL articles open a web page whose target is dyanicContent. Every other content
            // type opens the detail screen by businessId with type "E_SERVICE_WZ".
            when (bean.contentType) {
                ArticleContentType.H5_URL -> {
                    ARouter.getInstance().build("/common/lucky/LuckyWebActivity")
                        .withString("fixedTitle", "文章详情")
                        .withString("target", bean.dyanicContent)
                        .navigation()
                }
                else -> {
                    ARouter.getInstance().build("/repair/InformationDetailsActivity")
                        .withString("type", "E_SERVICE_WZ")
                        .withString("id", bean.businessId)
                        .navigation()
                }
            }
        }
    }

    override fun loadData() {
        mPresenter.refresh()
    }

    override fun setTopMiniBanner(data: List<AdvertisementBean>?) {
        // On null or empty input the banner is hidden, but the previous list stays in
        // mTopMiniBannerList.
        if (data.isNullOrEmpty()) {
            topMiniBanner.isVisible = false
        } else {
            // The list must be stored before setPages so that the click listener indexes the same
            // pages that are shown.
            mTopMiniBannerList = data
            topMiniBanner.setPages(mTopMiniBannerList, mTopMiniBannerHolderCreator!!)
            topMiniBanner.isVisible = true
        }
    }

    override fun setTopBanner(data: List<AdvertisementBean>?) {
        // This follows the same rule as the mini banner: an empty result hides the view and keeps
        // the old list.
        if (data.isNullOrEmpty()) {
            topBanner.isVisible = false
        } else {
            mTopBannerList = data
            topBanner.setPages(mTopBannerList, mTopBannerHolderCreator!!)
            topBanner.isVisible = true
        }
    }

    override fun setMidBanner(data: List<AdvertisementBean>?) {
        // This follows the same rule as the other banners: an empty result hides the view and
        // keeps the old list.
        if (data.isNullOrEmpty()) {
            midBanner.isVisible = false
        } else {
            mMidBannerList = data
            midBanner.setPages(mMidBannerList, mMidBannerHolderCreator!!)
            midBanner.isVisible = true
        }
    }

    override fun setServiceMenus(data: List<EServiceBean>?) {
        // Only visibility is set here. The grid's rows come from the presenter's adapter, not from
        // this list.
        binding.rvServerMenus.visibleOrGone(data.isNotNullOrEmpty())
    }

    override fun setRecommend(data: List<ConfigApiVo>?) {
        // Null data leaves the cards exactly as they were, while an empty list hides them. This
        // differs from the banners, which hide on null too.
        data?.let {
            if (data.isEmpty())
                binding.recommendCards.isVisible = false
            else {
                binding.recommendCards.setRecommendAds(data)
                binding.recommendCards.isVisible = true
            }
        }
    }

    override fun showQRCodeInfo(extend: CustomerInfoExtendBean) {
        showQrCodeInfoDialog(extend)
    }

    //显示客服qrCode信息
    private fun showQrCodeInfoDialog(extend: CustomerInfoExtendBean) {
        // With no URL, nothing is shown, so saving an empty path is never reached from here.
        if (extend.targetUrl.isNullOrEmpty()) return
        val pop = QRCodeInfoPop(requireContext(),
            extend.targetUrl ?: "",
            object : QRCodeInfoPop.SaveQRCodeListener {
                override fun onSave() {
                    ImageUrlKt.saveImg(extend.targetUrl ?:"")
                }

            })
        // Touching outside does not close the popup, so the user must dismiss it from within the
        // popup itself.
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .asCustom(pop).show()
    }

    override fun needState(): Boolean {
        return true
    }

    override fun setRepairArticle(list: List<RepairArticleBean>?) {
    }
}
