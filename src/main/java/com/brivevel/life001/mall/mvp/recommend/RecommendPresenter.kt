/*
 * Serves the mall recommend screen by building the list adapters and banner page holders, loading
 * recommend data, middle banners and paged goods from mallApi, and handing the results to the
 * IRecommendView. The goodsPage field is shared by the refresh listener and loadGoods. Refresh
 * sets it to 1 and reissues all three requests, so the goods list is replaced. Load-more requests
 * whatever page goodsPage holds, and the result is appended. Group, presale, banner-goods and nav
 * items open their url through the html5 route themselves. Recommend goods only register a child
 * click on their container.
 */
package com.brivevel.life001.mall.mvp.recommend

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.RefreshCartEvent
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.formatPriceStyle
import com.brivevel.life001.commonutils.util.showPrice
import com.brivevel.life001.commonutils.util.showPriceOneNum
import com.brivevel.life001.commonutils.util.strikeCenter
import com.brivevel.life001.commonutils.view.RoundImageView
import com.brivevel.life001.commonutils.view.TabItem
import com.brivevel.life001.commonutils.view.banner.holder.MZViewHolder
import com.brivevel.life001.commonutils.view.layoutmanager.CanScrollGridLayoutManager
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBasePresenter
import com.brivevel.life001.mall.beans.Banner
import com.brivevel.life001.mall.beans.Goods
import com.brivevel.life001.mall.beans.GoodsInfo
import com.brivevel.life001.mall.beans.GoodsPageData
import com.brivevel.life001.mall.beans.GroupGoods
import com.brivevel.life001.mall.beans.Label
import com.brivevel.life001.mall.beans.MiddleBanner
import com.brivevel.life001.mall.beans.PreSellGoods
import com.brivevel.life001.mall.beans.RecommendData
import com.brivevel.life001.mall.beans.Slider

import org.greenrobot.eventbus.EventBus

class RecommendPresenter(view: IRecommendView) : MallBasePresenter<IRecommendView>(view) {

    /**
     * The next goods page to request, starting at 1. It is reset only by onRefresh and advanced
     * only in loadGoods when the server reports more pages.
     */
    private var goodsPage: Int = 1

    val refreshLoadListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                // Does not touch goodsPage, so it asks for whatever page the last successful load
                // left there.
                loadGoods()
            }

            override fun onRefresh(refreshLayout: RefreshLayout?) {
                // This must be set before loadGoods runs, because loadGoods replaces the adapter
                // data only when the page is 1; without the reset, refreshed goods would be
                // appended to the old list.
                goodsPage = 1
                getRecommendData()
                getRecommendBanners()
                loadGoods()
                // Posts a RefreshCartEvent on the default EventBus so that cart subscribers reload
                // along with the page.
                EventBus.getDefault().post(RefreshCartEvent())
            }

        }
    }

    /**
     * The item is nullable here, so every field is read through safe calls and missing values flow
     * into showPrice and the image loader as null.
     */
    val groupGoodsAdapter by lazy {
        object : BaseQuickAdapter<GroupGoods, BaseViewHolder>(R.layout.item_group_kill_goods) {
            override fun convert(helper: BaseViewHolder, item: GroupGoods?) {
                GlideUtil.getInstance().loadRoundCorner(helper.itemView.findViewById(R.id.group_goods_pic), item?.image, SizeUtils.dp2px(4.0F))
                helper.setText(R.id.price, item?.group_price.showPrice().toString())
                val old_price = helper.getView<TextView>(R.id.old_price)
                // The original price is shown with a ¥ prefix and struck through, next to the
                // group price.
                old_price?.text = "¥${item?.price.showPrice()}"
                old_price?.strikeCenter()
                helper.getView<View>(R.id.cl_container)?.let {
                    it.setOnClickListener {
                        // A click does nothing when the item has no url.
                        if (!item?.url.isNullOrEmpty()) {
                            ARouter.getInstance().build("/common/piglet/html5").withBoolean("from_mall", true).withString("url", item?.url.toString()).navigation()
                        }
                    }
                }
            }

        }
    }

    val preSaleGoodsAdapter by lazy {
        object : BaseQuickAdapter<PreSellGoods, BaseViewHolder>(R.layout.item_presale_goods) {
            override fun convert(helper: BaseViewHolder, item: PreSellGoods) {
                GlideUtil.getInstance().loadRoundCorner(helper.itemView.findViewById(R.id.iv_goods_pic), item.image_url, SizeUtils.dp2px(4.0F))
                helper.setText(R.id.tv_goods_name, item.name)

                // The presell price goes through showPriceOneNum and then formatPriceStyle before
                // it is set as text.
                helper.setText(R.id.pre_sale_price, (item.presell_price.showPriceOneNum().toString()).formatPriceStyle())
                helper.setText(R.id.pre_sell_count, "已售 ${item.sell_count}")
                val seekBar = helper.getView<AppCompatSeekBar>(R.id.pre_sale_progress)
                // The seek bar serves as a sold-versus-stock bar. For example, original_stock 200
                // and sell_count 50 fill a quarter of it. Disabling it stops the user from
                // dragging it.
                seekBar?.max = item.original_stock
                seekBar?.progress = item.sell_count
                seekBar?.isEnabled = false
                helper.getView<View>(R.id.cl_container)?.let {
                    it.setOnClickListener {
                        if (!item.presell_detail_url.isNullOrEmpty()) {
                            ARouter.getInstance().build("/common/piglet/html5").withBoolean("from_mall", true).withString("url", item.presell_detail_url.toString()).navigation()
                        }
                    }
                }

            }
        }
    }

    val recommendGoodsAdapter by lazy {
        object : BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.item_goods) {
            override fun convert(helper: BaseViewHolder, item: Goods) {
                GlideUtil.getInstance().loadUrl(helper.itemView.findViewById(R.id.iv_goods_pic), item.image)
                helper.setText(R.id.price, item.price.showPrice().toString())
                if (item.isSelf()) {
                    // The span covers index 0 to 1 only, so the first of the two leading spaces is
                    // drawn as the ziying drawable and the second stays as a gap before the name.
                    val sp = SpannableStringBuilder("  ${item.name}")
                    sp.setSpan(ImageSpan(mContext, R.drawable.ziying), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.setText(R.id.tv_goods_name, sp)
                } else
                    helper.setText(R.id.tv_goods_name, item.name)
                val ll_tags = helper.getView<LinearLayout>(R.id.ll_tags)
                // View holders are recycled, so tags from the previously bound item must be
                // cleared before this item's labels are added.
                ll_tags.removeAllViews()
                val labels = item.label_arr
                if (labels.isNullOrEmpty()) {
                    ll_tags.visibility = View.GONE
                } else {
                    ll_tags.visibility = View.VISIBLE
                    labels.forEach { label ->
                        ll_tags.addView(getTagView(mContext, label))
                    }
                }
                val sell_count = helper.getView<TextView>(R.id.sell_count)
                // The cast needs the layout's sell_count background to be a GradientDrawable; any
                // other drawable type throws ClassCastException. The stroke and fill are set again
                // on every bind.
                val drawable = sell_count.background as GradientDrawable
                drawable.setStroke(0, Color.parseColor("#F7F7F7"))
                drawable.setColor(Color.parseColor("#F1F1F1"))
                sell_count.background = drawable
                item.sell_count?.let {
                    // Counts above 99 are capped in the text as "99+"; a null sell_count clears
                    // the text of the recycled view.
                    if (it.toInt() > 99)
                        helper.setText(R.id.sell_count, "已售99+单")
                    else
                        helper.setText(R.id.sell_count, "已售${item.sell_count}单")
                } ?: helper.setText(R.id.sell_count, "")
                // The container is registered as a child-click view, so the click goes to the
                // adapter's item-child click listener rather than navigating here.
                helper.addOnClickListener(R.id.cl_container)
            }
        }
    }

    // With hasMore only the first six goods of the banner are shown
    fun getBannerGoodsAdapter(item: MiddleBanner, hasMore: Boolean): BaseQuickAdapter<GoodsInfo, BaseViewHolder> {
        // With hasMore true, subList(0, 6) needs goods_info to hold at least six entries, or it
        // throws IndexOutOfBoundsException. The adapter then works on a view of the banner's list,
        // not a copy.
        return object : BaseQuickAdapter<GoodsInfo, BaseViewHolder>(R.layout.item_banner_recommend_goods, if (hasMore) item.goods_info?.subList(0, 6) else item.goods_info) {
            override fun convert(helper: BaseViewHolder, goods: GoodsInfo?) {
                GlideUtil.getInstance().loadRoundCorner(helper.itemView.findViewById(R.id.recommend_goods_pic), goods?.image, SizeUtils.dp2px(4.0F))
                helper.setText(R.id.price, (goods?.price.showPriceOneNum().toString()).formatPriceStyle())

                val old_price = helper.getView<TextView>(R.id.old_price)
                old_price?.text = "¥${goods?.old_price.showPriceOneNum()}"
                old_price?.strikeCenter()
                helper.getView<View>(R.id.cl_container)?.let {
                    it.setOnClickListener {
                        if (!goods?.url.isNullOrEmpty()) {
                            ARouter.getInstance().build("/common/piglet/html5").withBoolean("from_mall", true).withString("url", goods?.url.toString()).navigation()
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds one wrap-content tag with a 4dp right margin, 11sp text, 2dp padding and a 2dp
     * rounded border. The border and text share a color picked from label.type: "1" and "4" get
     * their own colors, while "2", "3", "5", any other value and null keep the #E83C35 default.
     */
    private fun getTagView(mContext: Context, label: Label): TextView {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, SizeUtils.dp2px(4.0F), 0)
        val tagView = TextView(mContext)
        tagView.textSize = 11.0F
        tagView.layoutParams = params
        tagView.setPadding(SizeUtils.dp2px(2.0F), SizeUtils.dp2px(2.0F), SizeUtils.dp2px(2.0F), SizeUtils.dp2px(2.0F))
        tagView.text = label.value
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = SizeUtils.dp2px(2.0F).toFloat()
        var lineColor = Color.parseColor("#E83C35")
        label.type?.let {
            when (it) {
                "1" -> lineColor = Color.parseColor("#E37500")
                "2" -> lineColor = Color.parseColor("#E83C35")
                "3" -> lineColor = Color.parseColor("#E83C35")
                "4" -> lineColor = Color.parseColor("#039201")
                "5" -> lineColor = Color.parseColor("#E83C35")
            }
        }
        // The stroke width is 1 pixel, not dp, so the border stays hairline at any screen density.
        gradientDrawable.setStroke(1, lineColor)
        tagView.setTextColor(lineColor)
        tagView.background = gradientDrawable
        return tagView
    }

    fun getRecommendData() {
        // The subscription is registered through addDisposable when it is subscribed, and
        // RxScheduler.sync() is composed in before subscribing. On success the data is shown and
        // the view is switched to its content state; failures go to handleError.
        mallApi.getRecommendData().doOnSubscribe(::addDisposable).compose(RxScheduler.sync()).subscribe(object : AppCallBack<RecommendData>() {
            override fun onSuccess(t: RecommendData) {
                mView?.showRecommendData(t)
                mView?.showContentState()
            }

            override fun finished(success: Boolean) {
            }

            override fun onFail(e: ApiException?) {
                handleError(e)
            }
        })
    }

    fun getRecommendBanners() {
        mallApi.getRecommendBanners().doOnSubscribe(::addDisposable).compose(RxScheduler.sync()).subscribe(object : AppCallBack<ArrayList<MiddleBanner>>() {
            override fun onSuccess(t: ArrayList<MiddleBanner>) {
                // On failure this same view call is made with null, instead of going through
                // handleError as the other requests do.
                mView?.showMiddleBannerGoods(t)
            }

            override fun finished(success: Boolean) {
            }

            override fun onFail(e: ApiException?) {
                mView?.showMiddleBannerGoods(null)
            }
        })
    }

    fun loadGoods() {
        // Always requests 10 goods per page with a null first argument.
        mallApi.getGoods(null, goodsPage, 10).doOnSubscribe(::addDisposable).compose(RxScheduler.sync()).subscribe(object : AppCallBack<GoodsPageData>() {
            override fun onSuccess(goodsPageData: GoodsPageData) {
                // For example, if goodsPage is 2 and totalPage is 3, hasMore is true and the page
                // becomes 3. On the next load, 3 < 3 is false, so the page stays 3.
                val hasMore = goodsPage < goodsPageData.totalPage
                mView?.hasMoreData(hasMore)
                if (goodsPage == 1)
                    // Page 1 replaces the whole list. On later pages a null goods_list is skipped,
                    // so nothing is appended.
                    recommendGoodsAdapter.setNewData(goodsPageData.goods_list)
                else goodsPageData.goods_list?.let { recommendGoodsAdapter.addData(it) }
                if (hasMore)
                    goodsPage++
            }

            override fun onFail(e: ApiException?) {
                handleError(e)
            }

            override fun finished(success: Boolean) {
                // Runs on both outcomes and passes the success flag to the view's onLoadFinish.
                mView?.onLoadFinish(success)
            }
        })
    }

    /**
     * There is one lazily created holder object, whose single mShadowImageView field holds the
     * image view from the most recent createView call. onBind loads the banner's pic into that
     * field.
     */
    val topBannerAdapter by lazy {
        object : MZViewHolder<Banner> {
            private var mShadowImageView: RoundImageView? = null

            override fun createView(context: Context?): View {
                // The view is inflated with a null root, so its layout params come from whatever
                // container the banner adds it to.
                val view = LayoutInflater.from(context).inflate(R.layout.top_banner_item, null)
                mShadowImageView = view.findViewById<RoundImageView>(R.id.banner_img)
                return view
            }

            override fun onBind(context: Context?, position: Int, data: Banner?) {
                GlideUtil.getInstance().loadUrl(mShadowImageView, data?.pic)
            }

        }
    }

    val navAdapter by lazy {
        object : MZViewHolder<List<Slider>> {
            private var rv_nav: RecyclerView? = null
            override fun createView(context: Context?): View {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_mall_navitem, null)
                rv_nav = view.findViewById<RecyclerView>(R.id.rv_nav)
                // A five-column grid with scrolling turned off, so the nav items are laid out in
                // rows of five and the grid does not scroll on its own.
                val linearLayoutManager = CanScrollGridLayoutManager(context, 5)
                linearLayoutManager.setScrollEnabled(false)
                rv_nav?.layoutManager = linearLayoutManager
                return view
            }

            override fun onBind(context: Context?, position: Int, data: List<Slider>?) {
                // Each bind installs a new adapter holding that page's list of sliders. A slider
                // with an empty url does nothing when tapped.
                rv_nav?.adapter = object : BaseQuickAdapter<Slider, BaseViewHolder>(R.layout.item_nav, data) {
                    override fun convert(helper: BaseViewHolder, item: Slider) {
                        helper.itemView.findViewById<TabItem>(R.id.tab_item).setIconUrl(item.pic)
                        helper.itemView.findViewById<TabItem>(R.id.tab_item).setTitle(item.name)
                        helper.itemView.findViewById<TabItem>(R.id.tab_item).setOnClickListener {
                            if (!item.url.isNullOrEmpty()) {
                                ARouter.getInstance().build("/common/piglet/html5").withBoolean("from_mall", true).withString("url", item.url.toString()).navigation()
                            }
                        }
                    }
                }
            }

        }
    }

}
