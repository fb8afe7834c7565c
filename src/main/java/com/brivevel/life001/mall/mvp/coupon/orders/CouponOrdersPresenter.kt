/*
 * Loads the user's coupon order records page by page and renders them into a quick-adapter list.
 * pageBean holds the paging state. A refresh resets it and then fetches, while load-more only
 * fetches. Each successful response fills the adapter and then replaces pageBean with the page
 * object the server returned. The view is told whether the list is empty, whether more pages
 * exist, and when loading has finished.
 */
package com.brivevel.life001.mall.mvp.coupon.orders

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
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
import com.brivevel.life001.mall.beans.CouponOrder

class CouponOrdersPresenter(view: ICouponOrdersView) : MallBasePresenter<ICouponOrdersView>(view) {
    /**
     * Paging state sent with every request. It is overwritten by each successful response, so the
     * next request's page number is derived from the server's page via next().
     */
    var pageBean: PageBean<CouponOrder> = PageBean()

    val refreshLoadListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Resets paging state before fetching. The pageNo check in onSuccess then decides
                // whether the results replace or extend the list.
                pageBean.init()
                getRecords()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                getRecords()
            }
        }
    }

    val recordsAdapter: BaseQuickAdapter<CouponOrder, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<CouponOrder, BaseViewHolder>(R.layout.item_coupon_order_record) {
            /**
             * Each row shows only the first order-detail entry of its order.
             */
            override fun convert(helper: BaseViewHolder, item: CouponOrder) {
                val context = helper.itemView
                helper.setText(R.id.tv_title, item.orderDetailList[0].productName)
                helper.setText(R.id.tv_price, "¥" + MoneyUtils.getMoney(item.orderDetailList[0].productPrice))
                // Rows are recycled, so old tags are cleared before this order's coupon limit
                // names are added. A null limit list adds no tags.
                helper.getView<FlowLayout>(R.id.ll_tags).removeAllViews()
                item.orderDetailList[0].couponLimitList?.forEach {
                    helper.getView<FlowLayout>(R.id.ll_tags).addView(getTags(context.context, it.couponName))
                }

                helper.setText(R.id.tv_date, item.payTime + " 购买")
                helper.setText(R.id.tv_count, "数量 " + item.orderDetailList[0].buyNum)
                // Registers the container as a child click target, which is what triggers the
                // activity's item child click listener.
                helper.addOnClickListener(R.id.cl_container)
            }
        }
    }

    /**
     * Builds one grey tag TextView with wrap-content width and a fixed 24dp height, with dp sizes
     * converted to pixels by SizeUtils.
     */
    fun getTags(context: Context, text: String?): TextView {
        val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                SizeUtils.dp2px(24f))
        return TextView(context).apply {
            this.setBackgroundResource(R.drawable.bg_coupon_tag_grey)
            this.setTextColor(Color.parseColor("#333333"))
            this.textSize = 11f
            this.gravity = Gravity.CENTER
            this.setPadding(SizeUtils.dp2px(5f), SizeUtils.dp2px(4f),
                    SizeUtils.dp2px(5f), SizeUtils.dp2px(4f))
            this.layoutParams = layoutParams
            this.text = text
        }
    }

    fun getRecords() {
        val map = hashMapOf<String, String>()
        // pageNo is whatever pageBean.next() yields from the current state, and pageSize comes
        // from the same object.
        map["pageNo"] = pageBean.next().toString()
        map["pageSize"] = pageBean.pageSize.toString()
        // The subscription is handed to addDisposable on subscribe, and RxScheduler.sync() sets
        // the threads the call and callback run on.
        apiService.getOrderRecords(Data.getUserId(), map)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<PageBean<CouponOrder>>() {
                    override fun onSuccess(data: PageBean<CouponOrder>) {
                        // Read before pageBean is replaced below: page 1 replaces the adapter
                        // data, and any other page is appended.
                        if (pageBean.pageNo == 1) {
                            recordsAdapter.setNewData(data.list)
                        } else {
                            recordsAdapter.addData(data.list)
                        }
                        // From here on, paging, including hasNext(), follows the server's
                        // response.
                        pageBean = data
                        // Emptiness is judged on the whole adapter list, so an empty later page
                        // keeps the content shown.
                        if (recordsAdapter.data.isNullOrEmpty()) mView?.showEmptyState()
                        else mView?.showContentState()
                        mView?.hasMoreData(pageBean.hasNext())
                    }

                    // Passes the outcome flag on to the view's onLoadFinish whether the request
                    // succeeded or failed.
                    override fun finished(result: Boolean) {
                        mView?.onLoadFinish(result)
                    }

                    override fun onFail(e: ApiException?) {
                    }
                })
    }
}
