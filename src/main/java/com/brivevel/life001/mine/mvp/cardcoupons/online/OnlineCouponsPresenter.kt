/*
 * Pages through the current user's online coupons for one status tab and shows them in a list. The
 * view's getStatus() decides two things: the status string sent to the server and how each row is
 * styled. Pull-to-refresh and load-more both go through loadCoupons. On refresh it resets paging,
 * then it requests the next page and either replaces or appends the adapter data, depending on the
 * page number that comes back. mPageBean is the shared paging state: init() resets it, and every
 * successful response overwrites it, so the next request reads from the page the server last
 * returned.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.online

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.CouponNumberEvent
import com.brivevel.life001.mine.bean.OnlineCoupon
import kotlinx.android.synthetic.main.item_online_coupon.view.*
import org.greenrobot.eventbus.EventBus

class OnlineCouponsPresenter(view: IOnlineCouponsView) :
    MineBasePresenter<IOnlineCouponsView>(view) {
    /**
     * Paging state that each successful response replaces as a whole, so after the first load its
     * page number and page size come from the server.
     */
    private var mPageBean = PageBean<OnlineCoupon>()
    /**
     * Both callbacks delegate to loadCoupons: refresh passes true to restart from the first page,
     * and load-more passes false to continue from mPageBean.
     */
    val refreshLoadMoreListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadCoupons(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadCoupons(true)
            }

        }
    }

    /**
     * Binds one coupon per row; the row's look depends on both the coupon type and the tab status
     * at bind time.
     */
    val onlineCouponAdapter: BaseQuickAdapter<OnlineCoupon, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<OnlineCoupon, BaseViewHolder>(R.layout.item_online_coupon) {
            override fun convert(helper: BaseViewHolder, item: OnlineCoupon) {
                val itemView = helper.itemView
                itemView.tv_coupon_value.text = item.getCouponValue()
                itemView.tv_coupon_des.text = item.getCouponDes()
                itemView.tv_title.text = item.couponName
                itemView.tv_use_time.text = "有效期：${item.startDate} - ${item.endDate}"
                // Discount coupons show the discount label and hide the money unit; every other
                // type shows the reverse.
                if (item.couponType == OnlineCoupon.TYPE_DISCOUNT) {
                    itemView.tv_discount.visibility = View.VISIBLE
                    itemView.tv_money_unit.visibility = View.GONE
                } else {
                    itemView.tv_discount.visibility = View.GONE
                    itemView.tv_money_unit.visibility = View.VISIBLE
                }


                // If the status is null or matches no tab, no branch runs, and the
                // status-dependent views keep whatever state the recycled row last had.
                when (mView?.getStatus()) {
                    OnlineCouponsFragment.STATE_USEFUL -> {
                        itemView.cl_tag.setBackgroundResource(R.drawable.icon_coupon_header_useful)
                        itemView.tv_coupon_explain.visibility = View.VISIBLE
                        itemView.iv_use_tag.visibility = View.GONE
                        // Opens the explanation screen by its route path and passes the coupon id
                        // as "couponId", which OnlineCouponUseExplainActivity reads in
                        // initVariable.
                        itemView.tv_coupon_explain.setOnClickListener {
                            ARouter.getInstance()
                                .build("/mine/OnlineCouponUseExplainActivity")
                                .withString("couponId", item.id).navigation()
                        }
                        // The stop-use marker appears only when canUse() returns false.
                        itemView.iv_stop_use.visibility = if (item.canUse()) View.GONE else View.VISIBLE
                    }
                    OnlineCouponsFragment.STATE_USED -> {
                        // The used and overdue tabs share the same header and hide the explain
                        // link; they differ only in the tag image.
                        itemView.iv_stop_use.visibility = View.GONE
                        itemView.cl_tag.setBackgroundResource(R.drawable.icon_coupon_header_unuseful)
                        itemView.tv_coupon_explain.visibility = View.GONE
                        itemView.iv_use_tag.visibility = View.VISIBLE
                        itemView.iv_use_tag.setImageResource(R.drawable.icon_tag_coupon_used)
                    }
                    OnlineCouponsFragment.STATE_OVERDUE -> {
                        itemView.iv_stop_use.visibility = View.GONE
                        itemView.cl_tag.setBackgroundResource(R.drawable.icon_coupon_header_unuseful)
                        itemView.tv_coupon_explain.visibility = View.GONE
                        itemView.iv_use_tag.visibility = View.VISIBLE
                        itemView.iv_use_tag.setImageResource(R.drawable.icon_tag_coupon_overdue)
                    }
                }
            }

        }
    }


    fun loadCoupons(isRefresh: Boolean) {
        if (isRefresh) {
            mPageBean.init()
        }
        // An unknown or null status falls back to "unused", the same value the useful tab sends.
        val status = when (mView?.getStatus()) {
            OnlineCouponsFragment.STATE_USEFUL -> "unused"
            OnlineCouponsFragment.STATE_USED -> "have"
            OnlineCouponsFragment.STATE_OVERDUE -> "out"
            else -> "unused"
        }
        // The page number comes from mPageBean.next(), so it follows whatever paging state the
        // last response left. The subscription is handed to addDisposable as soon as it starts.
        mineApi.getOnlineCoupons(
            Data.getUserId(), status,
            mPageBean.next(), mPageBean.pageSize
        ).doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync()).subscribe(object : AppCallBack<PageBean<OnlineCoupon>>() {
                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun onSuccess(pageBean: PageBean<OnlineCoupon>) {
                    // Later next() calls build on this response's paging data.
                    mPageBean = pageBean
                    // Only a refresh posts the total count, so load-more pages don't re-send the
                    // same figure.
                    if (isRefresh) {
                        EventBus.getDefault()
                            .post(CouponNumberEvent(mView?.getStatus(), pageBean.totalCount))
                    }
                    // The choice depends on the returned pageNo, not on isRefresh. For example, a
                    // refresh that returns page 1 calls setNewData and drops stale rows, and a
                    // load-more that returns page 2 calls addData.
                    if (mPageBean.pageNo == 1) {
                        onlineCouponAdapter.setNewData(pageBean.list)
                    } else {
                        onlineCouponAdapter.addData(pageBean.list)
                    }
                    // Emptiness is judged on the adapter's whole list, not just this page, so an
                    // empty later page still shows content.
                    val data = onlineCouponAdapter.data
                    if (data == null || data.isEmpty()) {
                        mView?.showEmptyState()
                    } else {
                        mView?.showContentState()
                    }
                    // Tells the view whether load-more should stay enabled, based on
                    // pageBean.hasNext().
                    mView?.hasMoreData(pageBean.hasNext())
                }


                // Passes the success flag to the view's onLoadFinish, separately from the
                // onSuccess and onFail handling.
                override fun finished(success: Boolean) {
                    mView?.onLoadFinish(success)
                }
            })

    }


}
