/*
 * Loads and shows a paged list of coupon activities, either current or history depending on the
 * view's isHistory(). getActivities requests a page from mineApi, replaces or appends
 * couponsAdapter's data and copies the paging numbers into the shared pageBean; the
 * refresh/load-more listener is what drives it. Each card binds one activity and fills its
 * FoldAbleLayout with one row per coupon from makeCouponView. The claim button calls applyCoupons,
 * which updates the item and reports to the view. Binding and getActivities dereference mView with
 * !!, so both need an attached view.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.activities

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.FoldAbleLayout
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.ActivitiesCoupons
import com.brivevel.life001.mine.bean.ApplyResult
import com.brivevel.life001.mine.bean.Coupon
import kotlinx.android.synthetic.main.item_activities_coupon.view.*
import kotlinx.android.synthetic.main.item_activity_coupon.view.*

class ActivitiesPresenter(view: IActivitiesView) :
    MineBasePresenter<IActivitiesView>(view) {
    // Load-more requests the following page as pageBean stands, while refresh calls init first so
    // the request starts again from the first page and onSuccess replaces the list instead of
    // appending.
    val refreshLoadListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getActivities()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageBean.init()
                getActivities()
            }
        }
    }
    // Card colours, tags and the countdown depend on both the view's history flag and the item's
    // sold-out, applied and remaining-time state, so every branch sets each view explicitly for
    // recycled holders.
    val couponsAdapter: BaseQuickAdapter<ActivitiesCoupons, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<ActivitiesCoupons, BaseViewHolder>(R.layout.item_activities_coupon) {

            override fun convert(helper: BaseViewHolder, item: ActivitiesCoupons) {
                with(helper.itemView) {
                    tv_title.isEnabled = !mView!!.isHistory()
                    tv_time_title.isEnabled = !mView!!.isHistory()
                    tv_title.text = item.name
                    if (mView!!.isHistory()) {
                        fl_coupons.setTagResource(R.drawable.icon_open_fold_disable)
                        fl_coupons.setTagTextColor(Color.parseColor("#999999"))
                    } else {
                        fl_coupons.setTagResource(R.drawable.icon_open_fold_enable)
                        fl_coupons.setTagTextColor(Color.parseColor("#9C4C0F"))
                    }
                    // History cards always show the finished tag and the cutoff date, and hide the
                    // claim button and the countdown, whatever the item's own state.
                    if (mView!!.isHistory()) {
                        root_layout.setBackgroundResource(R.drawable.bg_activity_coupon_history)
                        iv_activity_tag.visibility = View.VISIBLE
                        tv_apply.visibility = View.GONE
                        iv_activity_tag.setImageResource(R.drawable.icon_activite_finished)
                        tv_time_title.text = "活动截止时间：${item.endDate}"
                        time_countdown.visibility = View.GONE
                    } else {
                        if (item.hasSoldOut()) {
                            iv_activity_tag.visibility = View.VISIBLE
                            tv_apply.visibility = View.GONE
                        } else {
                            iv_activity_tag.visibility = View.GONE
                            tv_apply.visibility = View.VISIBLE
                        }
                        // The threshold is seven days in milliseconds, 7*24*60*60*1000 =
                        // 604,800,000. For example, three days left shows the countdown, while ten
                        // days left shows only the end date.
                        if (item.getLiftTime() <= 7 * 24 * 60 * 60 * 1000L) {
                            tv_time_title.text = "活动时间：仅剩"
                            time_countdown.visibility = View.VISIBLE
                            // endDate is parsed with the pattern "yyyy/MM/dd HH:mm:ss", so the
                            // countdown relies on the server sending that format.
                            time_countdown.setTime(
                                DateUtil.date2TimeStamp(
                                    item.endDate,
                                    "yyyy/MM/dd HH:mm:ss"
                                ), false
                            )
                        } else {
                            tv_time_title.text = "活动截止时间：${item.endDate}"
                            time_countdown.visibility = View.GONE
                        }
                    }
                    // Holders are reused, so old coupon rows must be cleared first or rows from a
                    // previously bound activity would pile up. A null couponList leaves the layout
                    // empty.
                    fl_coupons.clearContent()
                    item.couponList?.forEach {
                        fl_coupons.addContentView(makeCouponView(context, it, item.hasSoldOut()))
                    }
                    // Fold state is written back to the item so that rebinding, including the
                    // notifyItemChanged after a claim, restores it without animation below.
                    fl_coupons.setStateChangeListener(object :
                        FoldAbleLayout.StateChangeListener {
                        override fun changed(isOpen: Boolean) {
                            item.isLayoutOpen = isOpen
                        }
                    })
                    fl_coupons.changeStatusNoAnimation(item.isLayoutOpen)
                    tv_apply.isEnabled = !item.hasApply()
                    if (item.hasApply()) {
                        tv_apply.text = "已领取"
                    } else {
                        tv_apply.text = "立即领取"
                    }
                    // The row is rebound right away, before the claim request answers. The item's
                    // own state only changes later in applyCoupons' onSuccess.
                    tv_apply.setOnClickListener {
                        applyCoupons(item)
                        notifyItemChanged(helper.adapterPosition)
                    }
                }
            }
        }

    }
    // Shared by the listener, getActivities and its success callback. It holds the page cursor,
    // which is reset by init and overwritten with the server's values after each load.
    var pageBean = PageBean<ActivitiesCoupons>()

    // Builds one coupon row. Inflating with a null parent means the row's root layout params are
    // not applied here, and the FoldAbleLayout positions it.
    fun makeCouponView(context: Context, coupon: Coupon, allSoldOut: Boolean): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_activity_coupon, null)
        with(view) {
            tv_coupon_value.text = coupon.getCouponValue()
            tv_coupon_title.text = coupon.name
            tv_limit.text = coupon.limitDes
            if (coupon.couponType == Coupon.TYPE_RETURN) {
                tv_coupon_des.visibility = View.VISIBLE
            } else {
                tv_coupon_des.visibility = View.GONE
            }
            tv_coupon_des.text = coupon.simpleDescription
            tv_coupon_type.text = coupon.type
            // Text is enabled only when the list is not history and this coupon is not sold out.
            tv_money_unit.isEnabled = !mView!!.isHistory() && !coupon.soldOut()
            tv_discount.isEnabled = !mView!!.isHistory() && !coupon.soldOut()
            tv_coupon_value.isEnabled = !mView!!.isHistory() && !coupon.soldOut()
            tv_coupon_des.isEnabled = !mView!!.isHistory() && !coupon.soldOut()
            tv_coupon_type.isEnabled = !mView!!.isHistory() && !coupon.soldOut()
            // In history every row gets the same grey detail style and its halves are enabled.
            // Sold-out state is ignored there.
            if (mView!!.isHistory()) {
                iv_coupon_tag.visibility = View.GONE
                cl_left.isEnabled = true
                cl_right.isEnabled = true
                tv_detail.setBackgroundResource(R.drawable.bg_activity_coupon_detail_style3)
            } else {
                // A per-coupon sold-out tag is shown only when the activity as a whole is not sold
                // out. When everything is sold out, the card-level tag is shown instead.
                iv_coupon_tag.visibility =
                    if (coupon.soldOut() && !allSoldOut) View.VISIBLE else View.GONE
                // Detail background priority is sold out, then gift, then regular.
                if (coupon.soldOut()) {
                    tv_detail.setBackgroundResource(R.drawable.bg_activity_coupon_detail_style3)
                } else if (coupon.isGift) {
                    tv_detail.setBackgroundResource(R.drawable.bg_activity_coupon_detail_style1)
                } else {
                    tv_detail.setBackgroundResource(R.drawable.bg_activity_coupon_detail_style2)
                }
                cl_left.isEnabled = !coupon.soldOut()
                cl_right.isEnabled = !coupon.soldOut()
            }
            // Gift coupons hide the discount, unit and type labels and use a smaller 14sp value.
            // Their detail link passes mark as webData, while other coupons open the usage page by
            // id.
            if (coupon.isGift) {
                tv_discount.visibility = View.GONE
                tv_money_unit.visibility = View.GONE
                tv_coupon_type.visibility = View.GONE
                tv_coupon_value.textSize = 14f
                tv_detail.setOnClickListener {
                    ARouter.getInstance().build("/mine/couponDetailActivity")
                        .withString("webData", coupon.mark)
                        .navigation()
                }
            } else {
                tv_detail.setOnClickListener {
                    ARouter.getInstance().build("/mine/OnlineCouponUseExplainActivity")
                        .withString("couponId", coupon.id)
                        .withBoolean("isActivityCoupon",true)
                        .navigation()
                }
                tv_coupon_type.visibility = View.VISIBLE
                tv_coupon_value.textSize = 36f
                // Discount coupons show the discount label. Every other non-gift type shows the
                // money unit.
                if (coupon.couponType == Coupon.TYPE_DISCOUNT) {
                    tv_discount.visibility = View.VISIBLE
                    tv_money_unit.visibility = View.GONE
                } else {
                    tv_discount.visibility = View.GONE
                    tv_money_unit.visibility = View.VISIBLE
                }
            }
        }
        return view
    }

    // Sends the claim for one activity. The loading dialog is closed through onLoadFinish in
    // finished.
    fun applyCoupons(item: ActivitiesCoupons) {
        mView?.showLoading("领取中···")
        mineApi.applyActivityCoupons(Data.getUserId(), item.id)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<ApplyResult>() {
                override fun onSuccess(data: ApplyResult) {
                    // The status change is made only on the local item and is not rebound here.
                    // The view is told through applySuccess.
                    item.status = "N"
                    mView?.applySuccess(data)
                }

                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun finished(success: Boolean) {
                    mView?.onLoadFinish(success)
                }
            })
    }

    // Passing refresh = true resets paging before the request. Otherwise the next page after the
    // current pageBean state is fetched.
    fun getActivities(refresh: Boolean = false) {
        if (refresh) {
            pageBean.init()
        }
        // The history flag picks the endpoint, and both endpoints take the same user id, page
        // number and page size.
        val observable = if (mView!!.isHistory()) {
            mineApi.getActivitiesHistory(Data.getUserId(), pageBean.next(), pageBean.pageSize)
        } else {
            mineApi.getActivities(Data.getUserId(), pageBean.next(), pageBean.pageSize)
        }
        observable
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PageBean<ActivitiesCoupons>>() {
                override fun onSuccess(data: PageBean<ActivitiesCoupons>) {
                    // Whether to replace or append is decided from the local pageNo before it is
                    // overwritten with the server's pageNo below.
                    if (pageBean.pageNo == 1) {
                        couponsAdapter.setNewData(data.list)
                    } else {
                        couponsAdapter.addData(data.list)
                    }
                    pageBean.run {
                        totalCount = data.totalCount
                        totalPage = data.totalPage
                        pageNo = data.pageNo
                    }
                    // The view is told whether more pages follow, based on the returned page.
                    this@ActivitiesPresenter.mView?.hasMoreData(data.hasNext())
                    // The empty state is decided on all rows in the adapter, not only on this
                    // page, so an empty later page keeps earlier rows visible.
                    if (couponsAdapter.data.isNullOrEmpty()) {
                        this@ActivitiesPresenter.mView?.showEmptyState()
                    } else {
                        this@ActivitiesPresenter.mView?.showContentState()
                    }
                }

                // Failures go to the base presenter's handleError, and the list and pageBean are
                // left unchanged.
                override fun onFail(e: ApiException?) {
                    this@ActivitiesPresenter.handleError(e)
                }

                // The view's loading or refresh indicator is ended through onLoadFinish, which
                // receives the success flag.
                override fun finished(success: Boolean) {
                    this@ActivitiesPresenter.mView?.onLoadFinish(success)
                }
            })

    }


}
