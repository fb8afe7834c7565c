/*
 * Loads the current user's pending recharge orders one page at a time into a list adapter and
 * reports loading, empty, content and finish states to the view. The mutable page field is shared
 * with the activity and the refresh listener: they set or raise it, and loadRecharges reads it.
 * Page 1 replaces the adapter's data, and any other page appends to it. Each request's
 * subscription is passed to addDisposable when it starts.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.manager

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.HandingRecharge

class PendingRechargePresenter(view: IPendingRechargeView): TfBasePresenter<IPendingRechargeView>(view) {

    /**
     * Page number sent with the next request. Callers set it before calling loadRecharges.
     */
    var page = 1;

    val refreshLoadMoreListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                page ++
                loadRecharges()
            }

            override fun onRefresh(refreshLayout: RefreshLayout?) {
                page = 1
                loadRecharges()
            }
        }
    }

    val rechargesAdapter: BaseQuickAdapter<HandingRecharge, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<HandingRecharge, BaseViewHolder>(R.layout.item_pending_phone_recharge) {
            override fun convert(helper: BaseViewHolder, item: HandingRecharge) {
                helper.itemView.run {
                    findViewById<TextView>(R.id.tv_mobile).text = item.phone
                    findViewById<TextView>(R.id.tv_money).text = item.faceValue.toString()
                    findViewById<TextView>(R.id.tv_operator).text = item.operator
                    // The creation time is shown after a fixed label prefix.
                    findViewById<TextView>(R.id.tv_time).text = "创建时间：${item.createTime}"
                }
                // Registers the item's container for the child-click listener set up in the
                // activity.
                helper.addOnClickListener(R.id.cl_container)
            }
        }
    }

    fun loadRecharges(showState: Boolean = false) {
        // Only callers that pass true get the loading state. Refresh and load-more use the default
        // of false.
        if (showState) {
            mView?.showLoadingState()
        }
        tfMineApi.getPendingRecharges(Data.getUserId(), page)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object :AppCallBack<PageBean<HandingRecharge>>() {

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun onSuccess(data: PageBean<HandingRecharge>) {

                    // Tells the view whether another page exists after this one.
                    mView?.hasMoreData(data.hasNext())

                    // For example, page 1 replaces the list, while page 3 adds its items after
                    // those from pages 1 and 2.
                    if (page == 1) {
                        rechargesAdapter.setNewData(data.list)
                    } else {
                        rechargesAdapter.addData(data.list)
                    }

                    // Checks all accumulated data, not just this page, so an empty later page
                    // still shows content.
                    if (rechargesAdapter.data.isNullOrEmpty()) {
                        mView?.showEmptyState()
                    } else {
                        mView?.showContentState()
                    }
                }

                // Called for both success and failure, so the view can end its refresh or
                // load-more either way.
                override fun finished(success: Boolean) {
                    mView?.onLoadFinish(success)
                }
            })
    }
}
