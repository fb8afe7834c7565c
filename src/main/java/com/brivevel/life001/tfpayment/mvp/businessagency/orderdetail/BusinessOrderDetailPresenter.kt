/*
 * Presenter for the agency order detail screen: it loads the order with its step log, queries
 * usable coupons, binds chosen coupons and settles an order through the free pay code. Each
 * request follows the same chain. It registers its subscription through addDisposable, switches
 * threads with RxScheduler.sync and reports through an AppCallBack whose onSuccess, onFail and
 * finished hooks call back into IBusinessOrderDetailView. Request inputs are read from the view
 * when each call is built, and stepAdapter is filled from the loaded detail's logList.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.orderdetail

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.BindCouponParams
import com.brivevel.life001.commonutils.bean.BindCouponResult
import com.brivevel.life001.commonutils.bean.PayBusinessType
import com.brivevel.life001.commonutils.bean.PayInfo
import com.brivevel.life001.commonutils.bean.TongLianParam
import com.brivevel.life001.commonutils.bean.UseCouponType
import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.BusinessOrderDetail
import com.brivevel.life001.tfpayment.bean.ServerStep
import com.brivevel.life001.tfpayment.mvp.businessagency.submitorder.SubmitOrderActivity

import com.alibaba.android.arouter.launcher.ARouter

class BusinessOrderDetailPresenter(view: IBusinessOrderDetailView) : TfPaymentBasePresenter<IBusinessOrderDetailView>(view) {
    /**
     * Draws the log as a vertical timeline. The first step gets the shadowed circle and later
     * steps the plain one. The dashed connector is hidden below the last step.
     */
    val stepAdapter: BaseQuickAdapter<ServerStep, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ServerStep, BaseViewHolder>(R.layout.item_server_step_layout) {
            override fun convert(helper: BaseViewHolder, item: ServerStep) {
                val itemView = helper.itemView
                val pos = helper.adapterPosition
                when {
                    // Branch order matters: in a one-step list position 0 is also the last index,
                    // so it lands here and the size check hides the dash. With three steps, 0 gets
                    // shadow plus dash, 1 gets plain plus dash, and 2 gets plain with no dash.
                    pos == 0 -> {
                        itemView.findViewById<View>(R.id.tag_step).background = itemView.resources
                                .getDrawable(R.drawable.bg_circle_blue_shadow)
                        if (data.size == 1)
                            itemView.findViewById<View>(R.id.view_dash).visibility = View.GONE
                        else itemView.findViewById<View>(R.id.view_dash).visibility = View.VISIBLE
                    }
                    pos == data.size - 1 -> {
                        itemView.findViewById<View>(R.id.tag_step).background = itemView.resources
                                .getDrawable(R.drawable.bg_circle_blue)
                        itemView.findViewById<View>(R.id.view_dash).visibility = View.GONE
                    }
                    else -> {
                        itemView.findViewById<View>(R.id.tag_step).background = itemView.resources
                                .getDrawable(R.drawable.bg_circle_blue)
                        itemView.findViewById<View>(R.id.view_dash).visibility = View.VISIBLE
                    }
                }
                itemView.findViewById<TextView>(R.id.tv_step_title).text = item.type
                itemView.findViewById<TextView>(R.id.tv_des).text = item.description
                itemView.findViewById<TextView>(R.id.tv_date).text = item.createTime
            }
        }
    }

    fun getOrderDetail() {
        this.tfMineApi
                .getBusinessOrderDetail(Data.getUserId(), mView?.getOrderId())
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<BusinessOrderDetail>() {
                    // The view receives the detail first, then logList replaces the timeline data.
                    override fun onSuccess(data: BusinessOrderDetail) {
                        mView?.showDetail(data)
                        stepAdapter.setNewData(data.logList)
                        mView?.showContentState()
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }
                    // Hands the outcome flag to the view's onLoadFinish.
                    override fun finished(success: Boolean) {
                        mView?.onLoadFinish(success)
                    }
                })
    }

    /**
     * checkedIds is not sent with the request; it is passed unchanged to showCoupons with the
     * result. The empty finished hook means onLoadFinish is not called for this request.
     */
    fun getCanUseCoupon(checkedIds: List<String>) {
        this.commonApi.getCanUseCoupon(Data.getUserId(), mView?.getSourceId(), UseCouponType.AGENCY.value , mView?.getCost(), mView?.getOrderSn(),null)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<UserCoupons>() {
                    override fun onSuccess(data: UserCoupons) {
                        mView?.showCoupons(data, checkedIds)
                        mView?.showContentState()
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }
                    override fun finished(success: Boolean) {
                    }
                })
    }

    /**
     * payBusinessType is not part of the request; it is only relayed to showBindResult. The coupon
     * ids come from the view as one string.
     */
    fun bindCoupon(payBusinessType: String) {
        val param = BindCouponParams(Data.getUser()?.userInfo?.mobile, mView?.getOrderType(), mView?.getBusinessId(),
                mView?.getCouponIds())
        this.commonApi.bindCoupons(param)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<BindCouponResult>() {
                    override fun onSuccess(result: BindCouponResult) {
                        mView?.showBindResult(result, payBusinessType)
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }
                    override fun finished(success: Boolean) {
                    }
                })
    }

    /**
     * Requests a pay code for just this order id using the free single-order code, after showing
     * the loading state.
     */
    fun payFree(orderId: String, payBusinessType: String) {
        mView?.showLoading()
        val payParam = TongLianParam()
        payParam.orderIds = listOf(orderId)
        payParam.payBusinessType = payBusinessType
        payParam.payCode = TongLianParam.PAY_CODE_FREE_SINGLE
        this.commonApi.getPayCode(Data.getUserId(), payParam)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<PayInfo>() {
                    // Success opens the pay result screen, then closes the submit order screen.
                    override fun onSuccess(payInfo: PayInfo) {
                        mView?.freePaySuccess()
                        ARouter.getInstance()
                                .build("/tfpayment/BusinessPayResultActivity")
                                .withString("payBusinessType", payBusinessType)
                                .withString("orderId", orderId)
                                .navigation()
                        ActivityTask.getInstance().killActivity(SubmitOrderActivity::class.java) //关闭支付页面
                    }

                    // Failure reopens the order in its detail screen titled 待支付. The submit screen
                    // is closed in this branch too, so neither outcome returns to it.
                    override fun onFail(e: ApiException?) {
                        ToastUtils.showErrorToast(e?.message)
                        ARouter.getInstance()
                                .build("/tfpayment/BusinessOrderDetailActivity")
                                .withString("orderId", orderId)
                                .withString("title", "待支付") //状态
                                .navigation()
                        ActivityTask.getInstance().killActivity(SubmitOrderActivity::class.java) //关闭支付页面
                    }

                    // Only this request and getOrderDetail forward finished to onLoadFinish.
                    override fun finished(success: Boolean) {
                        mView?.onLoadFinish(success)
                    }
                })
    }
}
