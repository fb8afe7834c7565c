/*
 * Loads the current user's recharge orders one page at a time and renders them as list rows. On
 * refresh, getRecordList resets paging, requests a page, then shows the empty state, replaces the
 * adapter data or appends to it. mPageBean holds the page number shared across calls. Each row
 * formats the phone, picks success or failure styling from stateType and opens the order detail on
 * tap.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.user.record

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.response.UserRechargeRecord

class RechargeRecordPresenter(view: RechargeRecordContract.View) :
    TfPaymentBasePresenter<RechargeRecordContract.View>(view), RechargeRecordContract.Presenter {

    /**
     * Paging cursor shared by every getRecordList call. pageNo is overwritten from each successful
     * response and stepped back by one when a later page fails.
     */
    private val mPageBean = PageBean<Any>()

    /**
     * Created lazily on first access, so the activity and the success callback share one adapter
     * instance.
     */
    val rechargeRecordAdapter: BaseQuickAdapter<UserRechargeRecord, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<UserRechargeRecord, BaseViewHolder>(R.layout.item_recharge_record) {
            override fun convert(helper: BaseViewHolder, item: UserRechargeRecord) {
                val itemView = helper.itemView
                val orderNumTv = itemView.findViewById<TextView>(R.id.order_num_tv)
                orderNumTv.text = "订单单号：${item.orderSn}"

                val rechargePhone = itemView.findViewById<TextView>(R.id.recharge_phone)
                // Only phones of exactly 11 characters are grouped 3-4-4, e.g. 12345678901 becomes
                // 123 4567 8901. Any other length is shown unchanged.
                rechargePhone.text = if (item.phone.length == 11) {
                    val phone = item.phone
                    val s1 = phone.substring(0, 3)
                    val s2 = phone.substring(3, 7)
                    val s3 = phone.substring(7, 11)
                    "$s1 $s2 $s3"
                } else {
                    item.phone
                }

                val rechargePayTime = itemView.findViewById<TextView>(R.id.recharge_pay_time)
                rechargePayTime.text = item.createTime

                val rechargePayMoney = itemView.findViewById<TextView>(R.id.recharge_pay_money)
                rechargePayMoney.text = item.price

                val orderStateType = itemView.findViewById<TextView>(R.id.order_state_tv)
                orderStateType.text = item.stateTypeName

                val successLayout = itemView.findViewById<View>(R.id.success_layout)

                val failLayout = itemView.findViewById<ConstraintLayout>(R.id.fail_layout)

                // VOUCHER counts as success alongside SUCCESS. Every other state, including null,
                // takes the failure branch and shows the cause.
                if ("VOUCHER" == item.stateType || "SUCCESS" == item.stateType) {
                    failLayout.visibility = View.GONE
                    successLayout.visibility = View.VISIBLE
                    orderStateType.setBackgroundResource(R.drawable.bg_pay_record_success_right_tag)
                } else {
                    successLayout.visibility = View.GONE
                    failLayout.visibility = View.VISIBLE
                    orderStateType.setBackgroundResource(R.drawable.bg_pay_record_fail_right_tag)
                    // The reason text is set only in this branch. Recycled success rows hide the
                    // failure layout, so stale text there stays out of sight.
                    val failReason = itemView.findViewById<TextView>(R.id.fail_reason)
                    failReason.text = "失败原因：${item.cause}"
                }

                // Opens the detail screen with this order's id, and hideConductor is true for
                // every row.
                helper.itemView.setOnClickListener {
                    ARouter.getInstance().build("/tfpayment/RechargeDetailActivity")
                        .withString("orderId", item.id)
                        .withBoolean("hideConductor", true)
                        .navigation()
                }
            }
        }
    }

    override fun getRecordList(isRefresh: Boolean) {
        // A refresh resets mPageBean before the request, so the page number sent comes from the
        // reset state.
        if (isRefresh) {
            mPageBean.init()
        }

        // doOnSubscribe hands the subscription to addDisposable.
        tfMineApi
            .getRechargeOrderList(Data.getUserId(), mPageBean.next().toString(), mPageBean.pageSize.toString())
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PageBean<UserRechargeRecord>>() {
                override fun onSuccess(data: PageBean<UserRechargeRecord>) {
                    mPageBean.pageNo = data.pageNo
                    // An empty first page shows the empty state and returns before hasMoreData and
                    // the adapter are touched. An empty later page is still appended, with hasNext
                    // reporting whether more exist.
                    if (isRefresh && (data.list == null || data.list.size == 0)) {
                        mView?.showEmptyState()
                        return
                    }
                    mView?.hasMoreData(data.hasNext())
                    mView?.showContentState()
                    if (isRefresh) {
                        rechargeRecordAdapter.setNewData(data.list)
                    } else {
                        rechargeRecordAdapter.addData(data.list)
                    }
                }

                override fun onFail(e: ApiException?) {
                    // A failed later page rolls pageNo back by one, stops further load-more and
                    // shows a toast, keeping the rows already shown. A failed first page goes to
                    // handleError instead.
                    if (mPageBean.pageNo > 1) {
                        mPageBean.pageNo--
                        mView?.hasMoreData(false)
                        ToastUtils.showErrorToast(e?.message)
                    } else {
                        handleError(e)
                    }
                }

                override fun finished(success: Boolean) {
                    mView?.onLoadFinish(success)
                }
            })
    }
}
