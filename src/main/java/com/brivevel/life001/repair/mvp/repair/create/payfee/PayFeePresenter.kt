/*
 * Runs the door-fee prepayment step of a repair order. It loads the coupons usable for the fee,
 * binds the chosen coupons, and then asks for a payment code whose kind depends on whether the
 * binding made the order free. A free order finishes at once. Otherwise WeChat app pay starts
 * through PayUtil, and after the client reports success a countdown timer asks the server for the
 * paid status until it confirms or time runs out. repairWxPay and checkResult share
 * currentOrderSn, so it must be set before the timer starts. Both finishing paths show a toast,
 * open the commit result screen and post CreateOrderSuccess.
 */
package com.brivevel.life001.repair.mvp.repair.create.payfee

import android.os.CountDownTimer

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.BindCouponParams
import com.brivevel.life001.commonutils.bean.BindCouponResult
import com.brivevel.life001.commonutils.bean.BindCouponType
import com.brivevel.life001.commonutils.bean.PayInfo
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
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.bean.CreateOrderSuccess
import com.brivevel.life001.repair.bean.RepairPrepayFee

import org.greenrobot.eventbus.EventBus

class PayFeePresenter(view: IPayFeeView) : RepairBasePresenter<IPayFeeView>(view) {

    /**
     * Set by repairWxPay and read by checkResult on each tick; it stays empty until a WeChat
     * payment is started.
     */
    private var currentOrderSn: String = ""
    /**
     * With 30000 ms in total and a 2000 ms interval, the timer ticks about fifteen times, and each
     * tick sends one status request.
     */
    private val timer: CountDownTimer = object : CountDownTimer(30000, 2000) {

        override fun onTick(millisUntilFinished: Long) {
            checkResult()
        }

        // Reached only if no poll reported a paid status, because a paid result cancels the timer
        // first.
        override fun onFinish() {
            // 获取支付结果超时
            mView?.hideLoading()
            ToastUtils.showErrorToast("获取支付结果超时")
        }
    }

    /**
     * Sends the user id, the fee coupon type, and the view's amount and order number, with an
     * empty string and null for the other arguments. The coupons go to showCoupons, and failures
     * go to handleError.
     */
    fun getCanUseCoupon() {
        commonApi
                .getCanUseCoupon(
                        Data.getUserId(),
                        "",
                        UseCouponType.FEE.value,
                        mView?.getAmount(),
                        mView?.getOrderSn(),
                        null
                )
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<UserCoupons>() {
                    override fun onSuccess(data: UserCoupons) {
                        mView?.showCoupons(data)
                    }

                    override fun onFail(e: ApiException) {
                        handleError(e)
                    }

                    override fun finished(success: Boolean) {
                        // do nothing
                    }
                })
    }

    /**
     * Builds the bind request from the stored user's mobile, the door-to-door prepay type, the
     * view's selected coupon ids and its order number.
     */
    fun bindCoupon() {
        val user = Data.getUser()
        val couponParams = BindCouponParams(
                user?.userInfo?.mobile,
                BindCouponType.TYPE_PREPAY_DTD.value,
                "",
                mView?.getCouponIds(),
                mView?.getOrderSn()
        )
        commonApi.bindCoupons(
                couponParams
        ).doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<BindCouponResult>() {
                    override fun onSuccess(result: BindCouponResult) {
                        // If the view returns no prepay fee, nothing more happens after a
                        // successful bind.
                        mView?.getRepairPrepayFee()?.let {
                            getRepairPayInfo(
                                    result.isFree(),
                                    it
                            )
                        }
                    }

                    override fun onFail(e: ApiException) {
                        handleError(e)
                    }

                    override fun finished(success: Boolean) {
                        // do nothing
                    }
                })
    }

    /**
     * Shows loading before the request, and finished hides it again. For a non-free order,
     * repairWxPay shows its own loading later.
     */
    fun getRepairPayInfo(isFree: Boolean, fee: RepairPrepayFee) {
        mView?.showLoading()
        val param = TongLianParam()
        param.orderIds = listOf(fee.orderSn)
        param.payBusinessType = TongLianParam.ORDER_TYPE_DOOR_FEE
        // A free order asks for the free single code, and any other order asks for the WeChat app
        // code.
        param.payCode = if (isFree)
            TongLianParam.PAY_CODE_FREE_SINGLE
        else
            TongLianParam.PAY_CODE_UNION_WX_APP
        commonApi
                .getPayCode(Data.getUserId(), param)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<PayInfo>() {
                    // Unlike the other requests here, a failure only shows the error message and
                    // does not go through handleError.
                    override fun onFail(e: ApiException?) {
                        ToastUtils.showErrorToast(e?.message)
                    }

                    override fun onSuccess(payInfo: PayInfo) {
                        // A free order needs no payment, so it goes straight to the commit result
                        // screen.
                        if (isFree) {
                            ToastUtils.showSuccessToast("提交成功")
                            ARouter.getInstance().build("/repair/RepairCommitResultActivity").navigation()
                            EventBus.getDefault().post(CreateOrderSuccess())
                        } else {
                            // Without the WeChat app data there is nothing to launch, so the
                            // method returns before calling pay.
                            if (payInfo.weChatAPPInfo == null) {
                                ToastUtils.showErrorToast("支付失败")
                                return
                            }
                            repairWxPay(payInfo, fee.orderSn.orEmpty())
                        }
                    }

                    override fun finished(success: Boolean) {
                        mView?.hideLoading()
                    }
                })
    }

    /**
     * 维修微信支付
     *
     * @param payInfo 支付信息
     * @param orderSn 订单号
     */
    internal fun repairWxPay(payInfo: PayInfo, orderSn: String) {
        // Stored before pay starts so that the later polling asks about this order.
        currentOrderSn = orderSn
        val weChatAPPInfo = payInfo.weChatAPPInfo
        // 微信支付
        val impli = WXPayInfoImpli()
        // Copies the server's WeChat fields into the pay object. The same appId is also used to
        // get the WXPay instance.
        impli.appId = weChatAPPInfo.appid
        impli.nonceStr = weChatAPPInfo.noncestr
        impli.packageName = weChatAPPInfo.packageX
        impli.partnerId = weChatAPPInfo.partnerid
        impli.prepayId = weChatAPPInfo.prepayid
        impli.sign = weChatAPPInfo.sign
        impli.timeStamp = weChatAPPInfo.timestamp
        PayUtil.pay(
                WXPay.getInstance(ActivityTask.getInstance().currentActivity(),
                        impli.appId),
                ActivityTask.getInstance().currentActivity(),
                impli,
                object : IPayCallback {
                    // The client's success is not taken as final; the timer polls the server to
                    // confirm the payment.
                    override fun success(transaction: String) {
                        mView?.showLoading("提交中···")
                        timer.start()
                    }

                    override fun failed(code: Int) {
                        ToastUtils.showErrorToast("支付失败")
                        mView?.hideLoading()
                    }

                    override fun cancel() {
                        ToastUtils.showWarningToast("支付取消")
                        mView?.hideLoading()
                    }
                }
        )
    }

    private fun checkResult() {
        // Asks for the status of the stored order with the door-fee type. A false result or a
        // failed request is ignored, so the next tick simply asks again.
        repairApi.getPayStatus(currentOrderSn, TongLianParam.ORDER_TYPE_DOOR_FEE)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<Boolean>() {
                    override fun onSuccess(payStatus: Boolean) {
                        if (payStatus) {
                            ToastUtils.showSuccessToast("提交成功")
                            ARouter.getInstance().build("/repair/RepairCommitResultActivity").navigation()
                            EventBus.getDefault().post(CreateOrderSuccess())
                            // Cancelling stops further ticks and keeps onFinish from showing the
                            // timeout toast after a success.
                            timer.cancel()
                            mView?.hideLoading()
                        }
                    }

                    override fun finished(success: Boolean) {
                        // do nothing
                    }

                    override fun onFail(e: ApiException?) {
                        // do nothing
                    }
                })
    }

}
