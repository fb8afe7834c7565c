/*
 * Shows a payment result together with a list of suggested goods. loadData asks the presenter for
 * goods and starts the presenter's timer, and onDestroy cancels it. getOrderId exposes the
 * intent's order id, and showOrderStatus hides the waiting text and sets the icon, title and
 * follow-up control. Most clicks go through onClick: the back arrow, the right toolbar button and
 * the return button open the payment page when the energy-to-coupon flag is true, and otherwise
 * close the screen. Tapping a child view of a goods item opens that product and closes this
 * screen.
 */
package com.brivevel.life001.mall.mvp.coupon.payresult

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBaseActivity
import com.brivevel.life001.mall.beans.CouponGoods
import com.brivevel.life001.mall.databinding.ActivityPayResultBinding

@Route(path = "/mall/PayResultActivity")
class PayResultActivity : MallBaseActivity<PayResultPresenter, ActivityPayResultBinding>(), IPayResultView {


    /**
     * This is null when the intent carries no "orderId" extra.
     */
    private var orderId: String? = null

    override fun getContentRes(): Int {
        return R.layout.activity_pay_result
    }

    override fun injectPresenter(): PayResultPresenter {
        return PayResultPresenter(this)
    }

    override fun initVariable() {
        orderId = intent.getStringExtra("orderId")
    }

    override fun initView() {
        setTbRightView(Toolbar(false, "完成", R.color.Color216E))
        findViewById<RecyclerView>(R.id.guess_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.guess_rv).adapter = mPresenter?.couponGoodsAdapter
        // This fires for child views of an item, not for the whole row. The cast assumes the
        // adapter holds CouponGoods.
        mPresenter.couponGoodsAdapter.setOnItemChildClickListener { adapter, _, position ->
            val goods = adapter.data[position] as CouponGoods
            ARouter.getInstance().build("/mall/ProductDetailActivity")
                .withBoolean("need_login", true)
                .withString("id", goods.id).navigation()
            // Finishing after navigation keeps this result page off the back stack.
            finish()
        }
        findViewById<LinearLayout>(R.id.status_success_dec).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.show_more_discount).setOnClickListener(this)

        findViewById<AppCompatTextView>(R.id.return_energy_pay).setOnClickListener(this)
        // The base binds the back arrow to onBackPressed; here it goes through onClick like the
        // other toolbar button.
        findViewById<View>(R.id.toolbar_left)?.setOnClickListener(this)
    }

    override fun loadData() {
        mPresenter?.getGuessGoods()
        // The timer started here must be stopped, which onDestroy does.
        mPresenter.getTimer().start()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.show_more_discount -> {
                finish()
            }
            R.id.return_energy_pay, R.id.toolbar_right, R.id.toolbar_left -> {
                // The flag is nullable, so both null and false take the finish branch.
                if (Data.getIsEnergyToCoupon() != null && Data.getIsEnergyToCoupon() == true) {
                    ARouter.getInstance()
                        .build("/tfpayment/PaymentActivity").withBoolean("refresh", true).navigation()
                } else {
                    finish()
                }
            }
            R.id.status_success_dec -> {
                // Opens the coupon list with login required, then closes this screen.
                ARouter.getInstance().build("/mine/OnlineCouponActivity")
                    .withBoolean("need_login", true).navigation()
                finish()
            }
        }
    }

    override fun getOrderId(): String? {
        return orderId
    }

    override fun showOrderStatus(success: Boolean) {
        // The waiting text is hidden for both success and failure.
        findViewById<AppCompatTextView>(R.id.status_waiting_dec).visibility = View.GONE
        if (success) {
            findViewById<AppCompatImageView>(R.id.status_iv).setImageResource(R.drawable.pay_result_success)
            findViewById<AppCompatTextView>(R.id.status_result).text = "支付成功"
            // The same flag picks the follow-up: true shows the return-to-payment button,
            // otherwise the coupon-list link is shown. Failure shows neither.
            if (Data.getIsEnergyToCoupon() != null && Data.getIsEnergyToCoupon() == true) {
                findViewById<AppCompatTextView>(R.id.return_energy_pay).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.status_success_dec).visibility = View.VISIBLE
            }
        } else {
            findViewById<AppCompatImageView>(R.id.status_iv).setImageResource(R.drawable.pay_result_fail)
            findViewById<AppCompatTextView>(R.id.status_result).text = "支付失败"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the timer from running after the activity is gone.
        mPresenter.getTimer().cancel()
    }
}
