/*
 * Starts payments for a web view page through several bank and wallet SDKs and reports each
 * outcome either to the view (ILuckyView) or to the page's JavaScript through NativeToJS. Regular
 * orders go through createPayOrder, which asks commonApi for a WeChat or ABC payment, stores the
 * order id and pay serial on success and launches the matching SDK. Energy orders go through
 * createEnergyPayOrder, which records the energy fields and then hands off, by pay type, to one
 * private method per channel: it requests the backend, checks the required fields, launches the
 * SDK and reports through payEnergyResult. Every request registers its disposable on subscribe,
 * runs through RxScheduler.sync(), and clears the loading state in finished. ABC and BEST launches
 * return no callback here, so abcPayResult and energyCtccResult must be called afterwards to
 * deliver those outcomes, and they read whatever state the last started order left.
 */
package com.brivevel.life001.commonutils.view.webview.lucky

import android.content.Intent
import com.bestpay.app.PaymentTask
import com.icbc.ndf.jft.PayNoActivity
import com.icbc.ndf.jft.contants.PayResultVO
import com.icbc.ndf.jft.utils.OrderResultCallBack
import com.icbc.paysdk.ICBCAPI
import com.icbc.paysdk.model.UnionPayReq
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.ICBCPayInfo
import com.brivevel.life001.commonutils.bean.SmallPayData
import com.brivevel.life001.commonutils.bean.TfPayResult
import com.brivevel.life001.commonutils.bean.WeChatPayInfo
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.optimization.base.base.CommonBasePresenter
import com.brivevel.life001.commonutils.pay.IPayCallback
import com.brivevel.life001.commonutils.pay.PayUtil
import com.brivevel.life001.commonutils.pay.alipay.AliPay
import com.brivevel.life001.commonutils.pay.alipay.AlipayInfoImpli
import com.brivevel.life001.commonutils.pay.ccbpay.CCBPay
import com.brivevel.life001.commonutils.pay.ccbpay.CCBPayInfoImpli
import com.brivevel.life001.commonutils.pay.wxpay.WXPay
import com.brivevel.life001.commonutils.pay.wxpay.WXPayInfoImpli
import com.brivevel.life001.commonutils.util.AppUtils
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.abcpay.PayABCUtils
import com.brivevel.life001.commonutils.view.webview.X5WebView
import com.brivevel.life001.commonutils.view.webview.lucky.js.NativeToJS

/**
 * Holds two separate sets of payment state: the regular order (payOrderId, abcPaySn,
 * payBusinessType) and the energy order (the energy* fields). Starting either
 * createPayOrder clears the energy set, and createEnergyPayOrder clears the regular set, so an ABC
 * result goes to whichever flow started last.
 */
class LuckyPresenter(view: ILuckyView) : CommonBasePresenter<ILuckyView>(view) {
    // 缓存支付参数
    private var payOrderId: String = ""
    /**
     * Pay serial from the last successful regular ABC order creation, sent to the page next to
     * payOrderId; the WeChat branch never sets it.
     */
    private var abcPaySn: String = ""
    /**
     * Decides in abcPayResult between lotteryPayResult and payResult; only the exact value
     * "DRAW_COUPON" selects the lottery call.
     */
    private var payBusinessType = ""
    // 能量支付参数
    var energyPayOrderId = ""
        /**
         * Readable by callers but written only in this class: set to the order id when an energy
         * payment starts, and emptied once an ABC energy result has been delivered.
         */
        private set
    /**
     * Only abcPayResult reads this, and only to test for "ABC".
     */
    private var energyPayType = ""
    var energyPaySn = ""
        /**
         * Filled from the backend response in each energy onSuccess except ICBC, where it stays at
         * the empty value set by createEnergyPayOrder.
         */
        private set

    /**
     * Decodes the ABC result Intent, then checks the energy set first: an ABC energy order that is
     * still pending wins over any regular values. Example: after createEnergyPayOrder("E1", "ABC",
     * ...) and a backend paySn "S9", this sends payResult(success, "E1", "S9") and empties the
     * three energy fields. A second call would then fall through to the regular branch with the
     * regular fields that createEnergyPayOrder already emptied.
     */
    fun abcPayResult(data: Intent?, webView: X5WebView) {
        val result = PayABCUtils.decodeResult(data)
        if (energyPayOrderId.isNotEmpty() && energyPayType == "ABC") {
            // The values are copied first because the fields are emptied before the JS call that
            // still needs them.
            val tempId = energyPayOrderId
            val tempPaySn = energyPaySn
            energyPayOrderId = ""
            energyPayType = ""
            energyPaySn = ""
            NativeToJS(webView).payResult(result.success, tempId, tempPaySn)
            return
        }

        // Set by the two-argument createPayOrder, or by the five-argument one when its caller
        // passes "DRAW_COUPON".
        if (payBusinessType == "DRAW_COUPON") {
            NativeToJS(webView).lotteryPayResult(result.success, payOrderId, abcPaySn)
        } else {
            NativeToJS(webView).payResult(result.success, payOrderId, abcPaySn)
        }
    }

    /**
     * Pairs the caller's paySn with the payOrderId left by the last successful regular order
     * creation. If an energy order started since, that id is empty. The regular WeChat flow in
     * this class reports through mView.payResult instead.
     */
    fun wxPayResult(success: Boolean, paySn: String, webView: X5WebView) {
        NativeToJS(webView).payResult(success, payOrderId, paySn)
    }

    /**
     * 创建支付订单
     *
     * @param orderId 业务订单号
     * @param orderBusinessType 前端支付业务类型
     */
    fun createPayOrder(
        orderId: String,
        orderBusinessType: String
    ) {
        // Always uses business type "DRAW_COUPON" and an empty amount. Like the five-argument
        // overload, this one clears the energy fields, so abcPayResult routes the next ABC result
        // to the regular flow.
        energyPayOrderId = ""
        energyPayType = ""
        energyPaySn = ""
        // Arguments: user id, order id, the fixed business type, the page's business type and an
        // empty amount.
        commonApi.abcPayCreateOrderp(Data.getUserId(), orderId, "DRAW_COUPON", orderBusinessType, "")
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<TfPayResult>() {
                // On failure only a toast appears; neither the view nor the page gets a result
                // call.
                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun onSuccess(data: TfPayResult) {
                    // The regular fields are written only here, on success, so a failed creation
                    // leaves the previous regular order's values in place.
                    payOrderId = orderId
                    abcPaySn = data.paySn ?: ""
                    payBusinessType = "DRAW_COUPON"
                    // The activity may be null and rst falls back to empty. The outcome arrives
                    // later as an Intent that abcPayResult decodes.
                    PayABCUtils.startPay(mView?.getCurrentActivity(), data.rst ?: "")
                }

                // Runs after either onSuccess or onFail, so loading is hidden on both paths.
                override fun finished(result: Boolean) {
                    mView?.hideLoading()
                }
            })
    }

    /**
     * 创建支付订单
     *
     * @param orderId 业务订单号
     * @param orderBusinessType 支付业务类型
     */
    fun createPayOrder(
        orderId: String,
        businessType: String,
        orderBusinessType: String,
        payType: String,
        amount: String,
    ) {
        // The five-argument overload also clears the energy set up front, before any request, so
        // an ABC result is routed to the regular flow even if this request fails.
        val userId = Data.getUserId()
        energyPayOrderId = ""
        energyPayType = ""
        energyPaySn = ""
        // The match is exact and case-sensitive: only "WX" and "ABC" are handled, and any other
        // value, such as "wx", only shows a toast.
        if ("WX" == payType) {
            // SmallPayData takes the order id as a one-element array together with the two
            // business types and the amount.
            commonApi.wechatPayCreateOrder(
                userId, SmallPayData(
                    arrayOf(orderId),
                    businessType,
                    orderBusinessType,
                    amount
                )
            )
                .doOnSubscribe(::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<WeChatPayInfo>() {
                    override fun onFail(e: ApiException?) {
                        // When e is null, no toast is shown and payResult is not called.
                        e?.let {
                            ToastUtils.showErrorToast(e.message)
                            mView?.payResult(false, "")
                        }
                    }

                    override fun onSuccess(payInfo: WeChatPayInfo) {
                        // Only the order id is kept in a field; the pay serial travels inside
                        // payInfo and reaches the view through callWxPay's callbacks.
                        payOrderId = orderId
                        callWxPay(payInfo)
                    }

                    override fun finished(success: Boolean) {
                        // This flow reports onLoadFinish with the success flag, whereas the ABC
                        // flows call hideLoading.
                        mView?.onLoadFinish(success)
                    }
                })
        } else if ("ABC" == payType) {
            // Same request as the two-argument overload, but with the caller's business type and
            // amount.
            commonApi.abcPayCreateOrderp(
                userId, orderId, businessType, orderBusinessType, amount
            ).doOnSubscribe(::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<TfPayResult>() {
                    override fun onFail(e: ApiException?) {
                        ToastUtils.showErrorToast(e?.message)
                    }

                    override fun onSuccess(data: TfPayResult) {
                        payOrderId = orderId
                        abcPaySn = data.paySn ?: ""
                        // Storing the caller's type means abcPayResult picks lotteryPayResult only
                        // when businessType was "DRAW_COUPON".
                        payBusinessType = businessType
                        PayABCUtils.startPay(mView?.getCurrentActivity(), data.rst ?: "")
                    }

                    override fun finished(result: Boolean) {
                        mView?.hideLoading()
                    }
                })
        } else {
            // No backend call is made here and the view gets no payResult.
            ToastUtils.showErrorToast("支付方式不支持")
        }
    }

    /**
     * Copies the backend's WeChat fields into WXPayInfoImpli and launches the payment using the
     * current activity from ActivityTask, not the view's activity. All three outcomes report
     * bean.paySn to mView.payResult; failed and cancel both report false, and the error code is
     * discarded.
     */
    private fun callWxPay(bean: WeChatPayInfo) {
        val weChatPayInfoImpli = WXPayInfoImpli().apply {
            appId = bean.appid
            nonceStr = bean.noncestr
            // Backticks are needed because package is a Kotlin keyword.
            packageName = bean.`package`
            partnerId = bean.partnerid
            prepayId = bean.prepayid
            sign = bean.sign
            timeStamp = bean.timestamp
        }
        PayUtil.pay(
            WXPay.getInstance(
                ActivityTask.getInstance().currentActivity(),
                weChatPayInfoImpli.appId
            ),
            ActivityTask.getInstance().currentActivity(),
            weChatPayInfoImpli,
            object : IPayCallback {
                override fun success(transaction: String?) {
                    mView?.payResult(true, bean.paySn)
                }

                override fun failed(errCode: Int) {
                    mView?.payResult(false, bean.paySn)
                }

                override fun cancel() {
                    mView?.payResult(false, bean.paySn)
                }
            })
    }





    /**
     * 创建能量支付订单
     *
     * @param orderId 业务订单
     */
    fun createEnergyPayOrder(orderId: String, payType: String, amount: String) {
        // Clearing the regular set here means abcPayResult can no longer reach the regular branch
        // with an old order id.
        val userId = Data.getUserId()
        payOrderId = ""
        abcPaySn = ""
        payBusinessType = ""
        // The energy fields are set before any request, so abcPayResult can route by type at once.
        // For example, payType "ABC" stores "ABC", which is the value abcPayResult tests.
        // energyPaySn is reset and filled by the channel method on success.
        energyPayOrderId = orderId
        energyPayType = payType
        energyPaySn = ""

        // The code for Alipay is "ZFB" and "BEST" goes to energyCtccPay. An unknown code reports
        // failure, but the new id and type stay in the energy fields.
        when (payType) {
            PAY_TYPE_WX -> energyWxPay(userId, orderId)
            PAY_TYPE_ABC -> energyAbcPay(userId, orderId)
            PAY_TYPE_BEST -> energyCtccPay(userId, orderId)
            PAY_TYPE_CCB -> energyCcbPay(userId, orderId)
            PAY_TYPE_ICBC -> energyIcbcPay(userId, orderId)
            PAY_TYPE_ALI -> energyAliPay(userId, orderId)
            else -> {
                ToastUtils.showErrorToast("不支持的支付方式")
                mView?.payEnergyResult(false, "")
            }
        }
    }

    /**
     * 微信支付
     */
    private fun energyWxPay(userId: String, orderId: String) {
        // The backend answers with a TfPayResult that holds the WeChat parameters and the pay
        // serial.
        commonApi.energyAppWxPay(userId, orderId)
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<TfPayResult>() {
                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                    // The failure is reported with an empty serial because no serial was obtained.
                    mView?.payEnergyResult(false, "")
                }

                override fun onSuccess(data: TfPayResult) {
                    // Stored before the SDK launch because the callbacks read the field when they
                    // fire, not a captured copy.
                    energyPaySn = data.paySn ?: ""
                    callEnergyWxPay(data)
                }

                override fun finished(result: Boolean) {
                    mView?.hideLoading()
                }
            })
    }

    private fun callEnergyWxPay(bean: TfPayResult) {
        // If the view or its activity is gone, the method returns without any payEnergyResult
        // call; loading is still hidden by finished.
        val view = mView ?: return
        val activity = view.getCurrentActivity() ?: return
        // All six fields must be non-empty; packageX is copied without being checked.
        if (bean.appid.isNullOrEmpty() || bean.prepayid.isNullOrEmpty() ||
            bean.noncestr.isNullOrEmpty() || bean.sign.isNullOrEmpty() ||
            bean.timestamp.isNullOrEmpty() || bean.partnerid.isNullOrEmpty()
        ) {
            ToastUtils.showErrorToast("微信支付参数缺失，请稍后再试")
            // Unlike the request-failure paths, this report carries the serial, because the
            // backend did return one.
            mView?.payEnergyResult(false, energyPaySn)
            return
        }
        val weChatPayInfoImpli = WXPayInfoImpli().apply {
            appId = bean.appid
            nonceStr = bean.noncestr
            packageName = bean.packageX
            partnerId = bean.partnerid
            prepayId = bean.prepayid
            sign = bean.sign
            timeStamp = bean.timestamp
        }
        // appid cannot be empty after the check above, so the fallback to an empty value is not
        // reached.
        PayUtil.pay(
            WXPay.getInstance(activity, bean.appid ?: ""),
            activity,
            weChatPayInfoImpli,
            object : IPayCallback {
                override fun success(transaction: String?) {
                    mView?.payEnergyResult(true, energyPaySn)
                }

                override fun failed(errCode: Int) {
                    // Code -999 closes the top activity through ActivityTask and reports no
                    // result; every other code reports failure with the serial.
                    when (errCode) {
                        -999 -> ActivityTask.getInstance().killTopActivity()
                        else -> mView?.payEnergyResult(false, energyPaySn)
                    }
                }

                override fun cancel() {
                    mView?.payEnergyResult(false, energyPaySn)
                }
            })
    }

    /**
     * 支付宝支付
     */
    private fun energyAliPay(userId: String, orderId: String) {
        // Same shape as energyWxPay, but the backend supplies a single order body for the Alipay
        // SDK.
        commonApi.energyAppAliPay(userId, orderId)
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<TfPayResult>() {
                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                    mView?.payEnergyResult(false, "")
                }

                override fun onSuccess(data: TfPayResult) {
                    energyPaySn = data.paySn ?: ""
                    // With no activity the failure carries an empty serial, even though
                    // energyPaySn was already set just above.
                    val activity = mView?.getCurrentActivity()
                    if (activity == null) {
                        mView?.payEnergyResult(false, "")
                        return
                    }
                    // The body becomes AlipayInfoImpli.orderInfo as it stands; a null or empty
                    // body stops the flow before any SDK call.
                    val body = data.aliAppPayBody
                    if (body.isNullOrEmpty()) {
                        ToastUtils.showErrorToast("支付参数缺失，请稍后再试")
                        mView?.payEnergyResult(false, "")
                        return
                    }
                    PayUtil.pay(AliPay(), activity, AlipayInfoImpli().apply {
                        orderInfo = body
                    }, object : IPayCallback {
                        override fun success(transaction: String?) {
                            mView?.payEnergyResult(true, energyPaySn)
                        }

                        override fun failed(errCode: Int) {
                            mView?.payEnergyResult(false, energyPaySn)
                        }

                        override fun cancel() {
                            mView?.payEnergyResult(false, energyPaySn)
                        }
                    })
                }

                override fun finished(result: Boolean) {
                    mView?.hideLoading()
                }
            })
    }

    /**
     * There is no callback here. The ABC outcome comes back through abcPayResult, which recognises
     * it by energyPayType "ABC" and then clears the energy set.
     */
    private fun energyAbcPay(userId: String, orderId: String) {
        commonApi.energyAbcPayCreateOrderp(userId, orderId)
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<TfPayResult>() {
                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                    mView?.payEnergyResult(false, "")
                }

                override fun onSuccess(data: TfPayResult) {
                    energyPaySn = data.paySn ?: ""
                    val activity = mView?.getCurrentActivity()
                    if (activity == null) {
                        mView?.payEnergyResult(false, "")
                        return
                    }
                    val rst = data.rst
                    if (rst.isNullOrEmpty()) {
                        ToastUtils.showErrorToast("农行支付参数缺失，请稍后再试")
                        mView?.payEnergyResult(false, "")
                        return
                    }
                    // rst is the launch parameter for PayABCUtils, the same field the regular ABC
                    // flow uses.
                    PayABCUtils.startPay(activity, rst)
                }

                override fun finished(result: Boolean) {
                    mView?.hideLoading()
                }
            })
    }

    /**
     * Only resultCode -1 counts as success; any other value, including 0, reports failure. The
     * energy fields are left as they are.
     */
    fun energyCtccResult(resultCode: Int) {
        mView?.payEnergyResult(resultCode == -1, energyPaySn)
    }

    /**
     * The BEST channel returns its outcome through energyCtccResult rather than through a callback
     * here.
     */
    private fun energyCtccPay(userId: String, orderId: String) {
        commonApi.energyCtccPayCreateOrderp(userId, orderId)
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<TfPayResult>() {
                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                    mView?.payEnergyResult(false, "")
                }

                override fun onSuccess(data: TfPayResult) {
                    energyPaySn = data.paySn ?: ""
                    val activity = mView?.getCurrentActivity()
                    if (activity == null) {
                        mView?.payEnergyResult(false, "")
                        return
                    }
                    // Only these four fields are required; the others go into the string as they
                    // are, and a null one is rendered as the text "null" by Kotlin's string
                    // concatenation.
                    if (!data.merchantNo.isNullOrEmpty()
                        && !data.tradeNo.isNullOrEmpty()
                        && !data.sign.isNullOrEmpty()
                        && !data.institutionCode.isNullOrEmpty()
                    ) {
                        val pay = PaymentTask(activity)
                        // Builds key=value pairs joined by "&", with no URL encoding. For example:
                        // merchantNo=M1&institutionCode=I1&... in this fixed key order.
                        val arg = ("merchantNo=" + data.merchantNo
                                + "&institutionCode=" + data.institutionCode
                                + "&institutionType=" + data.institutionType
                                + "&signType=" + data.signType
                                + "&sign=" + data.sign
                                + "&platform=" + data.platform
                                + "&tradeType=" + data.tradeType
                                + "&tradeNo=" + data.tradeNo
                                + "&outTradeNo=" + data.outTradeNo
                                + "&tradeAmt=" + data.tradeAmt
                                + "&tradeDesc=" + data.tradeDesc)
                        // pay receives the built string and a fixed second argument. The return
                        // skips the missing-parameter toast below.
                        pay.pay(arg, "18e1fcfe4858aea58a9b2c9867a80b64f85a69f857713e84ac1ea5e604218a82bf83d5f44dfbae6b3423f4da13b06bf65fc497b441c843b2bd5b9ceea55b53f3038b891509c3aaa51d9b8c91bcabeaedff0748b8d342fb9560949cff32a0930ca3644d5a89f1adb8d26e366242c55222acf206ebf4894c3e239c013bbf22a72b")
                        return
                    }
                    ToastUtils.showErrorToast("翼支付参数缺失，请稍后再试")
                    mView?.payEnergyResult(false, "")
                }

                override fun finished(result: Boolean) {
                    mView?.hideLoading()
                }
            })
    }

    /**
     * Same shape as energyAliPay, but the launch data is a single payStr handed to the CCB SDK.
     */
    private fun energyCcbPay(userId: String, orderId: String) {
        commonApi.energyCcbPayCreateOrderp(userId, orderId)
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<TfPayResult>() {
                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                    mView?.payEnergyResult(false, "")
                }

                override fun onSuccess(data: TfPayResult) {
                    energyPaySn = data.paySn ?: ""
                    val activity = mView?.getCurrentActivity()
                    if (activity == null) {
                        mView?.payEnergyResult(false, "")
                        return
                    }
                    val payStr = data.payStr
                    if (payStr.isNullOrEmpty()) {
                        // This path uses a warning toast and passes the serial, unlike the Alipay
                        // and ABC checks.
                        ToastUtils.showWarningToast("支付参数为空，请稍后再试")
                        mView?.payEnergyResult(false, energyPaySn)
                        return
                    }
                    // data.payStr is the value that was just checked to be non-empty.
                    PayUtil.pay(CCBPay(), activity, CCBPayInfoImpli(data.payStr), object : IPayCallback {
                        override fun success(transaction: String?) {
                            mView?.payEnergyResult(true, energyPaySn)
                        }

                        override fun failed(errCode: Int) {
                            mView?.payEnergyResult(false, energyPaySn)
                        }

                        override fun cancel() {
                            mView?.payEnergyResult(false, energyPaySn)
                        }
                    })
                }

                override fun finished(result: Boolean) {
                    mView?.hideLoading()
                }
            })
    }

    /**
     * The backend returns a plain string, not a TfPayResult, so energyPaySn is never filled and
     * both SDK callbacks report an empty serial.
     */
    private fun energyIcbcPay(userId: String, orderId: String) {
        commonApi.energyIcbcPayCreateOrderp(userId, orderId)
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<String>() {
                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                    mView?.payEnergyResult(false, "")
                }

                override fun onSuccess(data: String) {
                    val activity = mView?.getCurrentActivity()
                    if (activity == null) {
                        mView?.payEnergyResult(false, "")
                        return
                    }
                    if (data.isEmpty()) {
                        ToastUtils.showErrorToast("工行支付参数缺失，请稍后再试")
                        mView?.payEnergyResult(false, "")
                        return
                    }
                    // The install check uses AppUtils.isInstallApp with this name; when it fails,
                    // the SDK is not called and failure is reported.
                    val icbcPrefix = "com.icbc"
                    if (AppUtils.isInstallApp(activity, icbcPrefix).not()) {
                        ToastUtils.showWarningToast("请先安装工商银行app")
                        mView?.payEnergyResult(false, "")
                        return
                    }
                    // Both outcomes are reported with energyPaySn, which is still empty here; the
                    // PayResultVO contents are not used.
                    PayNoActivity.payForItem("01", activity, data, object : OrderResultCallBack {
                        override fun onSuccess(payResultVO: PayResultVO) {
                            mView?.payEnergyResult(true, energyPaySn)
                        }

                        override fun onError(payResultVO: PayResultVO) {
                            mView?.payEnergyResult(false, energyPaySn)
                        }
                    })
                }

                override fun finished(result: Boolean) {
                    mView?.hideLoading()
                }
            })
    }

    /**
     * The pay-type codes that createEnergyPayOrder matches against; they are exact, case-sensitive
     * strings.
     */
    companion object {
        private const val PAY_TYPE_WX = "WX"// 微信
        private const val PAY_TYPE_ALI = "ZFB" // 支付宝
        private const val PAY_TYPE_ABC = "ABC" // 农行
        private const val PAY_TYPE_BEST = "BEST" // 翼支付
        private const val PAY_TYPE_CCB = "CCB" // 建行
        private const val PAY_TYPE_ICBC = "ICBC" // 工商银行

        /**
         * Builds an ICBCPayInfo from fixed values, copies it into a UnionPayReq and sends it
         * through ICBCAPI with ActivityTask's current activity. energyIcbcPay does not call this
         * method; it uses PayNoActivity.
         */
        fun callICBCPay() {
            val icbcPayInfoImpli = ICBCPayInfo().apply {
                this.appId = "YOUR_ICBC_APP_ID"
                this.msgId = "1713580935299"
                this.format = "json"
                this.charset = "UTF-8"
                this.signType = "RSA2"
                this.merSignMsg =
                    "nUFgAtW3pSdptjNEtU+ASYD90JiLz9FDkT8cQOIarsWtJsYdVIgPa1cDQiP/XXfgnKjGcd6A/aAP7r67YOmKkFTyECHOYmvl45obgT4jqsNjfJnlFMpxS9isI/H3z7L+A8DdU/lkkVKGJBIFzT17RpaOZD+W55pC0Fkl8AScPIs="
                this.timestamp = "1713580935299"
                this.tranData =
                    "eyJzdWJNZXJSYXRlT3duIjoiMTExIiwicHJlT3JkZXJTaWduVHlwZSI6IlNIQTI1NndpdGhSU0EiLCJzdWJNZXJSYXRlV3giOiI2NjYiLCJ3ZWl4aW5BcHBJZCI6bnVsbCwib3V0VXNlcklkIjoiMjAyMjAxMzUwIiwib3V0VmVuZG9ySWQiOiIyMDIyMDEzNTAiLCJzdWJNZXJSYXRlWmZiIjoiNDQ0IiwicGF5QW1vdW50IjoiMC4wMSIsInBheVR5cGVTdXBwb3J0IjpbeyJwYXlNZXRob2REaWN0IjoiMDEiLCJwYXlNZXRob2RUZXh0Ijoi0vjQ0L+o1qe4tiIsImRpc2NvdW50QW1vdW50IjpudWxsLCJyZWFsQW1vdW50IjpudWxsLCJjYWxsRmxhZyI6bnVsbCwicmVxdWVzdFVybCI6bnVsbCwiaXNEZWZhdWx0U2VsZWN0IjoiMSJ9LHsicGF5TWV0aG9kRGljdCI6IjA5IiwicGF5TWV0aG9kVGV4dCI6Is6i0MXWp7i2IiwiZGlzY291bnRBbW91bnQiOm51bGwsInJlYWxBbW91bnQiOm51bGwsImNhbGxGbGFnIjpudWxsLCJyZXF1ZXN0VXJsIjpudWxsLCJpc0RlZmF1bHRTZWxlY3QiOiIwIn0seyJwYXlNZXRob2REaWN0IjoiMDMiLCJwYXlNZXRob2RUZXh0Ijoi1qe4trGm1qe4tiIsImRpc2NvdW50QW1vdW50IjpudWxsLCJyZWFsQW1vdW50IjpudWxsLCJjYWxsRmxhZyI6bnVsbCwicmVxdWVzdFVybCI6bnVsbCwiaXNEZWZhdWx0U2VsZWN0IjoiMCJ9LHsicGF5TWV0aG9kRGljdCI6IjE3IiwicGF5TWV0aG9kVGV4dCI6ItTGycG4ttanuLYiLCJkaXNjb3VudEFtb3VudCI6bnVsbCwicmVhbEFtb3VudCI6bnVsbCwiY2FsbEZsYWciOm51bGwsInJlcXVlc3RVcmwiOm51bGwsImlzRGVmYXVsdFNlbGVjdCI6IjAifV0sImFwcElkIjoiMTAwMDAwMDAwMDAwMDAxOTc1NTAiLCJvdXRPcmRlcklkIjoiMjAyNDAzMjcwMDEiLCJzdWJNZXJSYXRlT3RoZXIiOiIyMjIiLCJjdXN0b21lck1vYmlsZSI6bnVsbH0=\n"
            }
            // The mapping renames two fields: merSignMsg becomes sign and tranData becomes
            // bizContent; the rest are copied under the same names.
            val req = UnionPayReq().apply {
                this.appId = icbcPayInfoImpli.appId
                this.msgId = icbcPayInfoImpli.msgId
                this.format = icbcPayInfoImpli.format
                this.charset = icbcPayInfoImpli.charset
                this.signType = icbcPayInfoImpli.signType
                this.sign = icbcPayInfoImpli.merSignMsg
                this.timestamp = icbcPayInfoImpli.timestamp
                this.bizContent = icbcPayInfoImpli.tranData
            }
            // The send returns nothing that this method checks, and no result reaches the view or
            // the page from here.
            ICBCAPI.getInstance().sendReq(ActivityTask.getInstance().currentActivity(), req)
        }
    }
}
