/*
 * Drives a payment screen: it loads the enabled payment channels into `adapter`, marks them with
 * coupon and promotion flags, then creates an order and asks the server for payment parameters for
 * the chosen channel. `checkPayStatus` starts the chain: it fills the list, calls
 * `getDefaultCoupon` for each coupon-capable channel and then `getPayActivity`. Those callbacks
 * change items in `adapter.data` and then redraw the list. `getPayData` builds one `OrderLshReq`,
 * picks the order endpoint by payment kind, optionally binds the chosen coupons, and calls the
 * channel's create-order API, whose result goes to the view's `toPay`. `checkPayResult` later asks
 * the server for the result by order id, and `isGetOrder` records whether an order was ever
 * created.
 */
package com.brivevel.life001.tfpayment.mvp.payment

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonObject
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RetryFunc
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.BindCouponParams
import com.brivevel.life001.commonutils.bean.BindCouponType
import com.brivevel.life001.commonutils.bean.FeeMainArrearsBean
import com.brivevel.life001.commonutils.bean.PayActivity
import com.brivevel.life001.commonutils.bean.PayResultReq
import com.brivevel.life001.commonutils.bean.RecommendCoupon
import com.brivevel.life001.commonutils.bean.TfPayResult
import com.brivevel.life001.commonutils.bean.UseCouponType
import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GsonUtil
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.OrderLsh
import com.brivevel.life001.tfpayment.bean.OrderLshReq
import com.brivevel.life001.tfpayment.bean.PayResult
import com.brivevel.life001.tfpayment.bean.response.TfPayStatus
import com.brivevel.life001.tfpayment.bean.unLockEvent
import com.brivevel.life001.tfpayment.widgets.RechargeErrorDialog
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

/**
 * Each request subscribes through `addDisposable`, so its lifetime is tied to the base presenter's
 * disposable handling. Results reach the view only through the nullable `mView`.
 */
class PaymentPresenter(view: PaymentContract.View) : TfPaymentBasePresenter<PaymentContract.View>(view),
    PaymentContract.Presenter {
    /**
     * Becomes true the first time an order comes back in `getPayData`, and nothing shown resets
     * it. Its only effect is that a later failure for meter-reading payments closes the top
     * activity.
     */
    private var isGetOrder = false

    /**
     * Queries the payment result for the view's current order id. Errors are re-subscribed under
     * `RetryFunc(3, 2000)` before `onFail` is reached, and only a result with `isSuccess` true
     * reaches the view.
     */
    override fun checkPayResult() {
        tfMineApi.getPayResult(Data.getUserId(), mView?.getOrderId())
            .retryWhen(RetryFunc(3, 2000))
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PayResult>() {
                override fun onFail(e: ApiException?) {
                    ToastUtils.showShortToast(e?.message ?: "支付结果未返回，请稍后重试")
                }

                override fun onSuccess(t: PayResult) {
                    // A response that arrives but is not successful gets the same fallback toast
                    // as a failed request, so the user is told to try again later.
                    if (t.isSuccess) {
                        mView?.checkPaySuccess(t)
                    } else {
                        ToastUtils.showShortToast("支付结果未返回，请稍后重试")
                    }

                }

                override fun finished(success: Boolean) {
                }
            })
    }

    /**
     * Loads the channel list for the given `dwbm`, which is the entry point that later triggers
     * the coupon and promotion lookups.
     */
    override fun checkPayStatus(dwbm: String) {
        tfMineApi.getPayAuthStatus(dwbm)
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<TfPayStatus>>() {
                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun onSuccess(data: List<TfPayStatus>?) {
                    // Keeps only channels whose `isOpen` is "Y" and orders them by ascending
                    // `sortIndex`. A null response leaves `sortList` null, and the adapter is then
                    // given null.
                    val sortList = data?.filter { it.isOpen == "Y" }?.sortedBy { it.sortIndex }
                    // 支持优惠券支付的
                    sortList?.forEach {
                        // The checked state comes straight from `isDefault`, so several channels
                        // can start checked if the server marks more than one as default.
                        it.isChecked = it.isDefault == "Y"
                        if (TfPayStatus.supportCouponPay(it.payType)) {
                            // Fires one recommended-coupon request per coupon-capable channel. The
                            // requests start before `setNewData` below, but their callbacks read
                            // `adapter.data`, which is filled by then.
                            getDefaultCoupon(it.isChecked, it.payType)
                        }
                    }
                    adapter.setNewData(sortList)
                    // Promotions are only fetched when at least one open channel exists.
                    if (sortList?.isNotEmpty() == true) {
                        getPayActivity()
                    }
                }

                override fun finished(success: Boolean) {
                    // The content state is shown whether the request succeeded or failed.
                    mView?.showContentState()
                }
            })
    }

    /**
     * Creates an order and starts payment. The request is assembled from the arguments, sent to
     * the prepaid or postpaid order endpoint, the coupons are bound if needed, and then the
     * channel-specific create-order call runs. Loading is hidden in `finished` of whichever
     * subscriber is used.
     */
    override fun getPayData(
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
    ) {
        mView?.showLoading()
        val req = OrderLshReq()
        req.yyqybm = (mYYqyBm)
        req.settleUserNumber = (mYhbh)
        // The amount is sent as `Double.toString`, so 50.0 is sent as "50.0".
        req.payAmount = mPayMoney.toString()
        req.ynlx = (mEnergyType)
        req.jfType = (mJFtype)
        req.payBusinessType = "TFT_PAY"
        // For meter-reading payments, the name and address come from the first arrears entry, and
        // the detail lines come only from months the user ticked.
        if (mJFtype == "METER_READING_PAYMENT") {
            // If the arrears bean or its list is null or empty, no name, address or details are
            // set on the request.
            if (feeMainArrearsBean != null && feeMainArrearsBean.qfxxSumList != null && feeMainArrearsBean.qfxxSumList.size > 0) {
                val bean = feeMainArrearsBean.qfxxSumList[0]
                req.yhName = (bean.jshmc)
                req.ynAddress = (bean.jshdz)
                val list: MutableList<OrderLshReq.PayDetailDtosBean?> = java.util.ArrayList()
                for (qfxxSumsBean in feeMainArrearsBean.qfxxSumList) {
                    // Each ticked month adds one detail line: its `billMonth`, late fee `yswyj`,
                    // arrears `qfje`, the `MoneyUtils.add` of those two amounts, and `yslsh`.
                    if (qfxxSumsBean.isChecked) list.add(
                        OrderLshReq.PayDetailDtosBean(
                            qfxxSumsBean.billMonth,
                            qfxxSumsBean.yswyj.toString(),
                            qfxxSumsBean.qfje.toString(),
                            MoneyUtils.add(qfxxSumsBean.yswyj, qfxxSumsBean.qfje).toString(),
                            qfxxSumsBean.yslsh
                        )
                    )
                }
                req.payDetailDtos = (list)
            }
        } else {
            // Every payment kind except meter reading takes name and address from the arguments
            // instead.
            req.yhName = (mYhmc)
            req.ynAddress = (mYhdz)
        }
        // Device info is sent as JSON holding "brand model" and the Android release string.
        req.systemInfo = (GsonUtil.toJson(
            PayResultReq.systemInfoBean(
                Build.BRAND + " " + Build.MODEL,
                Build.VERSION.RELEASE
            )
        ))
        // The three prepaid kinds use `getOrderLshYff`, which also takes the `czcs` count. All
        // other kinds use `getOrderLshHff`.
        val orderLshObs: Observable<OrderLsh> = when (mJFtype) {
            "REMOTE_PAYMENT", "NFC_PAYMENT", "XLB_PAYMENT" -> {
                // XLB and NFC payments are tagged "XLB", and remote payments are tagged "YCCZ".
                req.ddlydm = (if (mJFtype == "XLB_PAYMENT" || mJFtype == "NFC_PAYMENT") "XLB" else "YCCZ")
                // `snowPayReq` must be non-null for these kinds. A missing JLDBH or ICKH key falls
                // back to an empty string.
                req.jldbh = (if (snowPayReq!!.has("JLDBH")) snowPayReq["JLDBH"].asString else "")
                req.ickh = (if (snowPayReq.has("ICKH")) snowPayReq["ICKH"].asString else "")
                // `cardType` is set only for XLB and NFC payments that carry `cardKind`, and is
                // null otherwise.
                req.cardType = ((if (mJFtype == "XLB_PAYMENT" || mJFtype == "NFC_PAYMENT") if (snowPayReq.has("cardKind")) snowPayReq["cardKind"].asString else null else null))
                // The Bluetooth device name is sent only for XLB payments.
                req.deviceName = (if (mJFtype == "XLB_PAYMENT" && snowPayReq.has("BluetoothDeviceName")) snowPayReq["BluetoothDeviceName"].asString else "")
                // Maps the channel's type to the server code. For example, the WX type becomes
                // "WX", and any unlisted type becomes "". `payCode` below follows the same mapping
                // with an "_APP" suffix.
                req.payType = ((if (payType == TfPayStatus.payTypeE.WX.type) "WX" else if (payType == TfPayStatus.payTypeE.ZFB.type) "ZFB" else if (payType == TfPayStatus.payTypeE.ABC.type) "ABC" else if (payType == TfPayStatus.payTypeE.ICBC.type) "ICBC" else if (payType == TfPayStatus.payTypeE.CCB.type) "CCB" else if (payType == TfPayStatus.payTypeE.TELECOM_WING.type) "TELECOM_WING" else ""))
                req.payCode = ((if (payType == TfPayStatus.payTypeE.WX.type) "WX_APP" else if (payType == TfPayStatus.payTypeE.ZFB.type) "ZFB_APP" else if (payType == TfPayStatus.payTypeE.ABC.type) "ABC_APP" else if (payType == TfPayStatus.payTypeE.ICBC.type) "ICBC_APP" else if (payType == TfPayStatus.payTypeE.CCB.type) "CCB_APP" else if (payType == TfPayStatus.payTypeE.TELECOM_WING.type) "TELECOM_WING_APP" else ""))
                // Energy type "E" sends a unit price of "0". Every other type reads GQDJ, so that
                // key must be present.
                val dj = if ("E" == mEnergyType) "0" else snowPayReq["GQDJ"].asString
                // `buyGNum` is read only for energy type "G", and is 0 for all others.
                val gscs = if ("G" == mEnergyType) snowPayReq["buyGNum"].asInt else 0
                val list: MutableList<OrderLshReq.PayDetailDtosBean?> = java.util.ArrayList()
                list.add(
                    OrderLshReq.PayDetailDtosBean(
                        dj,
                        mPayMoney.toString(),
                        mPayMoney.toString(),
                        gscs
                    )
                )
                req.payDetailDtos = (list)
                // The counter sent is the stored `czcs` plus one. For example, 4 becomes 5, and a
                // missing key gives -1 + 1 = 0.
                val czcs = (snowPayReq.get("czcs")?.asInt ?: -1) + 1
                req.czcs = czcs
                tfMineApi.getOrderLshYff(
                    Data.getUserId(), czcs, req
                ).compose(
                    RxScheduler.sync()
                )
            }
            else -> {
                tfMineApi.getOrderLshHff(Data.getUserId(), req).compose(RxScheduler.sync())
            }
        }

        // Runs once the order exists. It sets `isGetOrder`, shows the order ids, posts
        // `unLockEvent`, and then passes the order on, after binding coupons when needed.
        orderLshObs.flatMap {
            isGetOrder = true
            mView?.showOrderInfo(it.orderId, it.hyOrderSn)
            EventBus.getDefault().post(unLockEvent())
            // 支持优惠券支付时
            if (TfPayStatus.supportCouponPay(payType) && mView?.getCouponsIds()!!.isNotEmpty()) {
                commonApi.bindCoupons(
                    BindCouponParams(
                        Data.getUser()?.userInfo?.mobile,
                        BindCouponType.ENERGY.value,
                        it.orderId,
                        mView?.getCouponsIds()!!.joinToString(","),
                        ""
                    )
                ).doOnSubscribe(::addDisposable)
                    .compose(RxScheduler.sync())
                    .flatMap { _ ->
                        Observable.just(it)
                    }
            } else {
                Observable.just(it)
            }

        }.let { orderObs ->
            if (payType == TfPayStatus.payTypeE.ICBC.type) {
                orderObs.flatMap {
                    tfMineApi.icbcPayCreateOrderp(Data.getUserId(), it.orderId).compose(RxScheduler.sync())
                }.doOnSubscribe(::addDisposable).subscribe(object : AppCallBack<String>() {
                    override fun finished(success: Boolean) {
                        mView?.hideLoading()
                    }

                    override fun onSuccess(tfPayResult: String) {
                        mView?.toPay(TfPayResult(tfPayResult), payType)
                    }

                    override fun onFail(e: ApiException?) {
                        // YC_PAYMENT errors open a `RechargeErrorDialog` on the current activity.
                        // Other kinds show a toast, and meter-reading payments also close the top
                        // activity once an order has been created.
                        if (mJFtype == "YC_PAYMENT") {
                            val dialog =
                                RechargeErrorDialog(ActivityTask.getInstance().currentActivity(), e?.message)
                            dialog.show()
                        } else {
                            ToastUtils.showErrorToast(e?.message)
                            if (isGetOrder && mJFtype == "METER_READING_PAYMENT") {
                                ActivityTask.getInstance().killTopActivity()
                            }
                        }
                    }
                })
            } else {
                orderObs.flatMap {
                    // Any payType other than WX, ABC, TELECOM_WING or CCB falls through to the
                    // Alipay call, including ZFB and unknown types.
                    when (payType) {
                        TfPayStatus.payTypeE.WX.type -> {
                            tfMineApi.appWxPay(Data.getUserId(), it.orderId).compose(RxScheduler.sync())
                        }
                        TfPayStatus.payTypeE.ABC.type -> {
                            tfMineApi.abcPayCreateOrderp(Data.getUserId(), it.orderId).compose(RxScheduler.sync())
                        }
                        TfPayStatus.payTypeE.TELECOM_WING.type -> {
                            tfMineApi.ctccPayCreateOrderp(Data.getUserId(), it.orderId).compose(RxScheduler.sync())
                        }
                        TfPayStatus.payTypeE.CCB.type -> {
                            tfMineApi.ccbPayCreateOrderp(Data.getUserId(), it.orderId).compose(RxScheduler.sync())
                        }
                        else -> tfMineApi.appAliPay(Data.getUserId(), it.orderId).compose(RxScheduler.sync())
                    }
                }.doOnSubscribe(::addDisposable).subscribe(object : AppCallBack<TfPayResult>() {
                    override fun finished(success: Boolean) {
                        mView?.hideLoading()
                    }

                    override fun onSuccess(tfPayResult: TfPayResult) {
                        mView?.toPay(tfPayResult, payType)
                    }

                    override fun onFail(e: ApiException?) {
                        // Same failure handling as the ICBC branch: a dialog for YC_PAYMENT,
                        // otherwise a toast plus closing the top activity for meter reading after
                        // an order exists.
                        if (mJFtype == "YC_PAYMENT") {
                            val dialog =
                                RechargeErrorDialog(ActivityTask.getInstance().currentActivity(), e?.message)
                            dialog.show()
                        } else {
                            ToastUtils.showErrorToast(e?.message)
                            if (isGetOrder && mJFtype == "METER_READING_PAYMENT") {
                                ActivityTask.getInstance().killTopActivity()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Asks for recommended coupons for one channel using the view's source id and amount. Each
     * call shows and hides loading on its own, and several run in parallel from `checkPayStatus`.
     */
    override fun getDefaultCoupon(isChecked: Boolean, payType: String) {
        mView?.showLoading()
        commonApi.getRecommendCoupons(
            Data.getUserId(),
            mView?.getSourceId(),
            UseCouponType.ENERGY.value,
            mView?.getAmount(),
            payType
        ).doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<RecommendCoupon>>() {
                override fun onSuccess(data: List<RecommendCoupon>) {
                    // A non-empty response marks every list item of that payType with
                    // `isHasCoupon` and redraws the list. An empty response leaves the flags as
                    // they were.
                    if (data.isNotEmpty()) {
                        adapter.data.forEach {
                            if (TfPayStatus.supportCouponPay(it.payType) && it.payType == payType) {
                                it.isHasCoupon = true
                            }
                        }
                        adapter.notifyDataSetChanged()
                        // Only the checked channel shows its default coupon and goes on to load
                        // usable coupons. For a checked channel with no coupons, the default
                        // coupon display is cleared with null.
                        if (isChecked) {
                            mView?.showDefaultCoupon(data)
                            getCanUseCoupon(payType)
                        }
                    } else {
                        if (isChecked) {
                            mView?.showDefaultCoupon(null)
                        }
                    }
                }

                // Failures are silent, so the channel simply shows no discount marker.
                override fun onFail(e: ApiException?) {
                }

                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }
            })
    }

    /**
     * Fetches the coupons usable for this channel and amount, passing an empty string for the
     * fifth argument. Failures are ignored.
     */
    override fun getCanUseCoupon(payType: String) {
        commonApi.getCanUseCoupon(
            Data.getUserId(),
            mView?.getSourceId(),
            UseCouponType.ENERGY.value,
            mView?.getAmount(),
            "",
            payType
        )
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<UserCoupons>() {
                override fun onSuccess(data: UserCoupons) {
                    mView?.showCanUseCoupon(data)
                }

                override fun onFail(e: ApiException?) {
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    /**
     * Fetches promotions for the view's energy type and source id and attaches them to matching
     * channels.
     */
    override fun getPayActivity() {
        commonApi.getPayActivity(Data.getUserId(), mView?.getEnergyType(), mView?.getSourceId())
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<PayActivity>>() {
                override fun onFail(e: ApiException?) {
                }

                override fun onSuccess(data: List<PayActivity>) {
                    if (data.isNotEmpty()) {
                        // Every promotion is compared with every channel by payType. A match sets
                        // `hasActivity` to "Y" and copies the hint, so the last matching
                        // promotion's hint wins.
                        adapter.data.forEach { status ->
                            data.forEach {
                                if (it.payType == status.payType) {
                                    status.setHasActivity("Y")
                                    status.payHint = it.hint
                                }
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }

                }

                override fun finished(success: Boolean) {
                }
            })
    }

    /**
     * Asks the server where coupon purchase should lead for this channel and routes there.
     */
    fun goCouponProductPage(payType: String?) {
        mView?.showLoading()
        commonApi.goCouponProductPage(
            Data.getUserId(),
            mView?.getSourceId(),
            payType
        )
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<JSONObject>() {
                override fun onFail(e: ApiException?) {
                    e?.run {
                        ToastUtils.showErrorToast(message)
                    }
                }

                override fun onSuccess(data: JSONObject) {
                    // "detail" opens the product page with `couponProductId`, and "list" opens the
                    // coupon shop. Both require login and set the energy-to-coupon flag. Any other
                    // value does nothing.
                    if (data.getString("go") == "detail") {
                        ARouter.getInstance().build("/mall/ProductDetailActivity")
                            .withBoolean("need_login", true)
                            .withString("id", data.getString("couponProductId"))
                            .navigation()
                        Data.setIsEnergyToCoupon(true)
                    } else if (data.getString("go") == "list") {
                        ARouter.getInstance().build("/mall/CouponShopActivity")
                            .withBoolean("need_login", true)
                            .navigation()
                        Data.setIsEnergyToCoupon(true)
                    }

                }

                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }
            })
    }

    /**
     * Renders one payment channel row from the `TfPayStatus` fields that the presenter changes.
     */
    val adapter by lazy {
        object : BaseQuickAdapter<TfPayStatus, BaseViewHolder>(R.layout.item_pay_status) {
            @SuppressLint("SetTextI18n")
            override fun convert(helper: BaseViewHolder, item: TfPayStatus) {
                helper.getView<CheckBox>(R.id.pay_check).isChecked = item.isChecked
                helper.getView<View>(R.id.pay_recommend).visibility =
                    if ("Y" == item.isRecommend) View.VISIBLE else View.GONE
                // The discount marker follows `isHasCoupon`, which is set by `getDefaultCoupon`.
                helper.getView<View>(R.id.pay_has_discount).visibility = if (item.isHasCoupon) View.VISIBLE else View.GONE
                // The hint is visible only when the channel both has a promotion and is checked.
                helper.getView<TextView>(R.id.tv_pay_hint).visibility = if (!item.isHasActivity || !item.isChecked) View.GONE else View.VISIBLE
                helper.getView<TextView>(R.id.tv_pay_hint).text = item.payHint
                // A payType not listed here leaves the title and icon as they were last set on
                // that row view.
                when {
                    item.payType == TfPayStatus.payTypeE.ZFB.type -> {
                        helper.setText(R.id.pay_title, TfPayStatus.payTypeE.ZFB.typeName)
                        helper.setImageResource(R.id.pay_icon, R.drawable.icon_zhb_pay)
                    }
                    item.payType == TfPayStatus.payTypeE.WX.type -> {
                        helper.setText(R.id.pay_title, TfPayStatus.payTypeE.WX.typeName)
                        helper.setImageResource(R.id.pay_icon, R.drawable.icon_wechat_pay)
                    }
                    item.payType == TfPayStatus.payTypeE.ABC.type -> {
                        helper.setText(R.id.pay_title, TfPayStatus.payTypeE.ABC.typeName)
                        helper.setImageResource(R.id.pay_icon, R.drawable.icon_abc_pay)
                    }

                    item.payType == TfPayStatus.payTypeE.CCB.type -> {
                        helper.setText(R.id.pay_title, TfPayStatus.payTypeE.CCB.typeName)
                        helper.setImageResource(R.id.pay_icon, R.drawable.icon_ccb_pay)
                    }
                    item.payType == TfPayStatus.payTypeE.ICBC.type -> {
                        helper.setText(R.id.pay_title, TfPayStatus.payTypeE.ICBC.typeName)
                        helper.setImageResource(R.id.pay_icon, R.drawable.icon_icbc_pay)
                    }
                    item.payType == TfPayStatus.payTypeE.TELECOM_WING.type -> {
                        helper.setText(R.id.pay_title, TfPayStatus.payTypeE.TELECOM_WING.typeName)
                        helper.setImageResource(R.id.pay_icon, R.drawable.icon_ctcc_pay)
                    }
                }
            }

        }
    }

    /**
     * 优惠券适配器
     */
    val couponAdapter by lazy {
        // Renders recommended coupons, showing the amount each one takes off the view's payment
        // amount.
        object : BaseQuickAdapter<RecommendCoupon, BaseViewHolder>(R.layout.item_pay_coupon) {
            override fun convert(helper: BaseViewHolder, item: RecommendCoupon?) {
                helper.setText(R.id.coupon_name, item?.couponName)
                when (item?.couponType) {
                    "CASH", "RETURN" -> {
                        // Cash and return coupons show `discountAmount` itself, formatted to two
                        // decimals.
                        helper.setText(R.id.coupon_money, "-¥ ${MoneyUtils.stringTo2Point(item.discountAmount)}")
                    }
                    "DISCOUNT" -> {
                        // For discount coupons, `discountAmount` is a rate, and the deduction is
                        // amount × (1 − rate). For example, an amount of 100 with a rate of 0.9
                        // gives 100 × 0.1 = 10.0, which is then formatted by `getMoneyValueDrop`.
                        val sub = BigDecimal(1).subtract(BigDecimal(item.discountAmount))
                        helper.setText(
                            R.id.coupon_money,
                            "-¥ ${MoneyUtils.getMoneyValueDrop(
                                BigDecimal(mView?.getAmount()).multiply(sub).toDouble()
                            )}"
                        )
                    }
                    else -> {
                        // Any other coupon type is displayed like a cash coupon.
                        helper.setText(R.id.coupon_money, "-¥ ${MoneyUtils.stringTo2Point(item?.discountAmount)}")
                    }
                }
            }
        }
    }
}
