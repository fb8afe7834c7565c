/*
 * Shows the checkout screen for a VIP value-added service package, with the order body and chosen
 * package taken from the launching intent. loadData asks the presenter for coupons, and the result
 * comes back through showCoupons. Later picks in the bottom coupon dialog arrive through
 * onChecked. Both callbacks recompute realPay as cost minus discount, floored at zero, and refresh
 * the total and the pay button. The pay button calls the presenter's bindCoupon, and the view
 * getters expose the order, card, full amount, source id and the dialog's coupon ids. paySuccess
 * closes the purchase flow after a short delay, and a CreateOrderSuccess event also finishes this
 * screen.
 */
package com.brivevel.life001.repair.mvp.vip.order.paymoney

import android.os.Handler
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.view.BottomCouponDialog
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBaseActivity
import com.brivevel.life001.repair.bean.CommitValueAddedServicePostBody
import com.brivevel.life001.repair.bean.CreateOrderSuccess
import com.brivevel.life001.repair.bean.PropertyVipCardBean
import com.brivevel.life001.repair.databinding.ActivityPayValueAddBinding
import com.brivevel.life001.repair.widgets.ExecuteResultToast
import kotlinx.android.synthetic.main.activity_pay_value_add.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/repair/PayValueAddActivity")
class PayValueAddActivity : RepairBaseActivity<PayValueAddPresenter, ActivityPayValueAddBinding>(), IPayValueAddView,
    BottomCouponDialog.OnSelectCompleteListener {

    private lateinit var paramBody: CommitValueAddedServicePostBody
    private lateinit var vipCardBean: PropertyVipCardBean
    /**
     * Package price parsed once in initVariable, and the base for every discount calculation and
     * for getAmount.
     */
    private var cost: Double = 0.0
    /**
     * Amount the user actually pays: it starts equal to cost and is recomputed on each coupon
     * change, never going below zero.
     */
    private var realPay = 0.0
    /**
     * Built on first access, which happens in initView when the select listener is set.
     */
    private val couponDialog: BottomCouponDialog by lazy { BottomCouponDialog(this) }
    /**
     * Rendered by initView before any coupon data arrives, so the coupon row first reads "-¥0.0".
     */
    private var discount: Double = 0.0

    override fun getContentRes(): Int {
        return R.layout.activity_pay_value_add
    }

    override fun injectPresenter(): PayValueAddPresenter {
        return PayValueAddPresenter(this)
    }

    override fun initVariable() {
        // A missing or differently typed extra makes either cast throw, so the launcher must
        // supply both "orderBody" and "vipPackage".
        paramBody = intent.getSerializableExtra("orderBody") as CommitValueAddedServicePostBody
        vipCardBean = intent.getSerializableExtra("vipPackage") as PropertyVipCardBean
        cost = MoneyUtils.getMoneyValue(vipCardBean.price)
        realPay = cost
    }

    override fun initView() {
        tv_coupon.text = "-¥${discount}"
        tv_service.text = paramBody.communityName
        tv_payfee.text = MoneyUtils.getMoney(cost).toString()+"元"
        tv_pay_fee.text = MoneyUtils.getMoney(cost).toString()+"元"
        tv_all_money.text = "¥${MoneyUtils.getMoney(cost)}"
        tv_coupon.setOnClickListener {
            couponDialog.show()
        }
        couponDialog.setSelectListener(this)
        btn_pay.setOnClickListener {
            mPresenter.bindCoupon()
        }
    }

    override fun loadData() {
        mPresenter.getCouponData()
    }

    override fun getParamBody(): CommitValueAddedServicePostBody {
        return paramBody
    }

    override fun getVipCard(): PropertyVipCardBean {
        return vipCardBean
    }

    /**
     * Returns the undiscounted price, so 99.0 is sent as "99.0" whatever coupons are selected.
     */
    override fun getAmount(): String {
        return cost.toString()
    }

    override fun getSourceId(): String {
        return vipCardBean.id
    }

    /**
     * Presenter callback with the fetched coupons: the total discount and the ids already checked
     * are fed to the dialog before its selection is read back.
     */
    override fun showCoupons(couponData: UserCoupons, discount: Double, checkedIds: List<String>?) {
        this.discount = MoneyUtils.getMoneyValueDrop(discount)
        // The subtraction uses the raw discount parameter: cost 30.0 with discount 45.0 gives 0.0
        // rather than -15.0.
        realPay = if (cost - discount < 0) {
            0.0
        } else {
            cost - discount
        }
        // With no usable coupons the row is greyed out, loses its arrow and stops opening the
        // dialog.
        if (couponData.useCount <= 0) {
            tv_coupon.text = "无可用"
            tv_coupon.setTextColor(resources.getColor(R.color.Color9999))
            tv_coupon.isEnabled = false
            tv_coupon.setCompoundDrawables(null, null, null, null)
        } else {
            // The dialog must get its data before checkedItems and totalDiscount are read
            // below.
            couponDialog.setData(couponData, cost, checkedIds)
            val drawable = resources.getDrawable(R.drawable.right_arrow)
            drawable.setBounds(0, 0, SizeUtils.dp2px(24f), SizeUtils.dp2px(24f))
            tv_coupon.setCompoundDrawables(null, null, drawable, null)
            tv_coupon.setTextColor(resources.getColor(R.color.redF2624C))
            val checkedItems = couponDialog.checkedItems
            if (checkedItems.isNullOrEmpty()) {
                tv_coupon_num.visibility = View.GONE
                tv_coupon.text = "${couponData.useCount}张可用"
            } else {
                tv_coupon_num.visibility = View.VISIBLE
                tv_coupon_num.text = "已选${checkedItems.size}张"
                tv_coupon.text = "-¥${couponDialog.totalDiscount}"
            }

        }
        tv_all_money.text = "¥${MoneyUtils.getMoney(realPay)}"
        // A zero total, such as the 30.0 and 45.0 case above, switches the button to the
        // free-order label.
        if (realPay<=0){
            btn_pay.text = "免单支付"
        }else{
            btn_pay.text = "立即支付：¥${MoneyUtils.getMoney(realPay)}"
        }
    }

    override fun getCouponsId(): String {
        return couponDialog.getCouponsIds()
    }

    /**
     * EventBus handler: once an order-created event is posted, this screen closes.
     */
    @Subscribe
    fun submitSuccess(event: CreateOrderSuccess) {
        finish()
    }

    /**
     * Dialog callback on each selection change, using the same floor-at-zero arithmetic as
     * showCoupons. When nothing is checked, totalCount is shown as the number of available
     * coupons.
     */
    override fun onChecked(discount: Double, totalCount: Int) {
        this.discount = MoneyUtils.getMoneyValueDrop(discount)
        realPay = if (cost - discount < 0) {
            0.0
        } else {
            cost - discount
        }
        val checkedItems = couponDialog.checkedItems
        if (checkedItems.isNullOrEmpty()) {
            tv_coupon_num.visibility = View.GONE
            tv_coupon.text = "$totalCount 张可用"
        } else {
            tv_coupon_num.visibility = View.VISIBLE
            tv_coupon_num.text = "已选${checkedItems.size}张"
            tv_coupon.text = "-¥${couponDialog.totalDiscount}"
        }
        tv_all_money.text = "¥${MoneyUtils.getMoney(realPay)}"
        if (realPay<=0){
            btn_pay.text = "免单支付"
        }else{
            btn_pay.text = "立即支付：¥${MoneyUtils.getMoney(realPay)}"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops delivery of CreateOrderSuccess to submitSuccess after this screen is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun paySuccess() {
        ExecuteResultToast(this).showSuccess("支付成功")
        // Close the whole VIP purchase flow once the success toast has been shown
        Handler().postDelayed({
            ActivityTask.getInstance().finishActivityStartsWith("ValueAddedCustomerSignActivity")
            ActivityTask.getInstance().finishActivityStartsWith("ValueAddedProtocolActivity")
            ActivityTask.getInstance().finishActivityStartsWith("PropertyVipSubmitActivity")
            ActivityTask.getInstance().finishActivityStartsWith("VipDetailsActivity")
            ActivityTask.getInstance().finishActivityStartsWith("VipListActivity")
            finish()
        }, 1600)
    }
}
