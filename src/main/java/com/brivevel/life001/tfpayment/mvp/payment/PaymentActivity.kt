/*
 * Collects a bill or top-up request from its launch extras, lets the user pick a payment channel
 * and coupons, has PaymentPresenter build the order, then hands the returned parameters to one of
 * six channel calls and routes the outcome. initVariable fills the shared fields mYhbh,
 * mEnergyType, mPayMoney, mYYqyBm and snowPayReq either from plain extras or from a JSON string,
 * depending on mJFtype, and initView and the coupon methods then read those fields. Results reach
 * the screen through the View methods showOrderInfo, showDefaultCoupon, showCanUseCoupon and
 * toPay. showOrderInfo must have run before a payment completes, or orderId and hyOrderSn travel
 * as null. Most channel callbacks end one of two ways: for XLB_PAYMENT and NFC_PAYMENT a
 * SnowPayEvent is posted on EventBus, for other types the result or failure activity is opened
 * through ARouter, and the activity then finishes.
 */
package com.brivevel.life001.tfpayment.mvp.payment

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.ScrollView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bestpay.app.PaymentTask
import com.example.caller.BankABCCaller
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.icbc.ndf.jft.PayNoActivity
import com.icbc.ndf.jft.contants.PayResultVO
import com.icbc.ndf.jft.utils.OrderResultCallBack
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.FeeMainArrearsBean
import com.brivevel.life001.commonutils.bean.RecommendCoupon
import com.brivevel.life001.commonutils.bean.TfPayResult
import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.pay.IPayCallback
import com.brivevel.life001.commonutils.pay.PayUtil
import com.brivevel.life001.commonutils.pay.alipay.AliPay
import com.brivevel.life001.commonutils.pay.alipay.AlipayInfoImpli
import com.brivevel.life001.commonutils.pay.ccbpay.CCBPay
import com.brivevel.life001.commonutils.pay.ccbpay.CCBPayInfoImpli
import com.brivevel.life001.commonutils.pay.wxpay.WXPay
import com.brivevel.life001.commonutils.pay.wxpay.WXPayInfoImpli
import com.brivevel.life001.commonutils.util.AppUtils
import com.brivevel.life001.commonutils.util.CareUiUtils
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.abcpay.PayABCUtils
import com.brivevel.life001.commonutils.view.BottomCouponDialog
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.PayResult
import com.brivevel.life001.tfpayment.bean.PaymentResultEvent
import com.brivevel.life001.tfpayment.bean.SnowPayEvent
import com.brivevel.life001.tfpayment.bean.response.TfPayStatus
import com.brivevel.life001.tfpayment.databinding.ActivityPaymentBinding

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

/**
 * Registered with ARouter under this path so it can also be opened by route; the companion start
 * overloads open it by class and differ in which extras they put.
 */
@Route(path = "/tfpayment/PaymentActivity")
class PaymentActivity : TfBaseActivity<PaymentPresenter, ActivityPaymentBinding>(), PaymentContract.View,BottomCouponDialog.OnSelectCompleteListener {


    /**
     * Extra keys shared by the start overloads and initVariable; a value put under a key is read
     * back only in the mJFtype branches that use that key.
     */
    companion object {
        private const val YHBH = "YHBH"
        private const val ENERGYTYPE = "ENERGYTYPE"
        private const val PAYMONEY = "PAYMONEY"
        private const val FEEMAINARREARSBEAN = "FEEMAINARREARSBEAN"
        private const val YHMC = "YHMC"
        private const val JFTYPE = "JFTYPE"
        private const val YHDZ = "YHDZ"
        private const val SNOWJSONOBJECTSTR = "SNOWJSONOBJECTSTR"
        /**
         * Start for a bill carried by feeMainArrearsBean; it puts no YHDZ, so mYhdz stays null.
         * Pass jfType METER_READING_PAYMENT for initVariable to read these extras. The order of
         * yhmc and jfType differs from the next overload, so check argument order when calling,
         * since both are String? and a swap still compiles.
         */
        fun start(
            context: Context,
            yhbh: String?,
            energyType: String?,
            payMoney: Double,
            feeMainArrearsBean: FeeMainArrearsBean?,
            jfType: String?,
            yhmc: String?
        ) {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra(YHBH, yhbh)
            intent.putExtra(ENERGYTYPE, energyType)
            intent.putExtra(PAYMONEY, payMoney)
            intent.putExtra(FEEMAINARREARSBEAN, feeMainArrearsBean)
            intent.putExtra(YHMC, yhmc)
            intent.putExtra(JFTYPE, jfType)
            context.startActivity(intent)
        }

        /**
         * Start for a plain-extras request that carries an address (YHDZ) and no
         * FeeMainArrearsBean; initVariable reads YHDZ only in the YC_PAYMENT branch, so with any
         * other jfType the address is dropped.
         */
        fun start(
            context: Context,
            yhbh: String?,
            energyType: String?,
            payMoney: Double,
            yhmc: String?,
            yhdz: String?,
            jfType: String?
        ) {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra(YHBH, yhbh)
            intent.putExtra(ENERGYTYPE, energyType)
            intent.putExtra(PAYMONEY, payMoney)
            intent.putExtra(YHMC, yhmc)
            intent.putExtra(JFTYPE, jfType)
            intent.putExtra(YHDZ, yhdz)
            context.startActivity(intent)
        }
    
        /**
         * Start for the JSON-driven types: only the JSON string and the type are put, and
         * initVariable parses every other value out of the JSON, so xlbPayment must be
         * XLB_PAYMENT, REMOTE_PAYMENT or NFC_PAYMENT for anything to be read.
         */
        fun start(context: Context, snowJsonObjectStr: String?, xlbPayment: String?) {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra(SNOWJSONOBJECTSTR, snowJsonObjectStr)
            intent.putExtra(JFTYPE, xlbPayment)
            context.startActivity(intent)
        }
    }

    private var mYhbh: String? = null
    private var mEnergyType: String? = null
    /**
     * Nullable because the JSON branches set it from an optional money member; several methods
     * force it with !!, so those must only run once it holds a value.
     */
    private var mPayMoney: Double? = 0.0
    /**
     * Every branch below is selected by string compare on this; initVariable overwrites the
     * default with the JFTYPE extra, even when that extra is absent and the result is null.
     */
    private var mJFtype: String? = "METER_READING_PAYMENT"
    private var feeMainArrearsBean: FeeMainArrearsBean? = null
    private var mYhmc: String? = null
    private var mYhdz: String? = null
    private var mYYqyBm: String? = null
    /**
     * Set from the last checked adapter row when the pay button is pressed; if no row is checked
     * it keeps its previous value.
     */
    private var payType: String? = null
    //优惠券
    private val couponDialog: BottomCouponDialog by lazy { BottomCouponDialog(this) }
    /**
     * Default coupons last applied by showDefaultCoupon; the empty-list case clears it in place.
     */
    private var userRecommendCoupon: MutableList<RecommendCoupon>? = null
    /**
     * Ids of the coupons currently applied; getCouponsIds hands out this same list, so clearing or
     * refilling it is visible to whoever holds it.
     */
    private val couponIds: MutableList<String> = ArrayList()
    /**
     * Amount the applied coupons take off mPayMoney; reset to 0.0 at the start of every
     * showDefaultCoupon call.
     */
    private var discountAmount = 0.0

    /**
     * Parsed JSON request for the JSON-driven types, null for the plain-extras types; passed whole
     * to getPayData.
     */
    private var snowPayReq : JsonObject? = null

    override fun getPayAmount() = mPayMoney
    override fun getEnergyType() = mEnergyType
    /**
     * Count received from the coupon dialog, shown as the available count when no coupon is
     * applied.
     */
    private var totalCountCoupon = 0
    /**
     * Second order number from showOrderInfo, carried only in success SnowPayEvents.
     */
    private var hyOrderSn : String? = null

    /**
     * True for XLB_PAYMENT, REMOTE_PAYMENT and NFC_PAYMENT; passed to the result screen and
     * checked by finishPage. REMOTE_PAYMENT sets it but is not in the XLB/NFC checks, so it
     * reports through the result activity rather than SnowPayEvent.
     */
    private var isKBCZ = false

    /**
     * Empty string until showOrderInfo stores an id.
     */
    override fun getOrderId() = orderId ?: ""

    override fun showContentState() {
        super.showContentState()
    }

    override fun viewBinding() = ActivityPaymentBinding.inflate(layoutInflater)

    override fun initVariable() {

        // Each branch fills only the fields its launch path supplies; an unmatched or null type
        // leaves every field at its initializer.
        mJFtype = intent?.getStringExtra(JFTYPE)

        if ("METER_READING_PAYMENT" == mJFtype){ //补缴
            mYhbh = intent?.getStringExtra(YHBH)
            mEnergyType = intent?.getStringExtra(ENERGYTYPE)
            mPayMoney = intent?.getDoubleExtra(PAYMONEY, 0.0)
            mYhmc = intent?.getStringExtra(YHMC)
            feeMainArrearsBean =
                intent?.getParcelableExtra(FEEMAINARREARSBEAN)
            // mYYqyBm is derived here from energy type and YHBH, while the JSON branches take it
            // directly from the YYQYBM member.
            mYYqyBm = getYyqybm(mEnergyType, mYhbh)
        } else if ("YC_PAYMENT" == mJFtype){ //预存
            mYhbh = intent?.getStringExtra(YHBH)
            mEnergyType = intent?.getStringExtra(ENERGYTYPE)
            mPayMoney = intent?.getDoubleExtra(PAYMONEY, 0.0)
            mYhmc = intent?.getStringExtra(YHMC)
            mYhdz = intent?.getStringExtra(YHDZ)
            mYYqyBm = getYyqybm(mEnergyType, mYhbh)
        } else if ("XLB_PAYMENT" == mJFtype) {
           
            // The three JSON branches are identical, so keep them in step when a key changes. A
            // missing member leaves its field null through the safe calls, and a null string gives
            // a null snowPayReq from Gson.
            isKBCZ = true
            val snowJsonObjectStr = intent?.getStringExtra(SNOWJSONOBJECTSTR)
            snowPayReq = Gson().fromJson(snowJsonObjectStr, JsonObject::class.java)
            mYhbh = snowPayReq?.get("YHBH")?.asString
            mEnergyType = snowPayReq?.get("ynlx")?.asString
            mYhmc = snowPayReq?.get("YHMC")?.asString
            mYhdz = snowPayReq?.get("YHDZ")?.asString
            // money is read as a double, e.g. "money": 50.5 gives mPayMoney 50.5; if the member is
            // absent, mPayMoney becomes null.
            mPayMoney = snowPayReq?.get("money")?.asDouble
            mYYqyBm = snowPayReq?.get("YYQYBM")?.asString
        } else if ("REMOTE_PAYMENT" == mJFtype) {
            isKBCZ = true
            val snowJsonObjectStr = intent?.getStringExtra(SNOWJSONOBJECTSTR)
            snowPayReq = Gson().fromJson(snowJsonObjectStr, JsonObject::class.java)
            mYhbh = snowPayReq?.get("YHBH")?.asString
            mEnergyType = snowPayReq?.get("ynlx")?.asString
            mYhmc = snowPayReq?.get("YHMC")?.asString
            mYhdz = snowPayReq?.get("YHDZ")?.asString
            mPayMoney = snowPayReq?.get("money")?.asDouble
            mYYqyBm = snowPayReq?.get("YYQYBM")?.asString
        }else if ("NFC_PAYMENT" == mJFtype) {
            isKBCZ = true
            val snowJsonObjectStr = intent?.getStringExtra(SNOWJSONOBJECTSTR)
            snowPayReq = Gson().fromJson(snowJsonObjectStr, JsonObject::class.java)
            mYhbh = snowPayReq?.get("YHBH")?.asString
            mEnergyType = snowPayReq?.get("ynlx")?.asString
            mYhmc = snowPayReq?.get("YHMC")?.asString
            mYhdz = snowPayReq?.get("YHDZ")?.asString
            mPayMoney = snowPayReq?.get("money")?.asDouble
            mYYqyBm = snowPayReq?.get("YYQYBM")?.asString
        }
    }


    override fun injectPresenter(): PaymentPresenter {
        return PaymentPresenter(this)
    }

    override fun getContentRes() = R.layout.activity_payment

    override fun initView() {
        // Both this channel list and the applied-coupon list below bind adapters held by
        // mPresenter, so their rows are not built in this class.
        binding.payRv.layoutManager = LinearLayoutManager(this)
        binding.payRv.adapter = mPresenter.adapter
        CareUiUtils.styleButtonText(binding.payCommit)
        CareUiUtils.styleTextSize(52f, binding.payMoney)
        binding.payCommit.setOnClickListener(this)
        // let on a null mPayMoney yields null, and toString then shows the text null.
        binding.payMoney.text = mPayMoney?.let { MoneyUtils.getMoney(it) }.toString()
        // Any energy type other than E, G or H, including null, gets the last label.
        binding.orderType.text =
        when (mEnergyType) {
            "E" -> "电费"
            "G" -> "燃气费"
            "H" -> "供暖费"
            else -> "水费"
        }

        binding.userAccount.text = mYhbh
        binding.userName.text = mYhmc

        binding.discountRv.layoutManager = LinearLayoutManager(this)
        binding.discountRv.adapter = mPresenter.couponAdapter
        //优惠券dialog
        binding.canUserCountLayout.setOnClickListener(this)

        // Warnings are gated by type: XLB and NFC show xlbWarring, and NFC alone also shows
        // nfcRechargeWarningView.
        if("XLB_PAYMENT" == mJFtype || "NFC_PAYMENT" == mJFtype){
            binding.xlbWarring.visibility = View.VISIBLE
        }
        if ("NFC_PAYMENT" == mJFtype){
            binding.nfcRechargeWarningView.visibility = View.VISIBLE
        }
        
        //当前选中的支付方式变化
        mPresenter.adapter.setOnItemClickListener { _, _, position ->
            mPresenter.adapter.data.forEachIndexed { index, tfPayStatus ->
                if (index == position) {
                    // Only the tapped row is checked. A coupon-capable channel asks the presenter
                    // for its default coupon; any other channel calls showDefaultCoupon(null),
                    // which hides the discount block and restores the full amount.
                    if (TfPayStatus.supportCouponPay(tfPayStatus.payType)){
                        mPresenter?.getDefaultCoupon(true, tfPayStatus.payType)
                    }else{
                        showDefaultCoupon(null)
                    }
                    tfPayStatus.isChecked = true
                }else{
                    tfPayStatus.isChecked = false
                }
            }
            // Every row is refreshed because every row's checked flag may have changed.
            mPresenter.adapter.notifyDataSetChanged()
            // The 100 ms delay lets the list and discount views lay out again before scrolling to
            // the bottom.
            binding.scrollView.postDelayed({ binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN) },100)
        }
        //点击某个支付方式上的商家优惠券按钮
        mPresenter.adapter.setOnItemChildClickListener { adapter, view, position ->
            val tfPayStatus = adapter.getItem(position) as TfPayStatus
            // The child view tapped is a row's coupon button; the presenter opens the coupon
            // product page for that row's payType.
            mPresenter.goCouponProductPage(tfPayStatus.payType)
        }
    }

    override fun loadData() {
        // Runs only when getSourceId gives a value, that is, when mYYqyBm is set; onNewIntent with
        // refresh=true calls this again.
        getSourceId()?.let { mPresenter?.checkPayStatus(it) }
    }

    //用户、人员账号，产生方式：用户区域编码+用户编码（补缴时） ，用户区域编码+用户名称（预存时）
    private fun getYyqybm(ynlx: String?, yhbh: String?): String? {
        return Data.getYyqybm(ynlx, yhbh)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.pay_commit -> {
                // Blocks paying when the applied discount equals the full amount, e.g. a 100.0
                // bill with 100.0 of coupons.
                if (discountAmount == mPayMoney){
                    ToastUtils.showWarningToast("优惠券不能超过订单金额")
                    return
                }
                // The last checked row wins; with the single-check click handler, at most one row
                // is checked.
                for (tfPayStatus in mPresenter.adapter.data) {
                    if (tfPayStatus.isChecked) payType = tfPayStatus.payType
                }
                // Only the WX channel is checked for an installed app before the order is built;
                // ABC and ICBC check later inside their pay methods, after the order exists.
                if (TfPayStatus.payTypeE.WX.type == payType) {
                    val payWay =   WXPay.getInstance(ActivityTask.getInstance().currentActivity(), "YOUR_WECHAT_APP_ID")
                    if (!payWay.check()) {
                        ToastUtils.showErrorToast("你还没有安装微信，请安装后再试")
                        return
                    }
                }
                // feeMainArrearsBean and snowPayReq are null on the launch paths that do not set
                // them; mJFtype is passed so the presenter can tell the paths apart.
                mPresenter?.getPayData(mYYqyBm, mYhbh, mPayMoney, mEnergyType, mJFtype, feeMainArrearsBean, mYhmc, mYhdz,snowPayReq,payType)
            }
            R.id.can_user_count_layout ->{
                // The listener is attached on each open; onChecked receives the selection.
                couponDialog.show()
                couponDialog.setSelectListener(this)
            }
            else -> {
            }
        }
    }

    /**
     * Success outcome that, unlike the channel callbacks, does not call finish(). Non-XLB/NFC
     * types open ReChargeResultActivity and post PaymentResultEvent; XLB and NFC post a success
     * SnowPayEvent with code "5", the same code ccbPay uses.
     */
    override fun checkPaySuccess(result: PayResult) {
        if ("XLB_PAYMENT" != mJFtype && "NFC_PAYMENT" != mJFtype ){
            ARouter.getInstance()
                .build("/tfpayment/ReChargeResultActivity")
                .withString("orderId", orderId)
                .withString("yhbh", mYhbh)
                .withBoolean("isKBCZ",isKBCZ)
                .navigation()
            EventBus.getDefault().post(PaymentResultEvent(mYhbh, mEnergyType))
        } else{
            EventBus.getDefault().post(SnowPayEvent(true,"5","",orderId,hyOrderSn))
        }
    }

    /**
     * Loading is shown once here; the channel methods hide it on their early returns and in their
     * callbacks. Any payType not listed, including null, goes to aliPay with aliAppPayBody.
     */
    override fun toPay(results: TfPayResult, payType: String?) {
        showLoading()
        when (payType) {
            TfPayStatus.payTypeE.WX.type -> {
                wechatPay(results)
            }
            TfPayStatus.payTypeE.ABC.type -> {
                abcPay(results)
            }
            TfPayStatus.payTypeE.TELECOM_WING.type -> {
                ctccPay(results)
            }
            TfPayStatus.payTypeE.CCB.type -> {
                ccbPay(results)
            }
            TfPayStatus.payTypeE.ICBC.type -> {
                icbcPay(results)
            }
            else -> {  //alipay
                val aliAppPayBody = results.aliAppPayBody
                aliPay(aliAppPayBody)
            }
        }
    }

    private fun ccbPay(results: TfPayResult) {
        val payStr = results.payStr
        // An empty payStr stops here, before the SDK is called, and hides the loading state.
        if (payStr.isNullOrEmpty()) {
            hideLoading()
            ToastUtils.showWarningToast("支付参数为空，请稍后再试")
            return
        }
        val payWay = CCBPay()
        val payInfo = CCBPayInfoImpli(results.payStr)
        PayUtil.pay(payWay, this, payInfo, object : IPayCallback {
            override fun success(transaction: String?) {
                hideLoading()
                if ("XLB_PAYMENT" != mJFtype && "NFC_PAYMENT" != mJFtype ){
                    ARouter.getInstance()
                        .build("/tfpayment/ReChargeResultActivity")
                        .withString("orderId", orderId)
                        .withString("yhbh", mYhbh)
                        .withBoolean("isKBCZ",isKBCZ)
                        .navigation()
                    EventBus.getDefault().post(PaymentResultEvent(mYhbh, mEnergyType))
                } else{
                    // Code "5" marks this channel; each channel posts its own code string in
                    // SnowPayEvent.
                    EventBus.getDefault().post(SnowPayEvent(true,"5","",orderId,hyOrderSn))
                }
                finish()
            }

            override fun failed(code: Int) {
                hideLoading()
                if ("XLB_PAYMENT" != mJFtype && "NFC_PAYMENT" != mJFtype){
                    ARouter.getInstance()
                        .build("/tfpayment/TFPayResultFailActivity")
                        .navigation()
                }else{
                    EventBus.getDefault().post(SnowPayEvent(false))
                }
                finish()
            }

            // Cancel is a no-op for this channel.
            override fun cancel() {}
        })
    }

    /**
     * content is the aliAppPayBody from the order result, passed unchanged as orderInfo.
     */
    private fun aliPay(content: String?) {
        val payWay = AliPay()
        val aliPayInfo = AlipayInfoImpli()
        aliPayInfo.orderInfo = content
        PayUtil.pay(payWay, this, aliPayInfo, object : IPayCallback {
            override fun success(transaction: String?) {
                hideLoading()
                if ("XLB_PAYMENT" != mJFtype && "NFC_PAYMENT" != mJFtype ){
                    ARouter.getInstance()
                        .build("/tfpayment/ReChargeResultActivity")
                        .withString("orderId", orderId)
                        .withString("yhbh", mYhbh)
                        .withBoolean("isKBCZ",isKBCZ)
                        .navigation()
                    EventBus.getDefault().post(PaymentResultEvent(mYhbh, mEnergyType))
                } else{
                    // Code "0" for this channel.
                    EventBus.getDefault().post(SnowPayEvent(true,"0","",orderId,hyOrderSn))
                }

                finish()
            }

            override fun failed(code: Int) {
                hideLoading()
                if ("XLB_PAYMENT" != mJFtype && "NFC_PAYMENT" != mJFtype ){
                    ARouter.getInstance()
                        .build("/tfpayment/TFPayResultFailActivity")
                        .navigation()
                }else{
                    EventBus.getDefault().post(SnowPayEvent(false))
                }
                finish()
                // On this channel, both failure and cancel also show a toast after finish().
                ToastUtils.showShortToast("支付失败")
            }

            // Cancel finishes without opening the failure screen; only XLB/NFC report it, as a
            // failed SnowPayEvent.
            override fun cancel() {
                hideLoading()
                if ("XLB_PAYMENT" == mJFtype || "NFC_PAYMENT" == mJFtype) {
                    EventBus.getDefault().post(SnowPayEvent(false))
                }
                finish()
                ToastUtils.showShortToast("支付取消")
            }
        })
    }

    private fun ctccPay(results: TfPayResult) {
        // Builds key=value pairs joined by &, in this field order, from the order result; values
        // are concatenated as they are, so a null field appears as the text null.
        val orderStr = "merchantNo=" + results.merchantNo +
                "&institutionCode=" + results.institutionCode +
                "&institutionType=" + results.institutionType +
                "&signType=" + results.signType +
                "&sign=" + results.sign +
                "&platform=" + results.platform +
                "&tradeType=" + results.tradeType +
                "&tradeNo=" + results.tradeNo +
                "&outTradeNo=" + results.outTradeNo+
                "&tradeAmt=" + results.tradeAmt +
                "&tradeDesc=" + results.tradeDesc
        val publickKey = "YOUR_BESTPAY_PUBLIC_KEY"

        // PaymentTask gets this activity as its host; no callback object is registered here.
        val paymentTask = PaymentTask(this)
        paymentTask.pay(orderStr,publickKey)
    }
    private fun abcPay(results: TfPayResult) {
        // When the app is available, BankABCCaller starts it with this package and this class name
        // as the return target; the outcome is read from the from_bankabc_param extra in onResume.
        val isBankABCAvaiable = BankABCCaller.isBankABCAvaiable(this)
        if (isBankABCAvaiable) {
            BankABCCaller.startBankABC(this, packageName, "com.brivevel.life001.tfpayment.mvp.payment.PaymentActivity", "pay", results.rst)
        }else{
            hideLoading()
            ToastUtils.showShortToast("没有安装农行掌银，或已安装农行掌银版本不支持")
        }
    }

    private fun icbcPay(results: TfPayResult) {
        val orderVo = results.icbcPayBody
        // Checks for the package com.icbc before calling PayNoActivity.payForItem.
        if (!AppUtils.isInstallApp(this, "com.icbc")) {
            hideLoading()
            ToastUtils.showWarningToast("请先安装工商银行app")
            return
        }
        PayNoActivity.payForItem("01", this, orderVo, object : OrderResultCallBack {
            override fun onSuccess(payResult: PayResultVO?) {
                hideLoading()
                if ("XLB_PAYMENT" != mJFtype && "NFC_PAYMENT" != mJFtype ){
                    ARouter.getInstance()
                        .build("/tfpayment/ReChargeResultActivity")
                        .withString("orderId", orderId)
                        .withString("yhbh", mYhbh)
                        .withBoolean("isKBCZ",isKBCZ)
                        .navigation()
                    EventBus.getDefault().post(PaymentResultEvent(mYhbh, mEnergyType))
                } else{
                    // Code "4" for this channel.
                    EventBus.getDefault().post(SnowPayEvent(true,"4","",orderId,hyOrderSn))
                }

                finish()
            }

            override fun onError(payResult: PayResultVO?) {
                hideLoading()
                // Shows the SDK's tranMsg when present, else a fixed message.
                ToastUtils.showShortToast(payResult?.tranMsg ?: "支付未完成")
                if ("XLB_PAYMENT" != mJFtype && "NFC_PAYMENT" != mJFtype ){
                    ARouter.getInstance()
                        .build("/tfpayment/TFPayResultFailActivity")
                        .navigation()
                }else{
                    EventBus.getDefault().post(SnowPayEvent(false))
                }
                finish()
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // onNewIntent replaces the intent through setIntent, so a return from BankABCCaller is
        // seen here with its from_bankabc_param extra. Both branches below finish, so the extra is
        // handled once.
        val bankABCResponseData: String? = intent.getStringExtra("from_bankabc_param")
        if (bankABCResponseData != null){
            hideLoading()
            // PayABCUtils decodes the returned string into success and msg; on success, XLB/NFC
            // get code "2".
            val payResult = PayABCUtils.decodeResult(bankABCResponseData)
            if (payResult.success) {
                if ("XLB_PAYMENT" != mJFtype && "NFC_PAYMENT" != mJFtype ){
                    ARouter.getInstance()
                        .build("/tfpayment/ReChargeResultActivity")
                        .withString("orderId", orderId)
                        .withString("yhbh", mYhbh)
                        .withBoolean("isKBCZ",isKBCZ)
                        .navigation()
                    EventBus.getDefault().post(PaymentResultEvent(mYhbh, mEnergyType))
                } else{
                    EventBus.getDefault().post(SnowPayEvent(true,"2","",orderId,hyOrderSn))
                }
                finish()
            } else {
                ToastUtils.showShortToast(payResult.msg)
                if ("XLB_PAYMENT" != mJFtype && "NFC_PAYMENT" != mJFtype ){
                    ARouter.getInstance()
                        .build("/tfpayment/TFPayResultFailActivity")
                        .navigation()
                }else{
                    EventBus.getDefault().post(SnowPayEvent(false))
                }
                finish()
            }
        }
    }

    /**
     * Set by showOrderInfo and read by every result route and SnowPayEvent.
     */
    private var orderId: String? = null
    override fun showOrderInfo(orderId: String?,orderSn: String?) {
        this.orderId = orderId
        this.hyOrderSn = orderSn
    }

    /**
     * Three states: null means the channel takes no coupons and the discount block is hidden,
     * empty means none applied, and a non-empty list is applied in full. discountAmount and
     * couponIds are rebuilt from coupons on every call, so whatever onChecked stored before
     * calling this is replaced.
     */
    override fun showDefaultCoupon(coupons: List<RecommendCoupon>?) {
        discountAmount = 0.0
        couponIds.clear()
        if (coupons == null){
            //不支持使用优惠券
            binding.discountLayout.visibility = View.GONE
            binding.payMoney.text = mPayMoney?.let { MoneyUtils.getMoney(it) }.toString()
            binding.originalMoney.visibility = View.INVISIBLE
        }else if (coupons.isEmpty()){
            //没有优惠券
            couponIds.clear()
            userRecommendCoupon?.clear()
            binding.discountLayout.visibility = View.VISIBLE
            binding.originalMoney.visibility = View.INVISIBLE
            binding.payMoney.text = mPayMoney?.let { MoneyUtils.getMoney(it) }.toString()
            binding.discountNumber.visibility = View.GONE
            binding.discountNumber.text = "-¥ 0.00"
            binding.discountRv.visibility = View.GONE
            binding.canUserCount.text = "${totalCountCoupon}张可用"
        }else{
            userRecommendCoupon = coupons.toMutableList()
            coupons.forEach{
               when(it.couponType){
                   "DISCOUNT" -> {//打折券
                       // A DISCOUNT coupon's discountAmount is treated as a rate, and the amount
                       // off is mPayMoney × (1 − rate). For example, 0.9 on 100.0 gives 100 × 0.1
                       // = 10.0, which passes through getMoneyValueDrop before being added.
                       val multiply = BigDecimal(1).subtract(BigDecimal(it.discountAmount))
                       discountAmount += MoneyUtils.getMoneyValueDrop(BigDecimal(mPayMoney!!).multiply(multiply).toDouble())
                   }
                   else -> {
                       // Other coupon types add their amount directly, e.g. 5.0 and 3.0 give 8.0.
                       discountAmount = MoneyUtils.add(discountAmount, it.discountAmount)
                   }
               }
                // A coupon without an id still counts toward the discount but is left out of
                // couponIds.
                it.id?.let { id -> couponIds.add(id) }
            }

            binding.discountRv.visibility = View.VISIBLE
            binding.discountLayout.visibility = View.VISIBLE
            binding.discountNumber.visibility = View.VISIBLE

            binding.discountNumber.text = "已选${coupons.size}张"
            binding.canUserCount.text =  ""
            mPresenter.couponAdapter.setNewData(coupons)
            binding.discountMoney.text = "-¥ ${MoneyUtils.getMoney(discountAmount)}"
            // Payable is mPayMoney − discountAmount, e.g. 100.0 − 8.0 = 92.0 before
            // getMoneyValueDrop; the original amount is shown struck through beside it.
            binding.payMoney.text = MoneyUtils.getMoneyValueDrop(MoneyUtils.sub(mPayMoney!!, discountAmount)).toString()
            binding.originalMoney.visibility = View.VISIBLE
            binding.originalMoney.text = "¥ ${mPayMoney?.let { MoneyUtils.getMoney(it) }}"
            binding.originalMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun getSourceId(): String? {
        // First six characters of mYYqyBm; null when mYYqyBm is null, and substring throws if it
        // is shorter than six.
        return mYYqyBm?.substring(0, 6)
    }

    override fun getAmount(): String {
        // Plain Double text, e.g. 100.0 gives "100.0", and null gives "null".
        return mPayMoney.toString()
    }

    override fun showCanUseCoupon(coupons: UserCoupons) {
        // Passes the full amount and the live couponIds list to the dialog; mPayMoney must be set.
        couponDialog.setData(coupons, mPayMoney!!, couponIds)
    }

    override fun getCouponsIds(): List<String> {
        return couponIds
    }



    private fun wechatPay(results: TfPayResult) {
        // This instance is created with the appid from the order result, while onClick's install
        // check used a constant app id; both use the activity currently on top of ActivityTask.
        val payWeChat = WXPay.getInstance(ActivityTask.getInstance().currentActivity(), results.appid)
        val wxPayInfo = WXPayInfoImpli()
        wxPayInfo.appId = results.appid
        wxPayInfo.nonceStr = results.noncestr
        wxPayInfo.packageName = results.packageX
        wxPayInfo.partnerId = results.partnerid
        wxPayInfo.prepayId = results.prepayid
        wxPayInfo.timeStamp = results.timestamp
        wxPayInfo.sign = results.sign
        PayUtil.pay(payWeChat, ActivityTask.getInstance().currentActivity(), wxPayInfo, object :
            IPayCallback {
            override fun success(transaction: String?) {
                hideLoading()
                if ("XLB_PAYMENT" != mJFtype && "NFC_PAYMENT" != mJFtype ){
                    ARouter.getInstance()
                        .build("/tfpayment/ReChargeResultActivity")
                        .withString("orderId",orderId)
                        .withString("yhbh", mYhbh)
                        .withBoolean("isKBCZ",isKBCZ)
                        .navigation()
                    EventBus.getDefault().post(PaymentResultEvent(mYhbh, mEnergyType))
                } else{
                    // Only this channel puts the SDK's transaction value into the SnowPayEvent;
                    // code "1".
                    EventBus.getDefault().post(SnowPayEvent(true,"1",transaction,orderId,hyOrderSn))
                }
                finish()
            }
            override fun failed(code: Int) {
                hideLoading()
                // Code -999 closes the top activity through ActivityTask and skips both the
                // failure route and finish().
                if (code == -999){
                    ActivityTask.getInstance().killTopActivity()
                }else{
                    if ("XLB_PAYMENT" != mJFtype && "NFC_PAYMENT" != mJFtype ){
                        ToastUtils.showShortToast("支付失败")
                        ARouter.getInstance()
                            .build("/tfpayment/TFPayResultFailActivity")
                            .navigation()
                    }else{
                        EventBus.getDefault().post(SnowPayEvent(false))
                    }
                    finish()
                }
            }
            override fun cancel() {
                hideLoading()
                ToastUtils.showWarningToast("支付取消")
                if ("XLB_PAYMENT" == mJFtype || "NFC_PAYMENT" == mJFtype) {
                    EventBus.getDefault().post(SnowPayEvent(false))
                }
                finish()
            }

        })
    }


    override fun needState(): Boolean {
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000: RESULT_OK posts code "3" for XLB/NFC or opens ReChargeResultActivity
        // otherwise. Any other result posts a failed SnowPayEvent for XLB/NFC and only finishes
        // for other types.
        if (requestCode == 1000) {
            hideLoading()
            if (resultCode == Activity.RESULT_OK) {
                if ("XLB_PAYMENT" == mJFtype || "NFC_PAYMENT" == mJFtype) {
                    EventBus.getDefault().post(SnowPayEvent(true,"3","",orderId,hyOrderSn))
                    finish()
                    return
                } else {
                    ARouter.getInstance()
                        .build("/tfpayment/ReChargeResultActivity")
                        .withString("orderId", orderId)
                        .withString("yhbh", mYhbh)
                        .withBoolean("isKBCZ", isKBCZ)
                        .navigation()
                    EventBus.getDefault().post(PaymentResultEvent(mYhbh, mEnergyType))
                }
            } else if ("XLB_PAYMENT" == mJFtype || "NFC_PAYMENT" == mJFtype) {
                EventBus.getDefault().post(SnowPayEvent(false))
            }
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so onResume sees extras from the returning app; refresh=true
        // repeats the status check.
        setIntent(intent)
        if (intent?.getBooleanExtra("refresh", false) == true) {
            loadData()
        }
    }

  
    /**
     * discount and totalCount come from the dialog. A discount equal to the full amount is
     * rejected and coupons return to the empty state. Otherwise the dialog's checked items become
     * RecommendCoupons and showDefaultCoupon recomputes the discount from them, so the passed
     * discount is only used for this comparison.
     */
    override fun onChecked(discount: Double,totalCount: Int) {
        discountAmount = discount
        couponIds.clear()
        totalCountCoupon = totalCount
        if (discount == mPayMoney){
            ToastUtils.showWarningToast("优惠券不能超过订单金额")
            showDefaultCoupon(emptyList())
        }else{
            val couponList: MutableList<RecommendCoupon> = ArrayList()
            couponDialog.checkedItems.forEach {
                it.id?.let { id -> couponIds.add(id) }
                // couponDetail is converted to text for the RecommendCoupon field.
                couponList.add(RecommendCoupon(it.couponId, it.couponName, it.couponDetail.toString(), it.id,it.couponType))
            }
            showDefaultCoupon(couponList)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag kept in Data when the page is destroyed.
        Data.setIsEnergyToCoupon(null)
    }


     /**
      * Finishes only for the types that set isKBCZ; for other types the call does nothing.
      */
     fun finishPage(){
        if (isKBCZ){
            finish()
        }
    }
}
