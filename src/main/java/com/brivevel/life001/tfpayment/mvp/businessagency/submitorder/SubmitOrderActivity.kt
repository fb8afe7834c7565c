/*
 * Shows the services checked on the previous screen, adds up their fixed prices, earnest and
 * balance, and lets the user apply coupons before paying the earnest. initVariable reads the
 * intent extras, initView fills the list and totals, and loadData asks the presenter for coupons.
 * Coupon data arrives through showCoupons, and dialog selections arrive through onChecked.
 * Pressing pay calls bindCoupon, whose outcome comes back through showUseCouponResult or
 * bindCouponFail. showPayDialog charges realPay. The earnest, discount and realPay fields are
 * shared by all of these callbacks.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.submitorder

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.BindCouponResult
import com.brivevel.life001.commonutils.bean.PayBusinessType
import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.BottomCouponDialog
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.BusinessOrderId
import com.brivevel.life001.tfpayment.bean.ServiceItem
import com.brivevel.life001.tfpayment.databinding.ActivitySubmitOrderBinding
import com.brivevel.life001.tfpayment.mvp.businessagency.BusinessPaymentDialog
import kotlinx.android.synthetic.main.activity_submit_order.*
import java.util.Locale

@Route(path = "/tfpayment/SubmitOrderActivity")
class SubmitOrderActivity : TfBaseActivity<BusinessSubmitPresenter, ActivitySubmitOrderBinding>(),
    BusinessSubmitContract.View, BottomCouponDialog.OnSelectCompleteListener {

    /**
     * realPay is normally earnest minus discount, clamped at 0.0. showCoupons and onChecked
     * recompute it, and showUseCouponResult replaces all three values.
     */
    private var discount: Double = 0.0
    private var earnest: Double = 0.0
    private var realPay: Double = 0.0
    private var payDialog: BusinessPaymentDialog? = null
    private var serviceItems: List<ServiceItem>? = null
    /**
     * Lazy, so the dialog is built on first use with this activity as its context.
     */
    private val couponDialog by lazy { BottomCouponDialog(this@SubmitOrderActivity) }
    val adapter: BaseQuickAdapter<ServiceItem, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<ServiceItem, BaseViewHolder>(R.layout.item_business_service_commit) {
            override fun convert(helper: BaseViewHolder, item: ServiceItem) {

                helper.setText(R.id.service_name, item.name)
                // Only FIXATION items show a price, floored to whole yuan (price 99.9 gives ¥99).
                // Every other type shows the placeholder text.
                helper.setText(
                    R.id.price_info,
                    if ("FIXATION" == item.type) "¥${Math.floor(item.price.toDouble()).toInt()}"
                    else "详谈"
                )
            }
        }
    }

    override fun getContentRes(): Int = R.layout.activity_submit_order
    override fun injectPresenter(): BusinessSubmitPresenter {
        return BusinessSubmitPresenter(this)
    }

    override fun initVariable() {

        // If the extra is missing or not an ArrayList, serviceItems stays null and the list is
        // empty. Otherwise only items with isChecked set are kept.
        @Suppress("UNCHECKED_CAST")
        serviceItems =
            (intent.getSerializableExtra("serverInfo") as? ArrayList<ServiceItem>)
                ?.filter { it.isChecked }
        categoryId = intent.getStringExtra("categoryId")
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        service_rv.layoutManager =
            LinearLayoutManager(this)
        service_rv.adapter = adapter
        adapter.setNewData(serviceItems)

        var totalPrice = 0
        var balancePrice = 0
        // Only FIXATION items add to the price and balance totals, but every item adds its
        // earnest. For example, FIXATION items priced 100.5 and 50 with earnest 10 and 5 give
        // totalPrice 150 and earnest 15.0.
        serviceItems?.forEach {  
            totalPrice += if ("FIXATION" == it.type) {
                Math.floor((it.price).toDouble()).toInt()
            } else 0

            earnest += it.earnest.toDouble()

            balancePrice += if ("FIXATION" == it.type) {
                Math.floor((it.balance).toDouble()).toInt()
            } else 0
        }

        // Until coupons are applied, the amount to pay is the full earnest.
        realPay = earnest
         
        // A zero total means no item had a fixed price, so a placeholder is shown instead of ¥0.
        total_price.text = if (totalPrice == 0) "¥详谈" else "¥$totalPrice"
        earnest_price.text = String.format(Locale.getDefault(), "¥%.2f", earnest)
        last_price.text =
            if (balancePrice == 0) "¥详谈（签订合同后支付）" else "¥$balancePrice"  
        tv_all_money.text = String.format(Locale.getDefault(), "¥%.2f", earnest)
        tv_total_money.text = String.format(Locale.getDefault(), "¥%.2f", earnest)

        tv_coupon.text = "-¥${discount}"
        tv_coupon.setOnClickListener {
            couponDialog.show()
        }
        commit_pay.setOnClickListener {
            // Pressing pay only binds coupons here; the payment dialog opens later through
            // showPayDialog.
            mPresenter.bindCoupon()
        }
        couponDialog.setSelectListener(this)
    }

    override fun loadData() {
        mPresenter.getCouponData()
    }

    override fun getActivity(): Activity = this

    override fun getName() = user_name.text?.trim().toString()
    override fun getPhone() = user_mobile.text?.trim().toString()
    override fun getAmount(): String {
        // Sends the undiscounted earnest as Double text, for example 15.0 becomes "15.0".
        return earnest.toString()
    }

    @SuppressLint("SetTextI18n")
    override fun showCoupons(couponData: UserCoupons, discount: Double, checkedIds: List<String>) {

        // The field stores the value passed through MoneyUtils, but realPay below uses the
        // parameter as received. For example, earnest 15 with discount 20 gives realPay 0.0.
        this.discount = MoneyUtils.getMoneyValueDrop(discount)

        realPay = if (earnest - discount < 0) 0.0 else earnest - discount
        tv_all_money.text = "¥${MoneyUtils.getMoney(realPay)}"

        // With no usable coupons, the entry is greyed out, loses its arrow and stops accepting
        // clicks.
        if (couponData.useCount <= 0) {
            tv_coupon.text = "无可用"
            tv_coupon.setTextColor(resources.getColor(R.color.Color9999))
            tv_coupon.isEnabled = false
            tv_coupon.setCompoundDrawables(null, null, null, null)
        } else {
            // The dialog uses the earnest as the amount coupons apply to and starts with the given
            // IDs checked.
            couponDialog.setData(couponData, earnest, checkedIds)
            val drawable = resources.getDrawable(R.drawable.right_arrow)
            drawable.setBounds(
                0,
                0,
                SizeUtils.dp2px(24f),
                SizeUtils.dp2px(24f)
            )
            tv_coupon.setCompoundDrawables(null, null, drawable, null)
            tv_coupon.setTextColor(resources.getColor(R.color.redF2624C))
            val checkedItems = couponDialog.checkedItems
            // With nothing checked, the label shows the usable count; otherwise it shows the
            // dialog's total discount and the number selected.
            if (checkedItems == null || checkedItems.isEmpty()) {
                tv_coupon_num.visibility = View.GONE
                tv_coupon.text = "${couponData.useCount}张可用"
            } else {
                tv_coupon_num.visibility = View.VISIBLE
                tv_coupon_num.text = "已选${checkedItems.size}张"
                tv_coupon.text = "-¥${couponDialog.totalDiscount}"
            }
        }
        // A zero amount to pay switches the button to the free-order label.
        if (realPay <= 0) {
            commit_pay.text = "免单支付"
        } else {
            commit_pay.text = "立即支付：¥${MoneyUtils.getMoney(realPay)}"
        }
    }

    override fun getCategoryId(): String? = categoryId

    override fun showUseCouponResult(result: BindCouponResult) {
        // Only the fields are replaced here; no view text is refreshed, so the labels keep their
        // earlier amounts.
        earnest = result.amount
        discount = result.discountAmount
        realPay = result.payAmount
    }

    override fun bindCouponFail() {
        // Clears the dialog's selections before showing the warning toast.
        couponDialog.clearChecks()
        ToastUtils.showWarningToast("优惠券异常")
    }

    override fun getSourceIds(): List<String>? {
        // Returns the IDs of the checked services in list order, or null when no items were passed
        // in.
        return serviceItems?.map {
            it.id
        }?.toList()
    }

    override fun getCouponsId(): String? {
        return couponDialog.getCouponsIds()
    }

    override fun showPayDialog(businessOrderId: BusinessOrderId) {
        // The dialog is built once with the agency-earnest business type. Later orders reuse it
        // through reset, passing the new amount, order id, discount and coupon IDs.
        if (payDialog == null) {
            payDialog = BusinessPaymentDialog(
                this@SubmitOrderActivity, PayBusinessType.AGENCY_ORDER_EARNEST.value,
                MoneyUtils.getMoney(realPay),
                businessOrderId.rechargeOrderId, true,
                discount, couponDialog.getCouponsIds()
            )
        } else {
            payDialog?.reset(
                MoneyUtils.getMoney(realPay),
                businessOrderId.rechargeOrderId,
                discount, couponDialog.getCouponsIds()
            )

        }

        payDialog?.show()
    }

    /**
     * Set from the intent in initVariable and may be null; getCategoryId returns it.
     */
    private var categoryId: String? = null

    /**
     * Called when the coupon dialog's selection changes. It repeats showCoupons's amount and label
     * logic, but the unselected label uses the dialog's totalCount instead of the coupon data's
     * useCount.
     */
    override fun onChecked(discount: Double, totalCount: Int) {
        this.discount = MoneyUtils.getMoneyValueDrop(discount)
        realPay = if (earnest - discount < 0) 0.0 else earnest - discount
        tv_all_money.text = "¥${MoneyUtils.getMoney(realPay)}"
        val checkedItems = couponDialog.checkedItems
        if (checkedItems == null || checkedItems.isEmpty()) {
            tv_coupon_num.visibility = View.GONE
            tv_coupon.text = "$totalCount 张可用"
        } else {
            tv_coupon_num.visibility = View.VISIBLE
            tv_coupon_num.text = "已选${checkedItems.size}张"
            tv_coupon.text = "-¥${couponDialog.totalDiscount}"
        }
        if (realPay <= 0) {
            commit_pay.text = "免单支付"
        } else {
            commit_pay.text = "立即支付：¥${MoneyUtils.getMoney(realPay)}"
        }
    }

}
