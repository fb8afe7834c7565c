/*
 * Shows a repair order's prepayment and lets the user apply coupons before paying. The service
 * info, prepay fee and remark come from the launching intent and set the cost, discount and amount
 * due. The presenter fetches usable coupons and hands them back through showCoupons. Picks in the
 * bottom dialog arrive through onChecked, which recomputes the amount due. The pay button passes
 * control to the presenter, which reads this view's getters, and a CreateOrderSuccess event on the
 * EventBus closes the screen.
 */
package com.brivevel.life001.repair.mvp.repair.create.payfee

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.view.BottomCouponDialog
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBaseActivity
import com.brivevel.life001.repair.bean.CreateOrderSuccess
import com.brivevel.life001.repair.bean.RepairPrepayFee
import com.brivevel.life001.repair.bean.ServiceInfo
import com.brivevel.life001.repair.databinding.ActivityPayFeeBinding
import kotlinx.android.synthetic.main.activity_pay_fee.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/repair/PayFeeActivity")
class PayFeeActivity : RepairBaseActivity<PayFeePresenter, ActivityPayFeeBinding>(),
    IPayFeeView,
    BottomCouponDialog.OnSelectCompleteListener {

    /**
     * Built on first use; initView at the latest, when the select listener is attached.
     */
    private val couponDialog: BottomCouponDialog by lazy {
        BottomCouponDialog(this)
    }
    private var remark: String? = null
    private var serviceInfo: ServiceInfo? = null
    private var repairPrepayFee: RepairPrepayFee? = null
    /**
     * Taken from the service info's dtdServiceFee; stays 0.0 if that extra is absent.
     */
    private var cost: Double = 0.0
    private var discount: Double = 0.0
    /**
     * Amount due, cost minus discount, e.g. 50.0 - 10.0 = 40.0.
     */
    private var realPay: Double = 0.0

    override fun getContentRes(): Int = R.layout.activity_pay_fee

    override fun injectPresenter(): PayFeePresenter {
        return PayFeePresenter(this)
    }

    override fun initVariable() {
        // Paired with the unregister in onDestroy so that submitSuccess can receive events while
        // the screen exists.
        EventBus.getDefault().register(this)
        remark = intent.getStringExtra("remark")

        // The as? casts yield null when an extra is missing or has another type, leaving the money
        // fields at 0.0.
        serviceInfo = intent.getSerializableExtra("serviceInfo") as? ServiceInfo
        repairPrepayFee = intent.getSerializableExtra("prePayFee") as? RepairPrepayFee

        serviceInfo?.let {
            cost = MoneyUtils.getMoneyValue(it.dtdServiceFee)
        }
        repairPrepayFee?.let {
            discount = MoneyUtils.getMoneyValueDrop(it.recommendDiscount)
        }
        // Not clamped here, so a discount above cost gives a negative value; the realPay <= 0
        // checks then label payment as free.
        realPay = MoneyUtils.getMoneyValue(cost - discount)
    }

    override fun initView() {
        // Shows the recommended discount until a coupon pick replaces it in onChecked or
        // showCoupons.
        tv_coupon.setText("-¥" + discount)
        tv_service.setText(serviceInfo?.parentName)
        tv_service_sub.setText(serviceInfo?.name)
        tv_payfee.setText(MoneyUtils.getMoney(cost) + "元")
        tv_pay_fee.setText(MoneyUtils.getMoney(cost) + "元")
        tv_all_money.setText("¥" + MoneyUtils.getMoney(realPay))
        tv_coupon.setOnClickListener {
            couponDialog.show()
        }
        couponDialog.setSelectListener(this)
        btn_pay.setOnClickListener {
            mPresenter.bindCoupon()
        }
    }

    override fun loadData() {
        mPresenter.getCanUseCoupon()
    }

    override fun getRemark(): String? = remark

    /**
     * The undiscounted fee in Double's string form, e.g. 50.0 becomes "50.0".
     */
    override fun getAmount(): String = "$cost"

    override fun showCoupons(data: UserCoupons) {
        // With no usable coupons the row is greyed, disabled and loses its arrow, so the dialog
        // cannot open.
        if (data.useCount <= 0) {
            tv_coupon.setText("无可用")
            tv_coupon.setTextColor(resources.getColor(R.color.Color9999))
            tv_coupon.isEnabled = false
            tv_coupon.setCompoundDrawables(null, null, null, null)
        } else {
            couponDialog.setData(data, cost, repairPrepayFee?.couponIds)
            var rightImg = resources.getDrawable(R.drawable.right_arrow)
            // setCompoundDrawables draws with the drawable's existing bounds, so they must be set
            // first.
            rightImg.setBounds(0, 0, SizeUtils.dp2px(24f), SizeUtils.dp2px(24f))
            tv_coupon.setCompoundDrawables(null, null, rightImg, null)
            tv_coupon.setTextColor(resources.getColor(R.color.redF2624C))
            // Texts reflect whatever the dialog already has checked after setData.
            if (couponDialog.checkedItems == null || couponDialog.checkedItems!!.isEmpty()) {
                tv_coupon_num.visibility = View.GONE
                tv_coupon.text = "${data.useCount}张可用"
            } else {
                tv_coupon_num.visibility = View.VISIBLE
                tv_coupon_num.text = "已选${couponDialog.checkedItems!!.size}张"
                tv_coupon.text = "-¥${couponDialog.totalDiscount}"
            }
        }
        if (realPay <= 0) {
            btn_pay.setText("免单支付")
        } else {
            btn_pay.setText("立即支付：¥" + MoneyUtils.getMoney(realPay))
        }
    }

    /**
     * Reflects the dialog's current selection at the moment the presenter asks.
     */
    override fun getCouponIds(): String? = couponDialog.getCouponsIds()

    override fun getOrderSn(): String? = repairPrepayFee?.orderSn

    override fun getRepairPrepayFee(): RepairPrepayFee? = repairPrepayFee

    /**
     * Any CreateOrderSuccess posted on the default bus closes this screen.
     */
    @Subscribe
    fun submitSuccess(success: CreateOrderSuccess) {
        finish()
    }

    /**
     * Below, the bare discount is the raw parameter, not the rounded field. Example: cost 30.0 and
     * discount 35.0 clamp realPay to 0.0, so the button reads as free.
     */
    override fun onChecked(discount: Double, totalCount: Int) {
        this.discount = MoneyUtils.getMoneyValueDrop(discount)
        realPay = if (cost - discount < 0) 0.0 else MoneyUtils.getMoneyValue(cost - discount)
        tv_all_money.setText("¥" + MoneyUtils.getMoney(realPay))
        if (couponDialog.checkedItems == null || couponDialog.checkedItems!!.isEmpty()) {
            tv_coupon_num.visibility = View.GONE
            tv_coupon.text = "$totalCount 张可用"
        } else {
            tv_coupon_num.visibility = View.VISIBLE
            tv_coupon_num.text = "已选${couponDialog.checkedItems!!.size}张"
            tv_coupon.text = "-¥${couponDialog.totalDiscount}"
        }
        if (realPay <= 0) {
            btn_pay.setText("免单支付")
        } else {
            btn_pay.setText("立即支付：¥" + MoneyUtils.getMoney(realPay))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
