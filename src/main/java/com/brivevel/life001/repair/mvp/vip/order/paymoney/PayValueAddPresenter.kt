/*
 * Runs checkout for a service order that can use discount coupons. getCouponData fetches usable
 * and recommended coupons together and hands both, with the summed recommended discount, to the
 * view. The payment path is a chain of calls: bindCoupon returns an order number and a free flag,
 * addOrder submits the order with them, and getPayCode either reports success at once for free
 * orders or passes the returned payment info to callWxPay. Each network call is registered through
 * addDisposable, and each step reads its inputs from the view when it runs.
 */
package com.brivevel.life001.repair.mvp.vip.order.paymoney

import android.content.Context

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.BindCouponParams
import com.brivevel.life001.commonutils.bean.BindCouponResult
import com.brivevel.life001.commonutils.bean.BindCouponType
import com.brivevel.life001.commonutils.bean.PayInfo
import com.brivevel.life001.commonutils.bean.RecommendCoupon
import com.brivevel.life001.commonutils.bean.TongLianParam
import com.brivevel.life001.commonutils.bean.UseCouponType
import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.pay.IPayCallback
import com.brivevel.life001.commonutils.pay.PayUtil
import com.brivevel.life001.commonutils.pay.wxpay.WXPay
import com.brivevel.life001.commonutils.pay.wxpay.WXPayInfoImpli
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.bean.PropertyVipServiceOrderBean
import com.brivevel.life001.repair.widgets.ExecuteResultToast

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.HashMap

class PayValueAddPresenter(view: IPayValueAddView) : RepairBasePresenter<IPayValueAddView>(view) {

    /**
     * Starts empty and is replaced by the order number from each successful bind, so a later
     * bindCoupon call sends the previous order number back.
     */
    private var bindOrderSn = ""

    /**
     * 同时拉取可用优惠券与推荐优惠券，合计推荐券的优惠金额后交给视图展示
     */
    fun getCouponData() {
        // zip emits only once both requests have produced a value, so the view is updated with a
        // matching pair of coupon lists; if either request fails, onFail runs instead and the view
        // is not updated.
        Observable.zip(getCanUseCoupon(), getRecommendCoupon(), BiFunction<UserCoupons, List<RecommendCoupon>, List<RecommendCoupon>> { userCoupons, recommendCoupons ->
            var total = 0.0
            recommendCoupons.forEach {
                // For example, two recommended coupons with discount amounts "5" and "3.5" give a
                // total of 8.5; an empty list gives 0.0.
                total += it.discountAmount!!.toDouble()
            }
            // The view is updated here, inside the combiner, and not in onSuccess, and only the
            // recommended coupon ids are passed on.
            mView?.showCoupons(userCoupons, total, recommendCoupons.map { it.id })
            recommendCoupons
        })
                .doOnSubscribe(this::addDisposable)
                .subscribe(object : AppCallBack<List<RecommendCoupon>>() {
                    override fun onSuccess(t: List<RecommendCoupon>) {}

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun finished(success: Boolean) {
                    }
                })
    }

    /**
     * Queries coupons for the current user, the view's source id and amount, with the discount
     * usage type; view values are read when this method is called.
     */
    private fun getCanUseCoupon(): Observable<UserCoupons> {
        return commonApi.getCanUseCoupon(
                Data.getUserId(),
                mView?.getSourceId(),
                UseCouponType.DISCOUNT.value,
                mView?.getAmount(),
                "",
                null
        )
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
    }

    /**
     * Takes the same user, source, type and amount as getCanUseCoupon, so the two lists describe
     * the same purchase.
     */
    private fun getRecommendCoupon(): Observable<List<RecommendCoupon>> {
        return commonApi.getRecommendCoupons(
                Data.getUserId(),
                mView?.getSourceId(),
                UseCouponType.DISCOUNT.value,
                mView?.getAmount(),
                null
        ).doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
    }

    /**
     * First step of payment: binds the view's chosen coupons to the service order and, on success,
     * continues straight to addOrder.
     */
    fun bindCoupon() {
        val body = BindCouponParams(
                Data.getUser()?.userInfo?.mobile,
                BindCouponType.SERVICE_ORDER.value,
                mView?.getSourceId(),
                mView?.getCouponsId(),
                bindOrderSn
        )
        commonApi.bindCoupons(body)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<BindCouponResult>() {
                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun onSuccess(t: BindCouponResult) {
                        // Saving the order number before calling addOrder keeps it for the next
                        // bindCoupon call, even if adding the order fails.
                        bindOrderSn = t.orderSn
                        // The bind result decides whether the later payment request uses the free
                        // pay code or WeChat App pay.
                        addOrder(t.isFree(), t.orderSn)
                    }

                    override fun finished(success: Boolean) {}
                })
    }

    /**
     * Builds the order request from the view's address data and selected card, then chains to
     * getPayCode with the created order's id.
     */
    fun addOrder(isFree: Boolean, orderSn: String?) {
        val params = mView!!.getParamBody()!!
        mView?.showLoading()
        val requestBean: MutableMap<String, Any?> = HashMap()
        requestBean["userPhone"] = params.userPhone
        requestBean["userId"] = Data.getUserId()
        requestBean["idRepairRegion"] = params.idRepairRegion
        requestBean["idCallCenter"] = params.idCallCenter
        requestBean["communityName"] = params.communityName
        requestBean["building"] = params.building
        requestBean["houseNum"] = params.houseNum


        // Carries the order number from the coupon bind, which links the new order to the bound
        // coupons.
        requestBean["orderSn"] = orderSn
        requestBean["inputType"] = "SELF"
        val list = mutableListOf<Any?>()
        val repairOrderTypeDto = mutableMapOf<String, Any?>()
        repairOrderTypeDto["idList"] = mView?.getVipCard()?.id
        repairOrderTypeDto["type"] = mView?.getVipCard()?.type
        list.add(repairOrderTypeDto)
        requestBean["repairOrderTypeDto"] = list

        repairApi.addRepairDiscountOrder(Data.getUserId(), requestBean)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<PropertyVipServiceOrderBean>() {
                    override fun onSuccess(rspValueService: PropertyVipServiceOrderBean) {
                        // Passes no bank card id, and passes on the isFree flag from the coupon
                        // bind unchanged.
                        getPayCode(rspValueService.id, TongLianParam.ORDER_TYPE_TF_REPAIR_SERVICE, null, isFree)
                    }

                    override fun finished(aBoolean: Boolean) {
                        mView?.hideLoading()
                    }

                    override fun onFail(error: ApiException?) {
                        // A failure with no ApiException shows no message.
                        if (error != null) {
                            ExecuteResultToast(ActivityTask.getInstance().currentActivity() as Context).showError(error.message)
                        }
                    }
                })
    }

    /**
     * 获取支付信息
     *
     * @param orderId 订单 id
     * @param isFree 为 true 时使用免支付方式，否则使用微信 App 支付
     */
    fun getPayCode(orderId: String, payBusinessType: String?, bankCardId: String?, isFree: Boolean) {
        val body = TongLianParam().apply {
            orderIds = listOf(orderId)
            this.payBusinessType = payBusinessType
            // Only the isFree flag picks the pay code, and the amount is not checked here.
            payCode = if (isFree) TongLianParam.PAY_CODE_FREE_SINGLE else TongLianParam.PAY_CODE_UNION_WX_APP
            this.bankCardId = bankCardId
        }
        commonApi.getPayCode(Data.getUserId(), body)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<PayInfo>() {
                    override fun onFail(e: ApiException?) {
                        if (e != null) {
                            ExecuteResultToast(ActivityTask.getInstance().currentActivity() as Context).showError(e.message)
                        }
                    }

                    override fun onSuccess(t: PayInfo) {
                        // Free orders count as paid once the pay info request succeeds, and the
                        // returned payment info is not read.
                        if (isFree) {
                            mView?.paySuccess()
                        } else {
                            // Without WeChat App info there is nothing to launch, so an error
                            // toast is shown and paySuccess is not called.
                            if (t.weChatAPPInfo == null) {
                                ExecuteResultToast(ActivityTask.getInstance().currentActivity() as Context).showError("\u652f\u4ed8\u5931\u8d25")
                            } else {
                                callWxPay(t)
                            }
                        }
                    }

                    override fun finished(success: Boolean) {
                        // Runs after both success and failure; on the WeChat path it reports only
                        // the pay info request, before the user has paid.
                        mView?.onLoadFinish(success)
                    }
                })
    }

    /**
     * Copies the server's WeChat fields into the pay object and starts payment in the current
     * activity; the result arrives later through the callback.
     */
    private fun callWxPay(t: PayInfo) {
        val weChatAPPInfo = t.weChatAPPInfo
        val weChatPayInfo = WXPayInfoImpli().apply {
            appId = weChatAPPInfo.appid
            nonceStr = weChatAPPInfo.noncestr
            packageName = weChatAPPInfo.packageX
            partnerId = weChatAPPInfo.partnerid
            prepayId = weChatAPPInfo.prepayid
            sign = weChatAPPInfo.sign
            timeStamp = weChatAPPInfo.timestamp
        }

        PayUtil.pay(WXPay.getInstance(ActivityTask.getInstance().currentActivity(), weChatPayInfo.appId), ActivityTask.getInstance().currentActivity(), weChatPayInfo,
                object : IPayCallback {
                    // paySuccess is called only when the pay SDK reports success; failure shows an
                    // error toast and cancel shows a warning toast, and neither informs the view.
                    override fun success(transaction: String) {
                        mView?.paySuccess()
                    }

                    override fun failed(code: Int) {
                        ExecuteResultToast(ActivityTask.getInstance().currentActivity() as Context).showError("\u652f\u4ed8\u5931\u8d25")
                    }

                    override fun cancel() {
                        ExecuteResultToast(ActivityTask.getInstance().currentActivity() as Context).showWarning("\u652f\u4ed8\u53d6\u6d88")
                    }
                })
    }
}
