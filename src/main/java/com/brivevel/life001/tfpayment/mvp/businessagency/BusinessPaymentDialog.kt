/*
 * Bottom-sheet dialog that shows the amount owed for an order, with any coupon deduction, and pays
 * it through the WeChat app. The caller sets the amount, order id and coupon through the
 * constructor or reset, and setUiBeforShow copies them into the views on each show. The pay button
 * checks that WeChat is installed, shows a loading dialog and asks the server for a pay code for
 * this order. It then passes the returned WeChat fields to PayUtil. Success opens the pay result
 * screen and notifies the listener. A failed request, a failed payment or a cancellation opens the
 * order detail screen as pending, and each of these also closes SubmitOrderActivity.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.PayBusinessType
import com.brivevel.life001.commonutils.bean.PayInfo
import com.brivevel.life001.commonutils.bean.TongLianParam
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.api.RequestHelper
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.optimization.loading.LoadingDialogUtil
import com.brivevel.life001.commonutils.pay.IPayCallback
import com.brivevel.life001.commonutils.pay.IPayInfo
import com.brivevel.life001.commonutils.pay.IPayStrategy
import com.brivevel.life001.commonutils.pay.PayUtil
import com.brivevel.life001.commonutils.pay.wxpay.WXPay
import com.brivevel.life001.commonutils.pay.wxpay.WXPayInfoImpli
import com.brivevel.life001.commonutils.util.CareUiUtils
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.BottomBaseDialog
import com.brivevel.life001.commonutils.view.MutilRadioGroup
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.mvp.businessagency.submitorder.SubmitOrderActivity

/**
 * isFromCommit only matters when the close button is pressed: together with the earnest business
 * type, it decides whether closing sends the user to the order detail.
 */
class BusinessPaymentDialog constructor(
    context: Activity,
    val payBusinessType: String?,// 支付业务类型
    private var payMoney: String?,
    private var rechargeOrderId: String?,
    private var isFromCommit: Boolean = false,
    private var payCoupon: Double = 0.0, // 抵扣的金额
    private var couponIds: String? // 优惠券id
) : BottomBaseDialog<BusinessPaymentDialog>(context), View.OnClickListener, MutilRadioGroup.OnCheckedChangeListener {

    private var aliLayout: LinearLayout? = null
    private var aliRadio: RadioButton? = null
    private var mMoney: TextView? = null
    private var moneyCoupon: TextView? = null
    private var mResultListener: PayResultListener? = null
    private var mutilRadioGroup: MutilRadioGroup? = null
    private var pay_commit: TextView? = null
    private var wechatLayout: LinearLayout? = null
    private var wechatRadio: RadioButton? = null

    /**
     * onCheckedChanged sets this to "0" for the ali radio and "1" for the wechat radio; the
     * default "1" matches the only row left visible.
     */
    private var payType = "1" // 支付方式 默认微信

    /**
     * With no dismiss animation and no cancel by outside touch or back, the user leaves only
     * through the close button or the pay flow.
     */
    init {
        dismissAnim(null)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    // 每次show以后，这个dialog并不会即时更新，必须要reset后才能获取新的参数
    fun reset(
        payMoney: String?,
        rechargeOrderId: String?,
        discount: Double = 0.0,
        couponIds: String?
    ) {
        // These fields are read by setUiBeforShow and the pay request, so reset must be called
        // before show for new values to appear; a discount of 0.0 hides the coupon line.
        this.payMoney = payMoney
        this.rechargeOrderId = rechargeOrderId
        this.payCoupon = discount
        this.couponIds = couponIds
    }

    override fun onCreateView(): View {
        val inflate = View.inflate(mContext, R.layout.payment_bottom_dialog_business, null)
        mutilRadioGroup = inflate.findViewById(R.id.payment_group)
        aliRadio = inflate.findViewById(R.id.ali_check)
        wechatRadio = inflate.findViewById(R.id.wechat_check)
        aliLayout = inflate.findViewById(R.id.ali_layout)
        // The ali row is hidden, so WeChat is the only method the user can pick.
        aliLayout?.visibility = View.GONE
        wechatLayout = inflate.findViewById(R.id.wechat_layout)
        pay_commit = inflate.findViewById(R.id.pay_commit)
        CareUiUtils.styleButtonText(pay_commit)
        inflate.findViewById<View>(R.id.close).setOnClickListener(this)
        mMoney = inflate.findViewById(R.id.money)

        moneyCoupon = inflate.findViewById(R.id.money_coupon)
        return inflate
    }

    /**
     * This runs before every show, which is why values passed to reset take effect on the next
     * show.
     */
    override fun setUiBeforShow() {
        mutilRadioGroup!!.setOnCheckedChangeListener(this)
        aliLayout!!.setOnClickListener(this)
        wechatLayout!!.setOnClickListener(this)
        pay_commit!!.setOnClickListener(this)
        // A null payMoney is shown as "¥null", because %s formats null that way.
        mMoney!!.text = String.format("¥%s", payMoney)
        // Only an exact 0.0 hides the line; for example, payCoupon 5.0 makes it visible with the
        // text from MoneyUtils.getMoney(5.0) after the ¥ sign.
        moneyCoupon!!.visibility = if (payCoupon == 0.0) View.GONE else View.VISIBLE
        moneyCoupon!!.text = "优惠券已抵扣 ¥${MoneyUtils.getMoney(payCoupon)}"
    }

    override fun onClick(view: View) {
        if (view.id == R.id.ali_layout) {
            aliRadio!!.isChecked = true
        } else if (view.id == R.id.close) {
            dismiss()
            // Only an earnest agency order opened from the submit flow navigates away on close;
            // the order detail opens as pending, and the submit screen is closed so back does not
            // return to it.
            if (PayBusinessType.AGENCY_ORDER_EARNEST.value == payBusinessType && isFromCommit) {
                ARouter.getInstance().build("/tfpayment/BusinessOrderDetailActivity").withString("orderId", rechargeOrderId).withString(
                    "title",
                    "待支付"
                ).navigation()
                ActivityTask.getInstance().killActivity(SubmitOrderActivity::class.java)
            }
        } else if (view.id == R.id.wechat_layout) {
            wechatRadio!!.isChecked = true
        } else if (view.id == R.id.pay_commit) {
            // The install check comes before the loading dialog and the request, so nothing has to
            // be undone when WeChat is missing.
            if (!WXPay.getInstance(ActivityTask.getInstance().currentActivity(), "YOUR_WECHAT_APP_ID").check()) {
                ToastUtils.showErrorToast("你还没有安装微信，请安装后再试")
                return
            }

            LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity())
            val tongLianParam = TongLianParam()
            // The server is asked for a pay code for a one-element order list holding this order's
            // id, with the union WeChat app pay code.
            tongLianParam.orderIds = listOf(rechargeOrderId)
            tongLianParam.payBusinessType = payBusinessType
            tongLianParam.payCode = TongLianParam.PAY_CODE_UNION_WX_APP
            RequestHelper.get().commApi
                .getPayCode(Data.getUserId(), tongLianParam)
                .compose(RxScheduler.sync<PayInfo>())
                .subscribe(object : AppCallBack<PayInfo>() {
                    // A failed request hides the loading dialog and takes the same route as a
                    // failed payment: order detail as pending, and the submit screen closed.
                    override fun onFail(e: ApiException?) {
                        ToastUtils.showErrorToast(e!!.message)
                        LoadingDialogUtil.hideProgress()
                        ARouter.getInstance().build("/tfpayment/BusinessOrderDetailActivity").withString("orderId", rechargeOrderId).withString("title", "待支付")
                            .navigation()
                        ActivityTask.getInstance().killActivity(SubmitOrderActivity::class.java)
                    }

                    override fun onSuccess(payInfo: PayInfo) {
                        // Without WeChat app info there is nothing to launch, so the user sees an
                        // error toast and stays on the current screen.
                        if (payInfo.weChatAPPInfo == null) {
                            ToastUtils.showErrorToast("支付失败")
                            LoadingDialogUtil.hideProgress()
                            return
                        }
                        callWxPay(payInfo)
                    }

                    // The dialog is dismissed here when the callback reports finishing, while the
                    // loading dialog stays up for the WeChat step when payment goes ahead.
                    override fun finished(isFinished: Boolean) {
                        dismiss()
                    }
                })
        }
    }

    /**
     * The server's WeChat fields are copied one by one into WXPayInfoImpli, and the returned
     * appid, not a local constant, selects the WXPay instance. The casts fit the generic signature
     * of PayUtil.pay.
     */
    private fun callWxPay(payInfo: PayInfo) {
        val weChatAPPInfo = payInfo.weChatAPPInfo
        val implInfo = WXPayInfoImpli()
        implInfo.appId = weChatAPPInfo.appid
        implInfo.nonceStr = weChatAPPInfo.noncestr
        implInfo.packageName = weChatAPPInfo.packageX
        implInfo.partnerId = weChatAPPInfo.partnerid
        implInfo.prepayId = weChatAPPInfo.prepayid
        implInfo.sign = weChatAPPInfo.sign
        implInfo.timeStamp = weChatAPPInfo.timestamp
        PayUtil.pay(
            WXPay.getInstance(
                ActivityTask.getInstance().currentActivity(), implInfo.appId
            ) as IPayStrategy<IPayInfo>?,
            ActivityTask.getInstance().currentActivity(), implInfo as IPayInfo?,
            object : IPayCallback {
                // Success passes the business type and order id to the result screen, notifies the
                // listener and closes the submit screen.
                override fun success(transaction: String) {
                    ARouter.getInstance().build("/tfpayment/BusinessPayResultActivity").withString("payBusinessType", payBusinessType).withString(
                        "orderId",
                        rechargeOrderId
                    ).navigation()
                    LoadingDialogUtil.hideProgress()

                    mResultListener?.paySuccess()
                    ActivityTask.getInstance().killActivity(SubmitOrderActivity::class.java)
                }

                // Failure and cancellation differ only in the toast text; both reopen the order as
                // pending.
                override fun failed(code: Int) {
                    ToastUtils.showWarningToast("支付失败")
                    LoadingDialogUtil.hideProgress()
                    ARouter.getInstance().build("/tfpayment/BusinessOrderDetailActivity").withString("orderId", rechargeOrderId).withString("title", "待支付")
                        .navigation()
                    ActivityTask.getInstance().killActivity(SubmitOrderActivity::class.java)
                }

                override fun cancel() {
                    ToastUtils.showWarningToast("支付取消")
                    LoadingDialogUtil.hideProgress()
                    ARouter.getInstance().build("/tfpayment/BusinessOrderDetailActivity").withString("orderId", rechargeOrderId).withString("title", "待支付")
                        .navigation()
                    ActivityTask.getInstance().killActivity(SubmitOrderActivity::class.java)
                }
            })
    }

    /**
     * An id that matches neither radio leaves payType unchanged.
     */
    override fun onCheckedChanged(group: MutilRadioGroup, checkedId: Int) {
        if (checkedId == R.id.ali_check) {
            payType = "0"
        } else if (checkedId == R.id.wechat_check) {
            payType = "1"
        }
    }

    /**
     * paySuccess is called only from the WeChat success callback, never on a failed request, a
     * failed payment or a cancellation.
     */
    interface PayResultListener {
        fun paySuccess()
    }

    fun setResultListener(resultListener: PayResultListener?) {
        this.mResultListener = resultListener
    }

}
