/*
 * Pages one coupon state's list from the server and binds each coupon into a card whose styling
 * depends on the owning view's state. getOfflineCouponByState maps the state constant to a server
 * string. It resets or advances mPageBean, then either replaces or appends the adapter data. On
 * refresh, it also posts the total as a CouponNumberEvent for the activity's tab titles. Empty and
 * content states, more-data flags and the end of loading are all reported back through the view.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.offline

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.bean.UserCoupon
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.CouponNumberEvent

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus

class OfflineCouponPresenter(view: OfflineCouponContract.IView)
    : MineBasePresenter<OfflineCouponContract.IView>(view), OfflineCouponContract.IPresenter {

    /**
     * Paging cursor. It is reset on refresh and replaced by each page the server returns, so the
     * next load-more call works from the last received page.
     */
    private var mPageBean: PageBean<UserCoupon> = PageBean()
    /**
     * Created lazily on first access, which the fragment makes in initView.
     */
    val itemAdapter: BaseQuickAdapter<UserCoupon, BaseViewHolder> by lazy {

        object : BaseQuickAdapter<UserCoupon, BaseViewHolder>(R.layout.offline_coupon_item) {
            override fun convert(helper: BaseViewHolder, item: UserCoupon) {
                helper.setText(R.id.coupon_get_time, item.receiveTime)
                helper.setText(R.id.coupon_name, item.couponName)
                helper.setText(R.id.coupon_time, "有效期：" + item.expireStartTime + " - " + item.expireEndTime)
                // NEW_CUSTOM coupons get one tag text; every other type gets the second.
                helper.setText(R.id.coupon_tag, if (item.couponType == "NEW_CUSTOM") "新客" else "满返")
                val itemView = helper.itemView
                // If the view is gone, the state is null and no branch runs. The recycled card
                // then keeps whatever styling it had before.
                val state = mView?.getState()
                when (state) {
                    // Each branch sets visibility on the same set of views explicitly, because
                    // recycled holders carry over the previous item's settings. Expired cards
                    // always use the gray background whatever their type.
                    OfflineCouponFragment.STATE_OVERDUE -> {
                        itemView.findViewById<LinearLayout>(R.id.coupon_left_layout).setBackgroundResource(R.drawable.coupon_offline_gray)
                        itemView.findViewById<TextView>(R.id.use_info).visibility = View.GONE
                        itemView.findViewById<ImageView>(R.id.use_info_iv).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.use_info_iv).setBackgroundResource(R.drawable.coupon_expired)
                        itemView.findViewById<TextView>(R.id.tv_coupon_code).visibility = View.GONE
                    }

                    OfflineCouponFragment.STATE_USEFUL -> {
                        itemView.findViewById<TextView>(R.id.use_info).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.use_info_iv).visibility = View.GONE
                        if (item.couponType == "NEW_CUSTOM") {
                            itemView.findViewById<LinearLayout>(R.id.coupon_left_layout)
                                    .setBackgroundResource(R.drawable.coupon_offline_red)

                        } else {
                            itemView.findViewById<LinearLayout>(R.id.coupon_left_layout)
                                    .setBackgroundResource(R.drawable.coupon_offline_yellow)

                        }

                        itemView.findViewById<TextView>(R.id.tv_coupon_code).visibility = View.VISIBLE
                        // The listeners are rebound on every convert call, so a recycled card
                        // opens the coupon now bound to it, not an earlier one.
                        itemView.findViewById<TextView>(R.id.tv_coupon_code).setOnClickListener {
                            ARouter.getInstance().build("/mine/CouponQrCodeActivity").withSerializable("coupon", item).navigation()
                        }
                        itemView.findViewById<TextView>(R.id.use_info).setOnClickListener {
                            ARouter.getInstance()
                                    .build("/mine/couponDetailActivity")
                                    .withString("webData", item.mark)
                                    .navigation()

                        }

                    }

                    OfflineCouponFragment.STATE_USED -> {
                        itemView.findViewById<TextView>(R.id.use_info).visibility = View.GONE
                        itemView.findViewById<ImageView>(R.id.use_info_iv).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.use_info_iv).setBackgroundResource(R.drawable.coupon_used)
                        if (item.couponType == "NEW_CUSTOM") {
                            itemView.findViewById<LinearLayout>(R.id.coupon_left_layout)
                                    .setBackgroundResource(R.drawable.coupon_offline_red)

                        } else {
                            itemView.findViewById<LinearLayout>(R.id.coupon_left_layout)
                                    .setBackgroundResource(R.drawable.coupon_offline_yellow)

                        }

                        itemView.findViewById<TextView>(R.id.tv_coupon_code).visibility = View.GONE

                    }

                }

                // The tag background depends on coupon type alone and is applied in every state.
                val couponTagView = itemView.findViewById<TextView>(R.id.coupon_tag)

                if (item.couponType == "NEW_CUSTOM") {
                    couponTagView.setBackgroundResource(R.drawable.mine_coupon_offline_item_tag_bg)

                } else {
                    couponTagView.setBackgroundResource(R.drawable.mine_coupon_offline_item_tag_yellowbg)

                }

            }

        }

    }


    override fun readCoupon() {
        // The result is ignored whether the call succeeds or fails; the call only notifies the
        // server.
        mineApi.readCoupon(Data.getUserId())
                .compose(RxScheduler.autoDispose<String>())
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<String>() {
                    override fun onSuccess(result: String) {

                    }

                    override fun onFail(e: ApiException?) {

                    }

                    override fun finished(success: Boolean) {
                    }

                })

    }

    override fun getOfflineCouponByState(state: Int, isRefresh: Boolean) {
        if (isRefresh) {
            // init must run before next() below, so a refresh always requests the first page.
            mPageBean.init()
        }
        // Any unrecognised state falls back to NOT_USE. For example, STATE_OVERDUE (2) maps to
        // IS_EXPIRE and STATE_USED (1) maps to IS_USE.
        var stateStr = "NOT_USE"
        when (state) {
            OfflineCouponFragment.STATE_USEFUL -> stateStr = "NOT_USE"
            OfflineCouponFragment.STATE_USED -> stateStr = "IS_USE"
            OfflineCouponFragment.STATE_OVERDUE -> stateStr = "IS_EXPIRE"
        }

        // doOnSubscribe registers the subscription with the presenter, which lets it be disposed
        // together with the presenter's other requests.
        mineApi.getCouponListByState(stateStr,Data.getUserId(), mPageBean.next(), mPageBean.pageSize)
                .doOnSubscribe(Consumer<Disposable> { this.addDisposable(it) })
                .compose<PageBean<UserCoupon>>(RxScheduler.sync<PageBean<UserCoupon>>())
                .subscribe(object : AppCallBack<PageBean<UserCoupon>>() {

                    override fun onSuccess(pageBean: PageBean<UserCoupon>) {
                        mPageBean = pageBean
                        if (isRefresh) {
                            // Only refreshes post the total, so load-more pages never change the
                            // tab count.
                            EventBus.getDefault().post(CouponNumberEvent(state, pageBean.totalCount))
                        }

                        if (isRefresh) {
                            // A refresh replaces the list, while load-more appends to it.
                            itemAdapter.setNewData(pageBean.list)
                        } else {
                            itemAdapter.addData(pageBean.list)
                        }
                        // The empty check covers all accumulated data, so a load-more page with no
                        // items keeps the content state showing.
                        if (itemAdapter.data.isNullOrEmpty()) {
                            mView?.showEmptyState()
                        } else {
                            mView?.showContentState()
                        }

                        // hasNext from the returned page tells the refresh layout whether
                        // load-more remains available.
                        mView?.hasMoreData(pageBean.hasNext())
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun finished(success: Boolean) {
                        // Hands success to the view to end the refresh or load-more in progress.
                        mView?.onLoadFinish(success)
                    }

                })
    }
}
