/*
 * A mall content page: a refreshable two-column staggered list of goods, with a header that holds
 * an ad banner carousel and a paged navigation carousel. The "type" argument set by get() becomes
 * fid. initView builds the header and wires up the list, the refresh listener and the adapters the
 * presenter owns. loadData asks the presenter for menu data and goods, and showMenuData fills both
 * carousels when the menu data arrives. Tapping a goods item or top banner with a non-empty url
 * opens the html5 route, and a running scroll offset shows or hides a back-to-top button.
 */
package com.brivevel.life001.mall.mvp.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.util.LogUtils
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.splitItems
import com.brivevel.life001.commonutils.view.banner.BannerView
import com.brivevel.life001.commonutils.view.banner.holder.MZHolderCreator
import com.brivevel.life001.commonutils.view.banner.holder.MZViewHolder
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBaseRefreshFragment
import com.brivevel.life001.mall.beans.CategoryBanner
import com.brivevel.life001.mall.beans.CategoryData
import com.brivevel.life001.mall.beans.CategorySlider
import com.brivevel.life001.mall.beans.Goods
import kotlinx.android.synthetic.main.fragment_mall_conent_page.view.*

class ContentPageFragment : MallBaseRefreshFragment<ContentPagePresenter>(),
    IContentPageView, BannerView.BannerPageClickListener {

    companion object {
        /**
         * Stores type under the "type" key, which initVariable reads back into the type field.
         */
        fun get(type: String?): ContentPageFragment {
            val fragment = ContentPageFragment()
            val arguments = Bundle()
            arguments.putString("type", type)
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var type: String
    private lateinit var headerView: View
    private lateinit var topAdBanner: BannerView<CategoryBanner>
    private lateinit var navBanner: BannerView<List<CategorySlider>>
    private lateinit var mBannerHolderCreator: MZHolderCreator<MZViewHolder<CategoryBanner>>
    private lateinit var mServerHolderCreator: MZHolderCreator<MZViewHolder<List<CategorySlider>>>
    // Keeps the last banner list so onPageClick can map a carousel position back to its url; it is
    // null when the menu data had no banner list.
    private var mTopBanners: List<CategoryBanner>? = listOf()
    // Running sum of vertical scroll deltas, reset to zero only by the back-to-top click.
    private var yScroll: Int = 0

    override fun bindRefreshLayout(): SmartRefreshLayout {
        return view!!.findViewById(R.id.srl_refresh)
    }

    override fun getContentRes(): Int {
        return R.layout.fragment_mall_conent_page
    }

    override fun injectPresenter(): ContentPagePresenter {
        return ContentPagePresenter(this)
    }

    override fun initVariable() {
        // With no argument, the null string is turned into the text "null", so the lateinit field
        // is still set.
        type = arguments?.getString("type").toString()
    }

    override fun initView(rootView: View?) {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without a parent because the adapter attaches it as the list header below.
        headerView = layoutInflater.inflate(R.layout.header_mall_pages, null, false)
        topAdBanner = headerView.findViewById(R.id.mall_top_banner)
        navBanner = headerView.findViewById(R.id.mall_top_nav)
        topAdBanner.setIndicatorRes(
            R.drawable.mall_top_banner_unselect,
            R.drawable.mall_top_banner_select
        )
        topAdBanner.setBannerPageClickListener(this)
        navBanner.setIndicatorRes(
            R.drawable.mall_top_banner_unselect,
            R.drawable.mall_top_banner_select
        )
        // If rootView is null, no list, refresh or back-to-top wiring happens.
        rootView?.apply {
            srl_refresh.setOnRefreshLoadMoreListener(mPresenter.refreshLoadListener)
            rv_goods.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rv_goods.adapter = mPresenter.recommendGoodsAdapter
            mPresenter.recommendGoodsAdapter.setHeaderView(headerView)
            mPresenter.recommendGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
                val goods = adapter.getItem(position) as Goods
                if (!goods.url.isNullOrEmpty()) {
                    ARouter.getInstance().build("/common/piglet/html5")
                        .withBoolean("from_mall", true)
                        .withString("url", goods.url.toString())
                        .navigation()
                }
            }
            // Show the back-to-top button once the list has scrolled past one screen height
            rv_goods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    LogUtils.e("=====$dy===========${yScroll}============${SizeUtils.getScreenHeight(activity)}")
                    // Example: with a screen height of 1920, three scrolls of 700 give 2100, so
                    // the button shows; scrolling back up adds negative dy and hides it again.
                    yScroll += dy
                    if (yScroll >= SizeUtils.getScreenHeight(activity)) {
                        contentView?.findViewById<ImageView>(R.id.iv_back_top)?.visibility = View.VISIBLE
                    } else {
                        contentView?.findViewById<ImageView>(R.id.iv_back_top)?.visibility = View.GONE
                    }
                }
            })
            iv_back_top.setOnClickListener {
                // The offset is cleared by hand so the next scroll counts from the top again.
                rv_goods.scrollToPosition(0)
                yScroll = 0
            }
        }
        // showMenuData hands these creators to the carousels, so it must run after initView has
        // set them.
        mBannerHolderCreator = MZHolderCreator { mPresenter.topBannerAdapter }
        mServerHolderCreator = MZHolderCreator { mPresenter.navAdapter }
    }

    override fun loadData() {
        // Menu data and goods are requested independently; showMenuData handles the menu result.
        mPresenter.getMenuData()
        mPresenter.loadGoods()
    }

    override fun onPageClick(view: View?, position: Int) {
        val banners = mTopBanners
        // The size check skips clicks whose position lies past the stored list, including when no
        // banners arrived.
        if (banners != null && banners.size > position) {
            val banner = banners[position]
            if (!banner.url.isNullOrEmpty()) {
                ARouter.getInstance().build("/common/piglet/html5")
                    .withBoolean("from_mall", true)
                    .withString("url", banner.url.toString())
                    .navigation()
            }
        }
    }

    override fun showMenuData(data: CategoryData) {
        mTopBanners = data.banner_list
        topAdBanner.setPages(mTopBanners, mBannerHolderCreator)
        // Each group from splitItems(10) becomes one carousel page, and empty groups are dropped;
        // if none remain or slider_list is null, the navigation carousel is hidden.
        val sildList = data.slider_list?.splitItems(10)?.filter { it.isNotEmpty() }
        if (sildList.isNullOrEmpty()) {
            navBanner.visibility = View.GONE
        } else {
            navBanner.visibility = View.VISIBLE
            navBanner.setPages(sildList, mServerHolderCreator)
        }
    }

    // Reports the type argument as this page's identifier.
    override val fid: String get() {
        return type
    }

    override fun needState(): Boolean {
        return true
    }
}
