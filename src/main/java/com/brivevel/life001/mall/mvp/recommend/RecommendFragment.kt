/*
 * Builds the mall recommendation page: a two-column staggered goods list whose header holds a top
 * ad carousel, a paged nav carousel, a center ad, group-buy and presale sections with a countdown,
 * and a stack of middle banner blocks. initView must run before the data callbacks, since it
 * inflates the header and wires the presenter's adapters and listeners into it. loadData issues
 * three presenter requests, and showRecommendData and showMiddleBannerGoods fill the header,
 * showing or hiding each section by whether its data is present. Every link opens the same html5
 * route with a from_mall flag and the url, and only when the url is non-empty.
 */
package com.brivevel.life001.mall.mvp.recommend

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.splitItems
import com.brivevel.life001.commonutils.view.CountdownView
import com.brivevel.life001.commonutils.view.RoundImageView
import com.brivevel.life001.commonutils.view.banner.BannerView
import com.brivevel.life001.commonutils.view.banner.holder.MZHolderCreator
import com.brivevel.life001.commonutils.view.banner.holder.MZViewHolder
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBaseRefreshFragment
import com.brivevel.life001.mall.beans.Banner
import com.brivevel.life001.mall.beans.Goods
import com.brivevel.life001.mall.beans.MiddleBanner
import com.brivevel.life001.mall.beans.RecommendData
import com.brivevel.life001.mall.beans.Slider
import com.brivevel.life001.mall.widget.GroupKillView
import com.brivevel.life001.mall.widget.MiddleRecommendView
import com.brivevel.life001.mall.widget.PreSaleView

/**
 *  @desc 商城推荐
 */
class RecommendFragment : MallBaseRefreshFragment<RecommendPresenter>(),
  IRecommendView, BannerView.BannerPageClickListener {

  private lateinit var mBannerHolderCreator: MZHolderCreator<MZViewHolder<Banner>>
  private lateinit var mServerHolderCreator: MZHolderCreator<MZViewHolder<List<Slider>>>
  /**
   * Keeps the list last given to the top carousel so onPageClick can map a page position back to
   * its Banner; starting empty makes clicks before any data do nothing.
   */
  private var mTopBanners: List<Banner>? = emptyList()

  private lateinit var topAdBanner: BannerView<Banner>

  private lateinit var navBanner: BannerView<List<Slider>>

  private lateinit var headerView: View

  /**
   * Running total of vertical scroll deltas, compared with the screen height to toggle the
   * back-to-top button; only the back-to-top click resets it.
   */
  private var yScroll = 0

  override fun bindRefreshLayout(): SmartRefreshLayout =
    view!!.findViewById(R.id.srl_refresh)

  override fun getContentRes(): Int = R.layout.fragment_mall_recommend

  override fun injectPresenter(): RecommendPresenter = RecommendPresenter(this)

  override fun initView(rootView: View?) {
    // Each creator hands back the presenter's adapter, so the carousels' page holders come from
    // the presenter.
    mBannerHolderCreator = MZHolderCreator { mPresenter.topBannerAdapter }
    mServerHolderCreator = MZHolderCreator { mPresenter.navAdapter }
    // Inflated without a parent because it is attached later as the goods adapter's header; all
    // header section lookups go through headerView, not rootView.
    headerView = LayoutInflater.from(context).inflate(R.layout.header_mall_recommend_content, null, false)
    topAdBanner = headerView.findViewById(R.id.mall_top_banner)
    navBanner = headerView.findViewById(R.id.mall_top_nav)
    topAdBanner.setIndicatorRes(R.drawable.mall_top_banner_unselect,
        R.drawable.mall_top_banner_select)

    topAdBanner.setBannerPageClickListener(this@RecommendFragment)
    navBanner.setIndicatorRes(R.drawable.mall_top_banner_unselect,
        R.drawable.mall_top_banner_select)

    headerView.findViewById<GroupKillView>(R.id.gkv_group)
        .setGoodsAdapter(mPresenter.groupGoodsAdapter)
    headerView.findViewById<PreSaleView>(R.id.pre_sale)
        .setGoodsAdapter(mPresenter.preSaleGoodsAdapter)


    rootView?.apply {
      findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshLoadMoreListener(
          mPresenter.refreshLoadListener)
      // Two vertical columns whose item heights may differ.
      findViewById<RecyclerView>(R.id.rv_goods).layoutManager = StaggeredGridLayoutManager(2,
          StaggeredGridLayoutManager.VERTICAL)
      findViewById<RecyclerView>(R.id.rv_goods).adapter = mPresenter.recommendGoodsAdapter
      mPresenter.recommendGoodsAdapter.bindToRecyclerView(findViewById(R.id.rv_goods))
      mPresenter.recommendGoodsAdapter.setHeaderView(headerView)
      // Child clicks cast the item to Goods and open its url; a null or empty url makes the click
      // do nothing.
      mPresenter.recommendGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
        val data = adapter.getItem(position) as Goods
        if (!data.url.isNullOrEmpty()) {
          ARouter.getInstance().build("/common/piglet/html5")
              .withBoolean("from_mall", true)
              .withString("url", data.url.toString())
              .navigation()
        }
      }

      findViewById<RecyclerView>(R.id.rv_goods).addOnScrollListener(
          object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
              yScroll += dy
              // With a 1920px screen, scrolling down 2000px in total shows the button, and
              // scrolling back up 100px (dy negative) drops the total to 1900 and hides it again.
              if (yScroll >= SizeUtils.getScreenHeight(activity)) contentView?.findViewById<ImageView>(
                  R.id.iv_back_top)?.visibility = View.VISIBLE
              else contentView?.findViewById<ImageView>(R.id.iv_back_top)?.visibility = View.GONE
            }
          })

      // Jumps straight to position 0, the header, and zeroes the total so the button's visibility
      // is judged afresh on the next scroll event.
      findViewById<ImageView>(R.id.iv_back_top).setOnClickListener {
        findViewById<RecyclerView>(R.id.rv_goods).scrollToPosition(0)
        yScroll = 0
      }
    }

  }

  override fun loadData() {
    mPresenter.getRecommendData()
    mPresenter.getRecommendBanners()
    mPresenter.loadGoods()
  }

  override fun onPageClick(view: View?, position: Int) {
    val banners = mTopBanners
    // Positions at or beyond the list size, or a null list, are ignored.
    if (banners != null && banners.size > position) {
      val bannerTop = banners[position]
      if (!bannerTop.url.isNullOrEmpty()) {
        ARouter.getInstance().build("/common/piglet/html5")
            .withBoolean("from_mall", true)
            .withString("url", bannerTop.url.toString())
            .navigation()
      }
    }
  }

  /**
   * 设置数据
   */
  override fun showRecommendData(data: RecommendData) {
    headerView.apply {
      // The countdown is stopped first because setTime is called below only when group data
      // carries an end time; without this, an old timer could keep running.
      findViewById<CountdownView>(R.id.group_countdown).stop()


      //头部中间推荐
      if (null == data.adver_img || data.adver_img!!.isEmpty()) findViewById<RoundImageView>(R.id.iv_mall_center_ad).visibility =
          View.GONE
      else {
        findViewById<RoundImageView>(R.id.iv_mall_center_ad).visibility = View.VISIBLE
        // Only the first image of adver_img is shown; any others are ignored.
        GlideUtil.getInstance()
            .loadUrl(findViewById(R.id.iv_mall_center_ad), "${data.adver_img!![0].pic}")
      }
      //拼团模块
      if (null == data.group_data?.list || data.group_data?.list?.isEmpty() == true) findViewById<GroupKillView>(
          R.id.gkv_group).visibility = View.GONE
      else {
        findViewById<GroupKillView>(R.id.gkv_group).visibility = View.VISIBLE
        var shouldShowMore = false
        data.group_data?.list?.let {
          // Caps the section at six: with 8 goods the first 6 are shown and the more button is
          // enabled; with exactly 6 all are shown and it stays off.
          shouldShowMore = it.size > 6
          mPresenter.groupGoodsAdapter.setNewData(if (shouldShowMore) it.subList(0, 6)
          else it)
        }
        findViewById<GroupKillView>(R.id.gkv_group).hasMore(shouldShowMore)
        findViewById<GroupKillView>(R.id.gkv_group).setMoreClickListener {
          // The listener reads more_url from the captured data at click time, so each rebind
          // replaces it with the newest data.
          if (!data.group_data?.more_url.isNullOrEmpty()) ARouter.getInstance()
              .build("/common/piglet/html5")
              .withBoolean("from_mall", true)
              .withString("url", "${data.group_data?.more_url}")
              .navigation()
        }
        data.group_data?.group_list_end_time?.let {
          findViewById<CountdownView>(R.id.group_countdown).setTime(it)
        }
      }

      //预售
      if (null == data.presell_data?.list || data.presell_data?.list?.isEmpty() == true) {
        findViewById<PreSaleView>(R.id.pre_sale).visibility = View.GONE
      } else {
        findViewById<PreSaleView>(R.id.pre_sale).visibility = View.VISIBLE
        data.presell_data?.list?.let {
          mPresenter.preSaleGoodsAdapter.setNewData(it)
        }
        findViewById<PreSaleView>(R.id.pre_sale).setMoreClickListener {
          if (!data.presell_data?.more_url.isNullOrEmpty()) {
            ARouter.getInstance()
                .build("/common/piglet/html5")
                .withBoolean("from_mall", true)
                .withString("url", "${data.presell_data?.more_url}")
                .navigation()
          }
        }
      }


    }

    // Stored before setPages so page clicks resolve against the same list the carousel now shows.
    mTopBanners = data.banner_list
    topAdBanner.setPages(
        mTopBanners,
        mBannerHolderCreator
    )
    navBanner.apply {
      // splitItems(10) groups the sliders into pages; empty pages are dropped, and the nav
      // carousel hides when no page remains or slider_list is null.
      val sliders = data.slider_list?.splitItems(10)
          ?.filter { it.isNotEmpty() }
      if (null == sliders || sliders.isEmpty()) visibility = View.GONE
      else {
        visibility = View.VISIBLE
        setPages(
            sliders,
            mServerHolderCreator
        )
      }
    }

  }

  /**
   * 中部广告视图
   */
  override fun showMiddleBannerGoods(data: ArrayList<MiddleBanner>?) {
    headerView.apply {
      // Null or empty data hides both the fixed first block and the container for the rest.
      if (null == data || data.isEmpty()) {
        findViewById<MiddleRecommendView>(R.id.mrv_banner1).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_banner_recommend).visibility = View.GONE
      } else {
        //第一个
        findViewById<MiddleRecommendView>(R.id.mrv_banner1).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_banner_recommend).visibility = View.VISIBLE
        //每次重新显示界面时都得清空已经创建的view然后重新添加,不然就会翻倍
        findViewById<LinearLayout>(R.id.ll_banner_recommend).removeAllViews()
      }
      // Entry 0 fills the fixed mrv_banner1 view; each later entry gets a new MiddleRecommendView
      // appended to ll_banner_recommend.
      data?.forEachIndexed { index, banner ->

        val shouldShowMore = (banner.goods_info != null && banner.goods_info!!.size > 6)
        if (index == 0) {
          findViewById<MiddleRecommendView>(R.id.mrv_banner1)
              .setAdUrl("${banner.pic}")
          findViewById<MiddleRecommendView>(R.id.mrv_banner1).apply {
            setGoodsAdapter(mPresenter.getBannerGoodsAdapter(banner, shouldShowMore),
                shouldShowMore)
            setBannerClickListener {
              if (!banner.url.isNullOrEmpty()) {
                ARouter.getInstance()
                    .build("/common/piglet/html5")
                    .withBoolean("from_mall", true)
                    .withString("url", "${banner.url}")
                    .navigation()
              }
            }

            setMoreClickListener {
              if (!banner.more_url.isNullOrEmpty()) {
                ARouter.getInstance()
                    .build("/common/piglet/html5")
                    .withBoolean("from_mall", true)
                    .withString("url", "${banner.more_url}")
                    .navigation()
              }
            }
          }
        } else {
          val moreBannerItem = MiddleRecommendView(context)
          moreBannerItem.setAdUrl("${banner.pic}")
          moreBannerItem.setGoodsAdapter(mPresenter.getBannerGoodsAdapter(banner, shouldShowMore), shouldShowMore)
          // The view is added before its layoutParams are read, since the cast below needs the
          // LinearLayout.LayoutParams that addView gives the child.
          headerView.findViewById<LinearLayout>(R.id.ll_banner_recommend).addView(moreBannerItem)
          moreBannerItem.apply {
            // Entry 1 is the first child of the container and gets no top margin; entries 2 and
            // later get 12dp of spacing above them.
            if (index > 1) {
              val layoutParams = this.layoutParams as LinearLayout.LayoutParams
              layoutParams.topMargin = SizeUtils.dp2px(12f)
              this.layoutParams = layoutParams
            }
            setBannerClickListener {
              if (!banner.url.isNullOrEmpty()) {
                ARouter.getInstance()
                    .build("/common/piglet/html5")
                    .withBoolean("from_mall", true)
                    .withString("url", "${banner.url}")
                    .navigation()
              }
            }
            setMoreClickListener {
              if (!banner.more_url.isNullOrEmpty()) {
                ARouter.getInstance()
                    .build("/common/piglet/html5")
                    .withBoolean("from_mall", true)
                    .withString("url", "${banner.more_url}")
                    .navigation()
              }
            }
          }
        }
      }
    }
  }

  override fun initVariable() {

  }
}
