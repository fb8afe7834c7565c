/*
 * Loads coupon goods page by page from the API and binds them into a list adapter that both the
 * activity and the fragment attach. pageBean carries the paging state: getCouponGoods reads its
 * next page number for the request. A successful response then replaces pageBean, so the following
 * load-more continues from the paging state the server returned. Refresh resets pageBean before
 * fetching, so the response replaces the rows instead of appending to them. Results flow back to
 * the view as empty or content state, a has-more flag and a load-finished signal.
 */
package com.brivevel.life001.mall.mvp.coupon

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.view.FlowLayout
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBasePresenter
import com.brivevel.life001.mall.beans.CouponGoods

class CouponShopPresenter(view: ICouponShopView) : MallBasePresenter<ICouponShopView>(view) {

    /**
     * Replaced by each successful response and reset by init on pull-to-refresh.
     */
    var pageBean: PageBean<CouponGoods> = PageBean()

    /**刷新加载监听*/
    val refreshLoadListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getCouponGoods()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resets the paging state before the fetch, so the request and the page check in
                // onSuccess work from the reset state instead of continuing from the old one.
                pageBean.init()
                getCouponGoods()
            }
        }
    }

    val couponGoodsAdapter by lazy {
        object :
            BaseQuickAdapter<CouponGoods, BaseViewHolder>(R.layout.item_coupon_goods) {
            override fun convert(helper: BaseViewHolder, item: CouponGoods) {
                val view = helper.itemView
                view.findViewById<TextView>(R.id.tv_title).text = item.productName
                view.findViewById<TextView>(R.id.tv_price).text =
                    "¥" + MoneyUtils.getMoney(item.productPrice)
                // Rows are recycled, so tags from a previously bound item are cleared before this
                // item's coupon names are added; a null couponLimitList leaves the row with no
                // tags.
                view.findViewById<FlowLayout>(R.id.ll_tags).removeAllViews()
                item.couponLimitList?.forEach {
                    view.findViewById<FlowLayout>(R.id.ll_tags).addView(
                        getTags(
                            view.context,
                            it.couponName
                        )
                    )
                }
                // Posted so the multi-line check runs after the tags added above have been laid
                // out; INVISIBLE rather than GONE keeps the toggle's space reserved.
                view.findViewById<ImageView>(R.id.iv_toggle).post {
                    view.findViewById<ImageView>(R.id.iv_toggle).visibility =
                        if (view.findViewById<FlowLayout>(R.id.ll_tags).isMultiLine) View.VISIBLE else View.INVISIBLE
                }
                // The flag is stored on the item itself, so it survives view recycling; rebinding
                // every row then applies the show or close branch below.
                view.findViewById<ImageView>(R.id.iv_toggle).setOnClickListener {
                    item.isExpand = !item.isExpand
                    notifyDataSetChanged()
                }
                if (item.isExpand == true) {
                    view.findViewById<FlowLayout>(R.id.ll_tags).show()
                    view.findViewById<ImageView>(R.id.iv_toggle)
                        .setImageDrawable(view.resources.getDrawable(R.drawable.icon_arrow_down_small))
                } else {
                    view.findViewById<FlowLayout>(R.id.ll_tags).close()
                    view.findViewById<ImageView>(R.id.iv_toggle)
                        .setImageDrawable(view.resources.getDrawable(R.drawable.icon_arrow_right_small))
                }
                view.findViewById<TextView>(R.id.btn_buy).setOnClickListener {
                    ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withBoolean("need_login", true)
                        .withString("id", item.id.toString())
                        .navigation()
                }
                // Registers the container as a child click target, which the activity's item child
                // listener turns into product-detail navigation.
                helper.addOnClickListener(R.id.cl_container)
            }
        }
    }

    /**
     * Builds one tag chip with a fixed 24dp height and 5dp horizontal and 4dp vertical padding;
     * the text may be null.
     */
    internal fun getTags(context: Context, text: String?): TextView {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            SizeUtils.dp2px(24f)
        )
        return TextView(context).apply {
            setBackgroundResource(R.drawable.bg_coupon_tag)
            setTextColor(Color.parseColor("#7A492F"))
            textSize = 11f
            gravity = Gravity.CENTER
            setPadding(
                SizeUtils.dp2px(5f),
                SizeUtils.dp2px(4f),
                SizeUtils.dp2px(5f),
                SizeUtils.dp2px(4f)
            )
            layoutParams = params
            this.text = text
        }
    }

    /**
     * pageSize defaults to the current pageBean's size, so after a response it follows whatever
     * size the server returned; the fragment passes 4.
     */
    fun getCouponGoods(pageSize: Int = pageBean.pageSize) {
        val map = HashMap<String, String>()
        map["productName"] = ""
        map["pageNo"] = "${pageBean.next()}"
        map["pageSize"] = "$pageSize"
        apiService.getCouponGoods(Data.getUserId(), map)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PageBean<CouponGoods>>() {
                override fun finished(result: Boolean) {
                    mView?.onLoadFinish(result)
                }

                override fun onFail(e:ApiException?) {
                }

                override fun onSuccess(data: PageBean<CouponGoods>) {
                    // Compared against the local pageBean before it is overwritten below: page 1
                    // replaces the adapter's rows, and any other page appends to them.
                    if (pageBean.pageNo == 1) {
                        couponGoodsAdapter.setNewData(
                            data.list
                        )
                    } else {
                        couponGoodsAdapter.addData(data.list)
                    }
                    pageBean = data
                    // Judged on the merged adapter data, so an empty later page still shows the
                    // content state.
                    if (couponGoodsAdapter.data.isNullOrEmpty()) {
                        mView?.showEmptyState()
                    } else {
                        mView?.showContentState()
                    }

                    mView?.hasMoreData(pageBean.hasNext())
                }
            })
    }

}
