/*
 * Shows one business-agency order fetched by the presenter and lets the user pay its deposit or
 * balance with coupons. showDetail fills the service rows, contact details and amounts, then picks
 * a bottom-bar layout from stateType. Only the STAY_PAY (deposit) and TAKE_ORDERS (balance) states
 * set cost, discount and realPay, ask for usable coupons and wire the pay button. Coupon picks in
 * BottomCouponDialog come back through onChecked and refresh the labels. Paying calls bindCoupon,
 * and its result in showBindResult goes either to payFree or to a BusinessPaymentDialog. Either
 * success posts RefreshOrderListEvent and closes the screen.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.orderdetail

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.BindCouponResult
import com.brivevel.life001.commonutils.bean.BindCouponType
import com.brivevel.life001.commonutils.bean.PayBusinessType
import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.util.IntentUtils
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.BottomCouponDialog
import com.brivevel.life001.commonutils.view.layoutmanager.CanScrollLinearLayoutManager
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.BusinessOrderDetail
import com.brivevel.life001.tfpayment.bean.OrderStatus
import com.brivevel.life001.tfpayment.bean.RefreshOrderListEvent
import com.brivevel.life001.tfpayment.bean.ServerItem
import com.brivevel.life001.tfpayment.databinding.ActivityBusinessOrderDetailBinding
import com.brivevel.life001.tfpayment.mvp.businessagency.BusinessPaymentDialog
import com.brivevel.life001.tfpayment.widgets.BusinessServerItemView
import org.greenrobot.eventbus.EventBus

/**
 * ARouter opens this screen by this path, and callers pass the extras "orderId" and "title" that
 * initVariable reads.
 */
@Route(path = "/tfpayment/BusinessOrderDetailActivity")
class BusinessOrderDetailActivity : TfBaseActivity<BusinessOrderDetailPresenter, ActivityBusinessOrderDetailBinding>(),
        IBusinessOrderDetailView, BusinessPaymentDialog.PayResultListener, BottomCouponDialog.OnSelectCompleteListener {

    /**
     * Stays null until showDetail runs, so the getters below return null and the state-based
     * branches fall through to else until then.
     */
    private var orderDetail: BusinessOrderDetail? = null

    /**
     * Set in initVariable; a missing extra becomes the literal string "null" because toString is
     * called on a nullable String.
     */
    private lateinit var orderId: String

    private lateinit var title: String

    private var payDialog: BusinessPaymentDialog? = null

    /**
     * Created on first use; initView touches it to set the listener, so it exists before any
     * coupon data arrives.
     */
    private val couponDialog by lazy { BottomCouponDialog(this) }
    /**
     * Amount of the current payable stage before coupons, in yuan; getCost hands it to the
     * presenter.
     */
    private var cost = 0.00
    /**
     * Coupon reduction in yuan; showDetail seeds it from recommendDiscount, and onChecked and
     * showBindResult replace it.
     */
    private var discount = 0.00
    /**
     * What the user will actually pay: cost minus discount, held at zero or above everywhere
     * except showDetail.
     */
    private var realPay = 0.00

    override fun getContentRes(): Int {
        return R.layout.activity_business_order_detail
    }

    override fun injectPresenter(): BusinessOrderDetailPresenter {
        return BusinessOrderDetailPresenter(this)
    }

    override fun initVariable() {
        orderId = intent.getStringExtra("orderId").toString()
        title = intent.getStringExtra("title").toString()
    }

    /**
     * The progress list uses the presenter's stepAdapter, so the presenter from injectPresenter
     * must already exist when this runs.
     */
    override fun initView() {
        setTitleName(title)
        findViewById<RecyclerView>(R.id.rv_progress).layoutManager = CanScrollLinearLayoutManager(this)
        (findViewById<RecyclerView>(R.id.rv_progress)).adapter = mPresenter.stepAdapter
        couponDialog.setSelectListener(this)
    }

    /**
     * Only starts the presenter's fetch; the screen itself is filled in showDetail.
     */
    override fun loadData() {
        mPresenter.getOrderDetail()
    }

    override fun getOrderId(): String {
        return orderId
    }

    /**
     * Keeps the order for the getters and state checks, then redraws every field, so it can safely
     * run again on a reload.
     */
    override fun showDetail(orderDetail: BusinessOrderDetail) {
        this.orderDetail = orderDetail
        val llItems = findViewById<LinearLayout>(R.id.ll_service_items)
        // Clears rows from an earlier call so a reload does not duplicate service items.
        llItems.removeAllViews()
        // A null detailList adds no rows; a null item name is shown as "null" because of toString.
        orderDetail.detailList?.forEach {
            llItems.addView(BusinessServerItemView(this, ServerItem(it.name.toString(), "¥${it.price}")))
        }
        findViewById<TextView>(R.id.tv_info_title).text = orderDetail.categoryName
        findViewById<TextView>(R.id.tv_order_no).text = orderDetail.orderSn
        findViewById<TextView>(R.id.tv_contact).text = orderDetail.conductor
        findViewById<TextView>(R.id.tv_mobile).text = orderDetail.phone
        findViewById<TextView>(R.id.tv_total_money).text = "¥${orderDetail.allPrice}"
        findViewById<TextView>(R.id.tv_front_money).text = "定金：¥${orderDetail.earnest}"
        findViewById<TextView>(R.id.tv_left_money).text = "尾款：¥${orderDetail.balance}"
        // The call button dials the order's number field, not the phone shown in tv_mobile.
        findViewById<TextView>(R.id.tv_call).setOnClickListener {
            callPhone(orderDetail.number.toString())
        }
        // Runs before the state switch so the branches below can override the breakdown visibility
        // it sets; for example, STAY_PAY shows the deposit block even when couponEarnest_2 is 0.
        setCouponInfo(orderDetail)
        // States not listed here leave the bottom bar in its layout defaults.
        when (orderDetail.stateType) {
            OrderStatus.STAY_PAY.value -> {
                findViewById<ConstraintLayout>(R.id.layout_deposit_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_call).visibility = View.GONE
                // The call bar is hidden in this state, so the pay button takes the full width.
                findViewById<TextView>(R.id.tv_pay).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                findViewById<TextView>(R.id.tv_pay).text = "支付定金：¥${orderDetail.earnest}"
                findViewById<TextView>(R.id.tv_pay).visibility = View.VISIBLE
                // setCompoundDrawables draws nothing unless the drawable has bounds, so the arrow
                // is sized to 10dp square first.
                val rightArrow = resources.getDrawable(R.drawable.right_arrow)
                rightArrow.setBounds(0, 0, SizeUtils.dp2px(10F), SizeUtils.dp2px(10F))
                findViewById<TextView>(R.id.tv_deposit_coupon).setCompoundDrawables(null, null, rightArrow, null)
                findViewById<TextView>(R.id.tv_deposit_coupon).setOnClickListener {
                    couponDialog.show()
                }
                // Deposit stage: with earnest_2 = 100 and recommendDiscount = 20, realPay is 80.
                // Unlike showCoupons and onChecked, this step does not clamp a negative result.
                cost = orderDetail.earnest_2

                discount = orderDetail.recommendDiscount

                realPay = cost.minus(discount)
                // Asks for the coupons usable on this order; showCoupons later recomputes realPay
                // with clamping and labels the coupon row.
                mPresenter.getCanUseCoupon(orderDetail.couponIds)
                (findViewById<TextView>(R.id.tv_pay)).setOnClickListener {
                    bindCoupons(PayBusinessType.AGENCY_ORDER_EARNEST.value)
                }
            }
            OrderStatus.FORWARD.value -> {
                findViewById<LinearLayout>(R.id.ll_call).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_pay).layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                findViewById<TextView>(R.id.tv_pay).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_call).gravity = Gravity.CENTER
            }
            OrderStatus.PAYOFF.value -> {
                findViewById<ConstraintLayout>(R.id.layout_balance_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_call).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_pay).layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                findViewById<TextView>(R.id.tv_pay).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_call).gravity = Gravity.CENTER
            }
            OrderStatus.SUCCESS.value -> {
                findViewById<ConstraintLayout>(R.id.layout_balance_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_call).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_pay).visibility = View.GONE
                findViewById<TextView>(R.id.tv_check_voucher).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_check_voucher).setOnClickListener {
                    // Finished orders get a voucher button that opens the voucher screen for this
                    // orderId.
                    ARouter.getInstance().build("/tfpayment/VoucherActivity")
                        .withString("orderId",orderId)
                        .navigation()
                }
                findViewById<LinearLayout>(R.id.ll_call).gravity = Gravity.CENTER
            }
            OrderStatus.TAKE_ORDERS.value -> {
                findViewById<ConstraintLayout>(R.id.layout_balance_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_call).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_pay).layoutParams.width =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                // The pay button and coupon arrow appear only while a balance is still due; at
                // balance_2 <= 0 the call bar is centred alone. cost is still set and coupons are
                // still requested in both cases.
                if (orderDetail.balance_2 > 0) {
                    findViewById<TextView>(R.id.tv_pay).text =
                        "支付尾款：¥${MoneyUtils.getMoney(orderDetail.balance_2)}"
                    findViewById<TextView>(R.id.tv_pay).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_call).gravity = Gravity.CENTER_VERTICAL
                    val rightArrow = resources.getDrawable(R.drawable.right_arrow)
                    rightArrow.setBounds(0, 0, SizeUtils.dp2px(10F), SizeUtils.dp2px(10F))
                    findViewById<TextView>(R.id.tv_balance_coupon).setCompoundDrawables(
                        null,
                        null,
                        rightArrow,
                        null
                    )
                    findViewById<TextView>(R.id.tv_balance_coupon).setOnClickListener {
                        couponDialog.show()
                    }
                } else {
                    findViewById<TextView>(R.id.tv_pay).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_call).gravity = Gravity.CENTER
                }
                cost = orderDetail.balance_2

                discount = orderDetail.recommendDiscount

                realPay = cost.minus(discount)
                mPresenter.getCanUseCoupon(orderDetail.couponIds)
                findViewById<TextView>(R.id.tv_pay).setOnClickListener {
                    bindCoupons(PayBusinessType.AGENCY_ORDER_BALANCE.value)
                }
            }
            OrderStatus.CANCELED.value -> {
                findViewById<TextView>(R.id.tv_pay).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_call).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_call).gravity = Gravity.CENTER
            }
        }
    }

    /**
     * Fills both the deposit and the balance breakdowns whatever the state. Each block is shown
     * only when its couponEarnest_2 or couponBalance_2 is above zero, while the text comes from
     * the companion fields.
     */
    private fun setCouponInfo(orderDetail: BusinessOrderDetail) {
        findViewById<TextView>(R.id.tv_deposit_money).text = "¥${orderDetail.earnest_2}"
        findViewById<TextView>(R.id.tv_deposit_coupon).text = "-¥${orderDetail.couponEarnest}"
        findViewById<TextView>(R.id.tv_real_deposit).text = "¥${orderDetail.payEarnest}"
        if (orderDetail.couponEarnest_2 > 0) {
            findViewById<ConstraintLayout>(R.id.layout_deposit_info).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.layout_deposit_info).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_balance_money).text = "¥${orderDetail.balance_2}"
        findViewById<TextView>(R.id.tv_balance_coupon).text = "-¥${orderDetail.couponBalance}"
        findViewById<TextView>(R.id.tv_real_balance).text = "¥${orderDetail.payBalance_2}"
        if (orderDetail.couponBalance_2 > 0) {
            findViewById<ConstraintLayout>(R.id.layout_balance_info).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.layout_balance_info).visibility = View.GONE
        }
    }

    /**
     * Plain Double text, so a cost of 80.0 is sent as "80.0", not "80.00".
     */
    override fun getCost(): String {
        return cost.toString()
    }

    /**
     * Asks for CALL_PHONE at runtime through RxPermissions. A refusal shows a warning toast
     * telling the user to enable the permission in settings.
     */
    private fun callPhone(phone: String) {
        RxPermissions(this).request(
            Manifest.permission.CALL_PHONE
        )
            .subscribe { granted ->
                if (granted) {
                    IntentUtils.getDialIntent(phone)
                } else {
                    ToastUtils.showWarningToast("去设置打开相应权限")
                }
            }
    }

    /**
     * The presenter builds the bind request from this view's getters (coupon ids, order type, sn,
     * ids, cost).
     */
    private fun bindCoupons(payBusinessType: String) {
        mPresenter.bindCoupon(payBusinessType)
    }

    /**
     * The server's amounts replace the local ones, so the payment uses what was bound, not what
     * the screen estimated. A free result goes straight to payFree; otherwise a new dialog is
     * built each time with the formatted realPay and the selected coupon ids.
     */
    override fun showBindResult(result: BindCouponResult, payBusinessType: String) {

        cost = result.amount
        discount = MoneyUtils.getMoneyValueDrop(result.discountAmount)
        realPay = result.payAmount
        if (result.isFree()) {
            mPresenter.payFree(
                orderId,
                payBusinessType
            )
        } else {
            payDialog =
                BusinessPaymentDialog(
                    this,
                    payBusinessType,
                    MoneyUtils.getMoney(realPay),
                    orderId,
                    false,
                    discount,
                    couponDialog.getCouponsIds()
                )
            payDialog?.setResultListener(this)
            payDialog?.show()
        }
    }

    /**
     * Shared end of both paths; payDialog is null after a free payment, and the safe call skips
     * it. The event lets the order list refresh before this screen closes.
     */
    override fun paySuccess() {
        payDialog?.dismiss()
        EventBus.getDefault().post(RefreshOrderListEvent())
        finish()
    }

    /**
     * Free payment ends the same way as a paid one.
     */
    override fun freePaySuccess() {
        paySuccess()
    }

    /**
     * Recomputes realPay with a floor of zero: cost 50 and discount 80 give 0.00 rather than -30.
     * Only the deposit and balance states update the pay text and the amount to pay.
     */
    override fun showCoupons(data: UserCoupons, checkedId: List<String>) {
        realPay = when {
            cost.minus(discount) < 0 -> {
                0.00
            }
            else -> {
                cost.minus(discount)
            }
        }
        when (orderDetail?.stateType) {
            OrderStatus.STAY_PAY.value -> {
                findViewById<TextView>(R.id.tv_pay).text = "支付定金：¥${MoneyUtils.getMoney(realPay)}"
                findViewById<TextView>(R.id.tv_real_deposit).text = "¥${MoneyUtils.getMoney(realPay)}"
            }
            OrderStatus.TAKE_ORDERS.value -> {
                findViewById<TextView>(R.id.tv_pay).text = "支付尾款：¥${MoneyUtils.getMoney(realPay)}"
                findViewById<TextView>(R.id.tv_real_balance).text = "¥${MoneyUtils.getMoney(realPay)}"
            }
            else -> {
            }
        }
        // No usable coupons: the coupon row for the current state turns grey, shows "none
        // available", is disabled and loses its arrow. A disabled view gets no clicks, so the
        // dialog cannot open from it.
        if (data.useCount <= 0) {
            val textView = when (orderDetail?.stateType) {
                OrderStatus.STAY_PAY.value -> {
                    findViewById<TextView>(R.id.tv_deposit_coupon)
                }
                OrderStatus.TAKE_ORDERS.value -> {
                    findViewById<TextView>(R.id.tv_balance_coupon)
                }
                else -> {
                    null
                }
            }
            textView?.text = "无可用"
            textView?.setTextColor(resources.getColor(R.color.Color9999))
            textView?.isEnabled = false
            textView?.setCompoundDrawables(null, null, null, null)

        } else {
            // Loads the dialog before reading checkedItems so the label reflects the coupons
            // preselected through checkedId.
            couponDialog.setData(data, cost, checkedId)
            val textView = when (orderDetail?.stateType) {
                OrderStatus.STAY_PAY.value -> {
                    findViewById<TextView>(R.id.tv_deposit_coupon)
                }
                OrderStatus.TAKE_ORDERS.value -> {
                    findViewById<TextView>(R.id.tv_balance_coupon)
                }
                else -> {
                    null
                }
            }
            val clickCoupon =
                resources.getDrawable(com.brivevel.life001.tfpayment.R.drawable.right_arrow)
            clickCoupon.setBounds(0, 0, SizeUtils.dp2px(10F), SizeUtils.dp2px(10F))
            textView?.setCompoundDrawables(null, null, clickCoupon, null)
            textView?.setTextColor(resources.getColor(R.color.redF2624C))
            val checkedItems = couponDialog.checkedItems
            // With nothing selected, the selected count is hidden and the row shows how many
            // coupons are usable. Otherwise it shows "N selected" and the dialog's total discount.
            if (checkedItems.isNullOrEmpty()) {
                when (orderDetail?.stateType) {
                    OrderStatus.STAY_PAY.value -> {
                        findViewById<TextView>(R.id.tv_deposit_coupon_num).visibility = View.GONE
                    }
                    OrderStatus.TAKE_ORDERS.value -> {
                        findViewById<TextView>(R.id.tv_balance_coupon_num).visibility = View.GONE
                    }
                    else -> {
                    }
                }
                textView?.text = "${data.useCount}张可用"
            } else {
                textView?.visibility = View.VISIBLE
                when (orderDetail?.stateType) {
                    OrderStatus.STAY_PAY.value -> {
                        findViewById<TextView>(R.id.tv_deposit_coupon_num).text =
                            "已选${checkedItems.size}张"
                    }
                    OrderStatus.TAKE_ORDERS.value -> {
                        findViewById<TextView>(R.id.tv_balance_coupon_num).text =
                            "已选${checkedItems.size}张"
                    }
                    else -> {
                    }
                }
                textView?.text = "-¥${couponDialog.totalDiscount}"
            }
        }
    }

    /**
     * Category id of the loaded order; null before showDetail.
     */
    override fun getSourceId(): String? = orderDetail?.categoryId

    override fun getBusinessId(): String? = orderDetail?.id

    override fun getCouponIds(): String {
        return couponDialog.getCouponsIds()
    }

    /**
     * Only STAY_PAY maps to the deposit bind type; every other state, including an unloaded order,
     * maps to the balance type.
     */
    override fun getOrderType(): String {
        return if (orderDetail?.stateType == OrderStatus.STAY_PAY.value) {
            BindCouponType.AGENCY_ORDER_EARNEST_2.value
        } else {
            BindCouponType.AGENCY_ORDER_BALANCE.value
        }
    }

    override fun getOrderSn(): String? {
        return orderDetail?.orderSn
    }

    /**
     * Dialog callback for each selection change: money is the total coupon value and count is the
     * number usable. realPay subtracts the raw money, floored at zero: cost 30 and money 45 give
     * 0. The pay button then reads as a free order, and the bind result later decides the free
     * path.
     */
    override fun onChecked(money: Double, count: Int) {
        discount = MoneyUtils.getMoneyValueDrop(money)
        realPay = when {
            cost.minus(money) < 0 -> {
                0.00
            }
            else -> {
                cost.minus(money)
            }
        }
        var textView: TextView? = null
        var couponNum: TextView? = null
        when (orderDetail?.stateType) {
            OrderStatus.STAY_PAY.value -> {
                textView = findViewById(R.id.tv_deposit_coupon)
                couponNum = findViewById(R.id.tv_deposit_coupon_num)
                if (realPay <= 0) {
                    findViewById<TextView>(R.id.tv_pay).text = "免单支付"
                } else {
                    findViewById<TextView>(R.id.tv_pay).text = "支付定金：¥${MoneyUtils.getMoney(realPay)}"
                }
                findViewById<TextView>(R.id.tv_real_deposit).text = "¥${MoneyUtils.getMoney(realPay)}"
            }
            OrderStatus.TAKE_ORDERS.value -> {
                textView = findViewById(R.id.tv_balance_coupon)
                couponNum = findViewById(R.id.tv_balance_coupon_num)
                if (realPay <= 0) {
                    findViewById<TextView>(R.id.tv_pay).text = "免单支付"
                } else {
                    findViewById<TextView>(R.id.tv_pay).text = "支付尾款：¥${MoneyUtils.getMoney(realPay)}"
                }
                findViewById<TextView>(R.id.tv_real_balance).text = "¥${MoneyUtils.getMoney(realPay)}"
            }
            else -> {
            }
        }
        // Same labelling rule as showCoupons: nothing selected shows the usable count; otherwise
        // the row shows the selected count and the dialog's total discount.
        val checkedItems = couponDialog.checkedItems
        if (checkedItems.isNullOrEmpty()) {
            couponNum?.visibility = View.GONE
            textView?.text = "${count} 张可用"
        } else {
            couponNum?.visibility = View.VISIBLE
            couponNum?.text = "已选${checkedItems.size}张"
            textView?.text = "-¥${couponDialog.totalDiscount}"
        }
    }

    override fun needState(): Boolean {
        return true
    }
}
