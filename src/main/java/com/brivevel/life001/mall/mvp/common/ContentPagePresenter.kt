/*
 * Drives a mall category page by fetching a category menu and a paged goods list for the view's
 * fid, and binding them through adapters the view reads. The refresh listener resets the page
 * counter to 1 and reloads both the menu and the goods, while load-more requests only the next
 * goods page. loadGoods owns the goodsPage counter: page 1 replaces the adapter data, later pages
 * append to it, and the counter advances only when the response reports more pages. Two banner
 * holders render a top image banner and a five-column grid of navigation icons that open a web
 * route when an icon carries a url.
 */
package com.brivevel.life001.mall.mvp.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.RefreshCartEvent
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.showPrice
import com.brivevel.life001.commonutils.view.RatioImageView
import com.brivevel.life001.commonutils.view.RoundImageView
import com.brivevel.life001.commonutils.view.TabItem
import com.brivevel.life001.commonutils.view.banner.holder.MZViewHolder
import com.brivevel.life001.commonutils.view.layoutmanager.CanScrollGridLayoutManager
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBasePresenter
import com.brivevel.life001.mall.beans.CategoryBanner
import com.brivevel.life001.mall.beans.CategoryData
import com.brivevel.life001.mall.beans.CategorySlider
import com.brivevel.life001.mall.beans.Goods
import com.brivevel.life001.mall.beans.GoodsPageData

import org.greenrobot.eventbus.EventBus

class ContentPagePresenter(view: IContentPageView) : MallBasePresenter<IContentPageView>(view) {
    /**
     * Next goods page to request; only loadGoods' success callback advances it, and a refresh
     * resets it to 1.
     */
    private var goodsPage: Int = 1

    val refreshLoadListener by lazy {
        object: OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadGoods()
                // Each load-more also posts a RefreshCartEvent on the default EventBus, so
                // subscribers refresh along with the goods page.
                EventBus.getDefault().post(RefreshCartEvent())
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The reset must come before loadGoods so the response is handled as page 1 and
                // replaces the list instead of appending to it.
                this@ContentPagePresenter.goodsPage = 1
                getMenuData()
                loadGoods()
            }

        }
    }


    /**
     * Binds each Goods into item_goods; loadGoods fills this adapter with setNewData on page 1 and
     * addData on later pages.
     */
    val recommendGoodsAdapter by lazy {
        object: BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.item_goods) {
            override fun convert(helper: BaseViewHolder, item: Goods) {
                helper.itemView.let { v ->
                    GlideUtil.getInstance().loadUrl(v.findViewById<RatioImageView>(R.id.iv_goods_pic), item.image)
                    item.price.let { v.findViewById<TextView>(R.id.price).text = item.price.showPrice().toString() }
                    if (item.isSelf()) {
                        // The two leading spaces give the ImageSpan a character to replace: the
                        // span covers index 0 to 1, so the first space becomes the ziying icon and
                        // the second separates the icon from the name.
                        val builder = SpannableStringBuilder("  ${item.name}")
                        val imageSpan = ImageSpan(mContext,
                                R.drawable.ziying)
                        builder.setSpan(imageSpan, 0,
                                1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        helper.setText(R.id.tv_goods_name, builder)
                    } else {
                        helper.setText(R.id.tv_goods_name, item.name)
                    }
                    item.sell_count?.let {
                        // Counts above 99 show the fixed "99+" text; a null sell_count clears the
                        // text of the recycled view.
                        if (it.toInt() > 99) {
                            v.findViewById<TextView>(R.id.sell_count).text = "已售99+单"
                        } else {
                            v.findViewById<TextView>(R.id.sell_count).text = "已售${item.sell_count}单"
                        }
                    } ?: helper.setText(R.id.sell_count, "")
                    // The sell_count background is restyled on every bind; the cast requires the
                    // layout to give this view a GradientDrawable background, or it throws
                    // ClassCastException.
                    val tv = helper.getView<TextView>(R.id.sell_count)
                    val drawable = tv.background as GradientDrawable
                    drawable.setStroke(0, Color.parseColor("#F7F7F7"))
                    val fillColor = Color.parseColor("#F1F1F1")
                    drawable.setColor(fillColor)
                    tv.background = drawable
                    // Taps on cl_container reach the view through the adapter's item-child click
                    // listener, not the item click listener.
                    helper.addOnClickListener(R.id.cl_container)
                }
            }

        }
    }


    /**
     * Holder for single banner images; createView keeps the inflated image view so that onBind can
     * load data.image into it, and a null data passes a null url to GlideUtil.
     */
    val topBannerAdapter: MZViewHolder<CategoryBanner> by lazy {
        object : MZViewHolder<CategoryBanner> {
            private var mShadowImageView: RoundImageView? = null

            override fun createView(context: Context?): View? {
                val view: View = LayoutInflater.from(context).inflate(R.layout.top_banner_item, null)
                mShadowImageView = view.findViewById(R.id.banner_img)
                return view
            }

            override fun onBind(context: Context?, position: Int, data: CategoryBanner?) {
                GlideUtil.getInstance().loadUrl(mShadowImageView, data?.image)
            }


        }
    }

    val navAdapter: MZViewHolder<List<CategorySlider>> by lazy {
        object : MZViewHolder<List<CategorySlider>> {
            private var rv_nav : RecyclerView? = null

            override fun createView(context: Context?): View? {
                val view: View = LayoutInflater.from(context).inflate(R.layout.layout_mall_navitem, null)
                rv_nav = view.findViewById(R.id.rv_nav)
                // Lays the nav icons out in five columns, with scrolling switched off through
                // setScrollEnabled(false).
                val mRVLayoutManager = CanScrollGridLayoutManager(context, 5)
                mRVLayoutManager.setScrollEnabled(false)
                rv_nav?.layoutManager = mRVLayoutManager
                return view
            }

            override fun onBind(context: Context?, position: Int, data: List<CategorySlider>?) {
                // A new adapter is built on every bind and holds that page's slider list; a null
                // list leaves the grid empty.
                rv_nav?.adapter = object : BaseQuickAdapter<CategorySlider, BaseViewHolder>(R.layout.item_nav, data) {
                    override fun convert(helper: BaseViewHolder, item: CategorySlider) {
                        helper.itemView.let {
                            it.findViewById<TabItem>(R.id.tab_item).setIconUrl(item.icon_path)
                            it.findViewById<TabItem>(R.id.tab_item).setTitle(item.name)
                            it.findViewById<TabItem>(R.id.tab_item).setOnClickListener {
                                // Items with a null or empty url do nothing on click; otherwise
                                // the url goes to the /common/piglet/html5 route with from_mall
                                // set to true.
                                if (!item.url.isNullOrEmpty()){
                                    ARouter.getInstance().build("/common/piglet/html5")
                                            .withBoolean("from_mall",true)
                                            .withString("url",item.url.toString())
                                            .withBoolean("from_mall",true)
                                            .navigation()
                                }
                            }
                        }

                    }
                }
            }

        }
    }

    /**
     * Requests category data for the view's fid and registers the subscription through
     * addDisposable; on success the view gets the menu and switches to its content state, and
     * finished reports the outcome to onLoadFinish in both cases.
     */
    fun getMenuData() {
        mallApi.getCategoryData(mView?.fid)
                .doOnSubscribe(::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<CategoryData>() {
                    override fun finished(success: Boolean) {
                        mView?.onLoadFinish(success)
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun onSuccess(data: CategoryData) {
                        mView?.showMenuData(data)
                        mView?.showContentState()
                    }

                })
    }

    /**
     * Requests ten goods for the current goodsPage of the view's fid; both this call and
     * getMenuData report to onLoadFinish, so a refresh reports twice.
     */
    fun loadGoods() {
        mallApi.getGoods(mView?.fid, goodsPage, 10)
                .doOnSubscribe(::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<GoodsPageData>() {
                    override fun finished(success: Boolean) {
                        mView?.onLoadFinish(success)
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun onSuccess(data: GoodsPageData) {
                        // Example: with totalPage 3, pages 1 and 2 set hasMore to true and advance
                        // the counter, while page 3 sets it to false and goodsPage stays at 3.
                        val hasMorePage = goodsPage < data.totalPage
                        mView?.hasMoreData(hasMorePage)
                        if (goodsPage == 1) {
                            recommendGoodsAdapter.setNewData(data.goods_list)
                        } else {
                            // A null goods_list on a later page leaves the list unchanged.
                            data.goods_list?.let {
                                recommendGoodsAdapter.addData(it)
                            }
                        }
                        if (hasMorePage) {
                            goodsPage += 1
                        }
                    }

                })
    }


}
