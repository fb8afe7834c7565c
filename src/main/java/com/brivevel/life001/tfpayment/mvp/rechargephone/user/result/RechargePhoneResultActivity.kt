/*
 * Shows the result of a phone recharge order. Route injection fills orderId, loadData passes it to
 * the presenter, and showOrderDetail writes the returned RechargeMoneyResult into the text views.
 * The return button opens the main route and closes this screen.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.user.result

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.RechargeMoneyResult
import com.brivevel.life001.tfpayment.databinding.ActivityRechargePhoneResultBinding

@Route(path = "/tfpayment/RechargePhoneResultActivity")
class RechargePhoneResultActivity :
    TfBaseActivity<RechargePhoneResultPresenter, ActivityRechargePhoneResultBinding>(),
    RechargePhoneResultContract.View {

    // filled by the ARouter injector from the "orderId" extra
    @JvmField
    var orderId: String? = null

    override fun getContentRes(): Int = R.layout.activity_recharge_phone_result

    override fun injectPresenter(): RechargePhoneResultPresenter = RechargePhoneResultPresenter(this)

    override fun initVariable() {
        // Fills orderId from the launch extras. loadData reads orderId, so this has to happen
        // first.
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        findViewById<TextView>(R.id.return_home).setOnClickListener {
            // Opens the main screen and then finishes, so this result page is not left on the back
            // stack.
            ARouter.getInstance().build("/commonApp/main").navigation()
            finish()
        }
    }

    override fun loadData() {
        // With no orderId extra, no request is made and the order fields stay as the layout
        // defines them.
        orderId?.let {
            mPresenter?.getOrderDetailById(it)
        }
    }

    override fun needState(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun showOrderDetail(result: RechargeMoneyResult) {
        val dzsjtxt = findViewById<TextView>(R.id.pay_arrive_time)
        // The accounting date is appended directly to the fixed "latest expected arrival time"
        // label.
        dzsjtxt.text = "预计最晚到账时间${result.accountingDate}"
        findViewById<TextView>(R.id.order_num).text = result.orderSn
        findViewById<TextView>(R.id.order_create_time).text = result.createTime

        val dhtxt = findViewById<TextView>(R.id.recharge_phone)
        // An 11-character phone is split 3-4-4, for example "12345678901" becomes "123 4567 8901".
        // Any other length is shown unchanged.
        if (result.phone.length == 11) {
            val sh = result.phone.substring(0, 3) + " " + result.phone.substring(3, 7) + " " + result.phone.substring(7, result.phone.length)
            dhtxt.text = sh
        }
        else dhtxt.text = result.phone

        // Face value and actual price both get a ¥ prefix, with no other formatting.
        findViewById<TextView>(R.id.recharge_original_price).text = "¥${result.faceValue}"
        findViewById<TextView>(R.id.recharge_real_price).text = "¥${result.price}"
        findViewById<TextView>(R.id.recharge_pay_type).text = result.payCode
        findViewById<TextView>(R.id.recharge_lsh_no).text = result.paySn
    }

}
