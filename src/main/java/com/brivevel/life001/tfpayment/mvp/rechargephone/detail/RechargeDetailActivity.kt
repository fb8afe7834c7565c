/*
 * Shows the details of one phone-recharge order. initVariable lets ARouter fill orderId and
 * hideConductor from the intent. loadData then asks RechargePhoneResultPresenter for the order,
 * but only when orderId is non-null. The presenter answers through showOrderDetail, which writes
 * each field into views found by id. The order's stateType decides which time is shown and whether
 * the failure block appears. needState returning true opts the screen into the base activity's
 * state handling.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.RechargeMoneyResult
import com.brivevel.life001.tfpayment.databinding.ActivityRechargePhoneDetailBinding
import com.brivevel.life001.tfpayment.mvp.rechargephone.user.result.RechargePhoneResultContract
import com.brivevel.life001.tfpayment.mvp.rechargephone.user.result.RechargePhoneResultPresenter

@Route(path = "/tfpayment/RechargeDetailActivity")
class RechargeDetailActivity : TfBaseActivity<RechargePhoneResultPresenter, ActivityRechargePhoneDetailBinding>(), RechargePhoneResultContract.View {

    /**
     * A plain public field that the injector assigns from the "orderId" extra. While it stays
     * null, loadData requests nothing.
     */
    @JvmField
    var orderId: String? = null

    /**
     * Filled from the "hideConductor" extra. The default false keeps the conductor rows visible.
     */
    @JvmField
    var hideConductor = false

    override fun getContentRes(): Int = R.layout.activity_recharge_phone_detail

    override fun initView() {
    }

    override fun injectPresenter(): RechargePhoneResultPresenter {
        return RechargePhoneResultPresenter(this)
    }

    override fun initVariable() {
        // loadData reads orderId, so this injection has to run before it.
        ARouter.getInstance().inject(this)
    }

    override fun loadData() {
        orderId?.let {
            mPresenter?.getRechargeOrderDetail(it)
        }
    }

    override fun needState(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun showOrderDetail(result: RechargeMoneyResult) {
        findViewById<TextView>(R.id.order_num).text = result.orderSn
        findViewById<TextView>(R.id.order_create_time).text = result.createTime
        // Only an 11-character number is split 3-4-4, for example "12345678901" becomes "123 4567
        // 8901". Any other length is shown unchanged.
        val phoneStr = if (result.phone.length == 11) {
            val phone1Str = result.phone.substring(0, 3)
            val phone2Str = result.phone.substring(3, 7)
            val phone3Str = result.phone.substring(7, result.phone.length)
            "$phone1Str $phone2Str $phone3Str"
        } else {
            result.phone
        }
        findViewById<TextView>(R.id.recharge_phone).text = phoneStr
        // Both prices are shown as the currency sign followed by the value's default string form,
        // without number formatting.
        findViewById<TextView>(R.id.recharge_original_price).text = "¥${result.faceValue}"
        findViewById<TextView>(R.id.recharge_order_state).text = result.stateTypeName
        findViewById<TextView>(R.id.recharge_pay_type).text = result.payCode
        findViewById<TextView>(R.id.recharge_lsh_no).text = result.paySn
        //实际支付
        findViewById<TextView>(R.id.recharge_real_price).text = "¥${result.price}"

        // The label and the value are toggled together. The text is filled only when they are
        // visible.
        if (hideConductor) {
            findViewById<TextView>(R.id.recharge_conductor_tv).visibility = View.GONE
            findViewById<TextView>(R.id.recharge_conductor).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.recharge_conductor_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.recharge_conductor).visibility = View.VISIBLE
            findViewById<TextView>(R.id.recharge_conductor).text = result.conductor
        }

        // "VOUCHER" shows accountingDate, and "SUCCESS" shows operationDate. Every other state
        // shows the failure icon and cause along with operationDate. This method only ever makes
        // the failure views visible and never hides them.
        when (result.stateType) {
            "VOUCHER" -> {
                findViewById<TextView>(R.id.recharge_arrive_time_tv).text = "预计到账"
                findViewById<TextView>(R.id.recharge_arrive_time).text = result.accountingDate
            }

            "SUCCESS" -> {
                findViewById<TextView>(R.id.recharge_arrive_time_tv).text = "处理时间"
                findViewById<TextView>(R.id.recharge_arrive_time).text = result.operationDate
            }

            else -> {
                findViewById<TextView>(R.id.recharge_fail_reason_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.recharge_fail_reason).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.fail_iv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.recharge_fail_reason).text = result.cause
                findViewById<TextView>(R.id.recharge_arrive_time_tv).text = "处理时间"
                findViewById<TextView>(R.id.recharge_arrive_time).text = result.operationDate
            }
        }
    }

}
