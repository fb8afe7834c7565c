/*
 * Shows one news channel as a refreshable list whose header holds an advertisement banner. The
 * fragment builds the views, but the list adapter and the refresh listener belong to
 * NewsClassifiedPresenter, so initView must run after injectPresenter has created the presenter.
 * Loading starts in loadData with the banner request; the presenter then loads the news itself and
 * calls back into showBanner and the base view state methods. The channel comes from the "type"
 * argument set by get and reaches the presenter through channelId.
 */
package com.brivevel.life001.news.classified

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.uuzuche.lib_zxing.DisplayUtil
import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.commonutils.view.banner.BannerView
import com.brivevel.life001.commonutils.view.banner.holder.MZHolderCreator
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.news.R
import com.brivevel.life001.news.adapter.AdBannerAdapter
import com.brivevel.life001.news.base.NewsBaseRefreshFragment
import com.brivevel.life001.news.beans.NewsBean
import com.brivevel.life001.news.databinding.FragmentNewsClassifiedBinding

@Route(path = "/news/NewsClassifiedFragment")
class NewsClassifiedFragment : NewsBaseRefreshFragment<NewsClassifiedPresenter, FragmentNewsClassifiedBinding>(), INewsClassifiedView {

    /**
     * Channel id read from the arguments in initVariable and returned by channelId.
     */
    private var type: String? = null
    private var title: String? = null
    private lateinit var headerView: View
    /**
     * Banner items currently shown; page clicks index into this list, so it is replaced together
     * with the banner pages.
     */
    private var mCouponBannerList: List<AdvertisementBean> = emptyList()
    private lateinit var couponBanner: BannerView<AdvertisementBean>
    /**
     * Builds one AdBannerAdapter per banner page; created at the end of initView and used by
     * showBanner.
     */
    private var mCouponBannerHolderCreator: MZHolderCreator<AdBannerAdapter>? = null


    companion object{
        /**
         * Creates a fragment for one channel; only "type" is put into the arguments, which
         * initVariable reads back.
         */
        fun get(type : String) : NewsClassifiedFragment{
            val fragment = NewsClassifiedFragment()
            val bundle = Bundle()
            bundle.putString("type" , type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindRefreshLayout(): SmartRefreshLayout {
        return binding.srlNews
    }

    override fun getContentRes(): Int = R.layout.fragment_news_classified

    override fun viewBinding(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup?
    ): FragmentNewsClassifiedBinding? {
        return FragmentNewsClassifiedBinding.inflate(layoutInflater,parentView,false)
    }

    override fun injectPresenter(): NewsClassifiedPresenter {
        return NewsClassifiedPresenter(this)
    }

    override fun initVariable() {
        type =  arguments?.getString("type")
        title =  arguments?.getString("title")
    }

    override fun initView(rootView: View?) {
        // The header is inflated without a parent so that the adapter can add and remove it later
        // from showBanner.
        headerView = LayoutInflater.from(context).inflate(R.layout.header_classified_news, null, false)
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.default_no_data_item, null, false)
        mPresenter.mDynamicAdapter.setHeaderView(headerView)
        mPresenter.mDynamicAdapter.bindToRecyclerView(binding.rvNews)
        mPresenter.mDynamicAdapter.setEmptyView(emptyView)
        // Keeps the header and footer visible while the empty view is shown, so the banner stays
        // on screen when there is no news.
        mPresenter.mDynamicAdapter.setHeaderFooterEmpty(true,true)
        binding.rvNews.adapter = mPresenter.mDynamicAdapter
        binding.rvNews.layoutManager = LinearLayoutManager(requireContext())
        // Tapping the empty view retries the news request with the presenter's current page.
        emptyView.findViewById<View>(R.id.vs_nd_root).setOnClickListener { mPresenter.loadNews(false) }
        val layoutParams = emptyView.layoutParams
        // A view inflated with a null parent has no layout params, so the 300dp height is only set
        // when params exist.
        if (layoutParams != null) {
            layoutParams.height = DisplayUtil.dip2px(requireContext(), 300f)
        }
        emptyView.layoutParams = layoutParams
        couponBanner = headerView.findViewById(R.id.top_banner)
        couponBanner.setIndicatorRes(R.drawable.home_top_banner_unselect, R.drawable.home_top_banner_select)
        couponBanner.setBannerPageClickListener { _, i ->
            if (mCouponBannerList.size > i) {
                val bean = mCouponBannerList[i]
                ServerLinkUtils.getInstance().navigationByServer(bean.needLogin, bean.serviceCategoryCode, bean.target, bean.title, bean.expandParam)
            }
        }
        binding.srlNews.setOnRefreshLoadMoreListener(mPresenter.refreshLoadMoreListener)

        // Child clicks come from cl_container, registered in the presenter's convert; the tapped
        // item opens its article by businessId and businessCode.
        mPresenter.mDynamicAdapter.setOnItemChildClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as NewsBean
            ARouter.getInstance().build("/news/ArticleDetailsActivity")
                .withString("businessId",bean.businessId)
                .withString("businessCode",bean.businessCode)
                .navigation()
        }
        mCouponBannerHolderCreator = MZHolderCreator{
            AdBannerAdapter(8)
        }
    }

    override fun loadData() {
        // Only the banner is requested here; the presenter starts the news load when the banner
        // request finishes.
        mPresenter.getTopBanner()
    }

    override val channelId: String
        get() = type.toString()

    override fun showBanner(data: List<AdvertisementBean>) {
        // With no ads the header is taken out of the list entirely, not just hidden, and it is
        // added back when a later response has items.
        if (data.isEmpty()) {
            couponBanner.visibility = View.GONE
            mPresenter.mDynamicAdapter.removeHeaderView(headerView)
        } else {
            couponBanner.visibility = View.VISIBLE
            mPresenter.mDynamicAdapter.setHeaderView(headerView)

            // The list is stored before setPages so that page click indexes match the pages shown.
            mCouponBannerList = data
            couponBanner.setPages(mCouponBannerList, mCouponBannerHolderCreator)
        }
    }

    override fun needState(): Boolean {
        return true
    }

}
