/*
 * Shows the outcome of a recharge payment. The launch intent supplies the order id and the isKBCZ
 * flag, and loadData hands control to the presenter. The presenter checks the order and reports
 * back through the View methods: checkSuccess fills the order and payment fields, showUserCoupon
 * opens a coupon dialog, and showAppliedRechargeCouponInfo swaps the receive dialog for an info
 * dialog. The confirm button either opens the charge record screen or goes back, depending on
 * isKBCZ, and onDestroy closes any dialog still held in the fields.
 */
package com.brivevel.life001.paydialog.payresult.success

import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.HomePageSwitch
import com.brivevel.life001.commonutils.bean.RechargeCoupon
import com.brivevel.life001.commonutils.bean.UserCoupon
import com.brivevel.life001.commonutils.util.CareUiUtils
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.view.dialogs.CouponDialog
import com.brivevel.life001.paydialog.payresult.coupon.CouponReceiveDialog
import com.brivevel.life001.paydialog.payresult.coupon.ReceivedCouponInfoDialog
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.PayResult
import com.brivevel.life001.tfpayment.databinding.ActivityTfpayRechargeResultBinding

import org.greenrobot.eventbus.EventBus

@Route(path = "/tfpayment/ReChargeResultActivity")
class TFPayReChargeResultActivity : TfBaseActivity<TFPayReChargeResultPresenter, ActivityTfpayRechargeResultBinding>(), TFPayReChargeResultContract.View {

    /**
     * Order id from the "orderId" extra; getOrderId hands it to the presenter for every query.
     */
    private var order: String? = null
    private var yhbh: String? = null
    private var isKBCZ = false
    private var dialog: CouponReceiveDialog? = null
    private var infoDialog: ReceivedCouponInfoDialog? = null

    override fun getContentRes() = R.layout.activity_tfpay_recharge_result

    override fun injectPresenter() = TFPayReChargeResultPresenter(this)


    override fun initVariable() {
        order = intent?.getStringExtra("orderId")
        yhbh = intent?.getStringExtra("yhbh")
        // The safe call yields null only when there is no intent, which maps to false; otherwise
        // the extra is read again with false as its default.
        isKBCZ = if (intent?.getBooleanExtra("isKBCZ", false) == null) false else intent.getBooleanExtra("isKBCZ", false)

    }

    override fun initView() {
        CareUiUtils.styleButtonText(findViewById<TextView>(R.id.pay_commit))
        findViewById<TextView>(R.id.pay_commit).setOnClickListener {
            if (isKBCZ) {
                ARouter.getInstance()
                        .build("/snow/ChargeRecordActivity")
                        .navigation(this, object : NavCallback() {
                            override fun onArrival(postcard: Postcard) {
                                this@TFPayReChargeResultActivity.finish()
                            }
                        })
            } else {
                onBackPressed()
            }
        }
        findViewById<AppCompatTextView>(R.id.show_more).setOnClickListener {
            ARouter.getInstance().build("/commonApp/main").navigation()
            // The event goes out through EventBus after the main route is requested; what
            // HomePageSwitch(2) selects is up to its subscribers.
            EventBus.getDefault().post(HomePageSwitch(2))
        }
    }

    override fun loadData() {
        mPresenter.checkResult()
    }

    override fun showUserCoupon(coupons: ArrayList<UserCoupon>) {
        CouponDialog(this, coupons).show()
    }

    override fun showAppliedRechargeCouponInfo(data: RechargeCoupon) {
        // Any receive dialog still open is closed first, so only the info dialog stays on screen.
        dialog?.dismiss()
        infoDialog = ReceivedCouponInfoDialog(this, data)
        infoDialog?.show()
    }

    override fun getOrderId(): String = order.toString()

    override fun checkSuccess(result: PayResult) {
        findViewById<TextView>(R.id.tv_order).text = result.hyPaySn
        findViewById<TextView>(R.id.tv_pay_order).text = result.paySn
        findViewById<TextView>(R.id.tv_pay_time).text = result.payTime
        findViewById<TextView>(R.id.tv_pay_value).text = MoneyUtils.getMoney(result.payAmount) + "元"
        findViewById<TextView>(R.id.tv_order_value).text = MoneyUtils.getMoney(result.orderAmount) + "元"
        findViewById<TextView>(R.id.tv_thirdpay_value).text = result.thirdPaySn
    }

    /**
     * Left empty because the presenter follows every checkFail call with showErrorState, which
     * supplies the failure display.
     */
    override fun checkFail() {

    }

    override fun needState() = true

    override fun setIntegralResult(result: String?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dialogs still showing are dismissed so that none outlives its activity window.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        if (infoDialog?.isShowing == true) {
            infoDialog?.dismiss()
        }
    }

    companion object
}
