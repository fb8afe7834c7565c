/*
 * Drives agency order submission. getCouponData fetches usable and recommended coupons in parallel
 * and shows them with their summed discount. bindCoupon binds the chosen coupons, stores the
 * returned order number in bindOrderSn, then calls crateOrder. crateOrder checks name and phone,
 * creates the order, and either pays it free or opens the pay dialog. payFree requests a free pay
 * code, then routes to the result or order detail screen. bindOrderSn is the shared state linking
 * the bind step to order creation, and every subscription is registered through addDisposable.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.submitorder

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.BindCouponParams
import com.brivevel.life001.commonutils.bean.BindCouponResult
import com.brivevel.life001.commonutils.bean.BindCouponType
import com.brivevel.life001.commonutils.bean.PayBusinessType
import com.brivevel.life001.commonutils.bean.PayInfo
import com.brivevel.life001.commonutils.bean.RecommendCoupon
import com.brivevel.life001.commonutils.bean.TongLianParam
import com.brivevel.life001.commonutils.bean.UseCouponType
import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.RegexUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.BusinessOrderId
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class BusinessSubmitPresenter(view: BusinessSubmitContract.View) :
    TfPaymentBasePresenter<BusinessSubmitContract.View>(view),
    BusinessSubmitContract.Presenter {
    /**
     * Empty until a successful bindCoupon sets it. crateOrder sends it as "orderSn", and a later
     * bindCoupon passes the previous value back.
     */
    private var bindOrderSn: String = ""

    fun getCouponData() {
        // zip waits until both requests emit and pairs their first items; if either fails, onFail
        // runs and nothing is shown. Example: recommendations with discount amounts 5 and 3.5 pass
        // a discount of 8.5 and both ids as checked.
        Observable.zip(getCanUseCoupon(),
            getRecommendCoupon(),
            BiFunction<UserCoupons, List<RecommendCoupon>, List<RecommendCoupon>> { t1, t2 ->
                mView?.showCoupons(t1, t2.sumByDouble { it.discountAmount!!.toDouble() },
                    t2.map { it.id }.toList())
                // The subscriber's onSuccess ignores this list, so the showCoupons call inside the
                // zipper is the only visible effect.
                t2
            })
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .subscribe(object : AppCallBack<List<RecommendCoupon>>() {
                override fun onSuccess(t: List<RecommendCoupon>) {

                }

                override fun onFail(e: ApiException?) {
                    // Errors from either zipped request arrive here.
                    handleError(e)
                }

                override fun finished(success: Boolean) {

                }
            })
    }

    /**
     * Queries coupons usable for the view's category and amount under the AGENCY use type.
     * RxScheduler.sync's transform is applied before getCouponData zips it.
     */
    private fun getCanUseCoupon(): Observable<UserCoupons> {
        return commonApi.getCanUseCoupon(
            Data.getUserId(),
            mView?.getCategoryId(),
            UseCouponType.AGENCY.value,
            mView?.getAmount(),
            "",
            null
        ).doOnSubscribe { disposable: Disposable ->
            addDisposable(disposable)
        }.compose(RxScheduler.sync())
    }

    /**
     * Uses the same category, amount and use type as getCanUseCoupon; getCouponData sums the
     * discounts of the returned coupons.
     */
    private fun getRecommendCoupon(): Observable<List<RecommendCoupon>> {
        return commonApi.getRecommendCoupons(
            Data.getUserId(),
            mView?.getCategoryId(),
            UseCouponType.AGENCY.value,
            mView?.getAmount(),
            null
        ).doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
    }

    fun bindCoupon() {
        // Source ids are joined with commas, so ["a","b"] becomes "a,b"; a missing view or list
        // gives null.
        val params = BindCouponParams(
            Data.getUser()?.userInfo?.mobile,
            BindCouponType.AGENCY_ORDER_EARNEST_1.value,
            mView?.getSourceIds()?.joinToString(","),
            mView?.getCouponsId(),
            bindOrderSn
        )
        commonApi.bindCoupons(params)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<BindCouponResult>() {
                override fun onSuccess(t: BindCouponResult) {
                    mView?.showUseCouponResult(t)
                    // Stored before crateOrder runs, because crateOrder reads bindOrderSn into the
                    // "orderSn" field.
                    bindOrderSn = t.orderSn
                    // A successful bind leads straight to order creation, and the bind result's
                    // isFree later chooses between payFree and the pay dialog.
                    crateOrder(t.isFree())
                }

                override fun onFail(e: ApiException?) {
                    // Lets the view react to the failed bind before the shared error handling
                    // runs.
                    mView?.bindCouponFail()
                    handleError(e)
                }

                override fun finished(success: Boolean) {

                }
            })
    }

    override fun crateOrder(isFree: Boolean) {
        val name = mView?.getName()
        val phone = mView?.getPhone()
        // Both checks run before showLoading, so a rejected form returns after a warning toast
        // without loading or a request.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showWarningToast("请输入联系人")
            return
        }
        if (!RegexUtils.checkPhone(phone)) {
            ToastUtils.showWarningToast("请输入正确的联系方式")
            return
        }
        mView?.showLoading()
        val map = HashMap<String, Any?>()
        with(map) {
            this["categoryId"] = mView?.getCategoryId()
            this["phone"] = phone
            this["name"] = name
            // Still empty if crateOrder runs without an earlier successful bind.
            this["orderSn"] = bindOrderSn
            this["ids"] = mView?.getSourceIds()
        }
        tfMineApi.createAgencyOrder(Data.getUserId(), map)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<BusinessOrderId>() {
                override fun onSuccess(t: BusinessOrderId) {
                    // isFree is captured from the call. For example, true from the bind result
                    // sends rechargeOrderId to payFree and skips the dialog.
                    if (isFree) {
                        payFree(t.rechargeOrderId)
                    } else {
                        mView?.showPayDialog(t)
                    }
                }

                override fun onFail(e: ApiException?) {
                    // Unlike the coupon calls, this failure only shows the error message as a
                    // toast.
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun finished(success: Boolean) {
                    // Runs on both success and failure, closing the loading started before the
                    // request.
                    mView?.onLoadFinish(success)
                }
            })
    }

    /**
     * Pays one order as an agency earnest payment using the free single pay code, without a pay
     * dialog.
     */
    fun payFree(orderId: String) {
        mView?.showLoading()
        val param = TongLianParam().apply {
            setOrderIds(listOf(orderId))
            setPayBusinessType(PayBusinessType.AGENCY_ORDER_EARNEST.value)
            setPayCode(TongLianParam.PAY_CODE_FREE_SINGLE)
        }
        commonApi.getPayCode(Data.getUserId(), param)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PayInfo>() {
                override fun onSuccess(t: PayInfo) {
                    ARouter.getInstance()
                        .build("/tfpayment/BusinessPayResultActivity")
                        .withString("payBusinessType", PayBusinessType.AGENCY_ORDER_EARNEST.value)
                        .withString("orderId", orderId)
                        .navigation()
                    // After navigating, SubmitOrderActivity is closed through ActivityTask so the
                    // form is left behind.
                    ActivityTask.getInstance().killActivity(SubmitOrderActivity::class.java)
                }

                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                    // The order was already created, so on failure the user is sent to its detail
                    // page titled as awaiting payment.
                    ARouter.getInstance()
                        .build("/tfpayment/BusinessOrderDetailActivity")
                        .withString("orderId", orderId)
                        .withString("title", "待支付")
                        .navigation()
                    // Both outcomes close the submit screen in the same way.
                    ActivityTask.getInstance().killActivity(SubmitOrderActivity::class.java)
                }

                override fun finished(success: Boolean) {
                    // Ends the loading shown at the start of payFree, whatever the result.
                    mView?.onLoadFinish(success)
                }

            })
    }
}
