/*
 * Declares the payment screen's view and presenter interfaces. The presenter side asks for default
 * or usable coupons, requests payment data from many account fields, checks payment status and
 * queries the payment result. The view side receives coupons, the data to start a payment, order
 * identifiers and the checked result. Through its getters it also exposes the amount, energy type,
 * source id, order id and chosen coupon ids.
 */
package com.brivevel.life001.tfpayment.mvp.payment

import com.google.gson.JsonObject
import com.brivevel.life001.commonutils.bean.FeeMainArrearsBean
import com.brivevel.life001.commonutils.bean.RecommendCoupon
import com.brivevel.life001.commonutils.bean.TfPayResult
import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.PayResult

interface PaymentContract {
    /**
     * Extends the base network view, so any implementer must also handle the loading, content,
     * error and empty states.
     */
    interface View : IContract.IBaseNetworkView {

        fun showDefaultCoupon(coupons: List<RecommendCoupon>?)

        fun showCanUseCoupon(coupons: UserCoupons)

        fun checkPaySuccess(result: PayResult)

        /**
         * Receives the payment data together with the same payType string that was handed to the
         * presenter calls.
         */
        fun toPay(results: TfPayResult, payType: String?)

        fun showOrderInfo(orderId: String?, orderSn: String?)

        /**
         * 缴费金额
         */
        fun getPayAmount(): Double?

        /**
         * 水量，燃气为气量，电量
         */
        fun getAmount(): String?

        /***
         * 缴费类型 水电气
         */
        fun getEnergyType(): String?

        /***
         * 缴费渠道  支付宝 sourceType  提供数据
         */
        fun getSourceId(): String?

        /***
         * 支付成功后的订单ID
         */
        fun getOrderId(): String?

        /**
         * 获取使用的优惠劵列表
         */
        fun getCouponsIds(): List<String?>?

    }

    /**
     * Every call returns Unit, so results reach the screen only through the View callbacks above.
     */
    interface Presenter {


        /**
         * 获取默认优惠劵列表
         */
        fun getDefaultCoupon(isChecked: Boolean, payType: String)

        /***
         * 获取可以使用的优惠劵列表
         */
        fun getCanUseCoupon(payType: String)

        /**
         * 条用支付接口数据
         */
        fun getPayData(
            mYYqyBm: String?,
            mYhbh: String?,
            mPayMoney: Double?,
            mEnergyType: String?,
            mJFtype: String?,
            feeMainArrearsBean: FeeMainArrearsBean?,
            mYhmc: String?,
            mYhdz: String?,
            snowPayReq: JsonObject?,
            payType: String?
        )

        /***
         * 检查支付状态
         */
        fun checkPayStatus(payType: String)

        /***
         * 查询支付结果
         */
        fun checkPayResult()

        /**
         * Takes no arguments and returns nothing, so any effect must come back through the View.
         */
        fun getPayActivity()
    }

}
