/*
 * A bottom-sheet dialog lets the user pick coupons from a list, applies stacking and combination
 * rules, and reports the summed discount through a listener. setData fills the adapter and can
 * pre-check recommended ids. show saves the checked ids so the close button can roll back to them.
 * Each row click goes through addCoupon and then changeCheckUi. Selection lives in each
 * CanUseCoupon's checked flag, and checkedItems and totalDiscount are recomputed from the adapter
 * data on every read.
 */
package com.brivevel.life001.commonutils.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.bean.CanUseCoupon
import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.ToastUtils

import kotlinx.android.synthetic.main.dialog_bottom_coupon.view.*
import kotlinx.android.synthetic.main.item_coupon.view.*

import java.math.BigDecimal

@SuppressLint("SetTextI18n")
class BottomCouponDialog(context: Context) : BottomBaseDialog<BottomCouponDialog>(context) {


    /**
     * Inflated at construction, so setData can write the title into it before onCreateView runs.
     */
    private val view: View = View.inflate(context, R.layout.dialog_bottom_coupon, null)
    private var selectCompleteListener: OnSelectCompleteListener? = null
    private val coupons: MutableList<CanUseCoupon> = mutableListOf()
    /**
     * Taken from useCount and passed unchanged to the listener; it is not the number of checked
     * coupons.
     */
    private var totalCount: Int = 0
    /**
     * Ids to restore when the dialog is closed without confirming: filled by show, or by setData
     * with recommended ids.
     */
    private val lastCheckedIds = mutableListOf<String?>()
    private val recommendIds = mutableListOf<String>()
    /**
     * Upper bound for totalDiscount and the base price that DISCOUNT coupons are applied to.
     */
    internal var cost: Double = 0.toDouble()

    private val adapter by lazy {
        object : BaseQuickAdapter<CanUseCoupon, BaseViewHolder>(R.layout.item_coupon) {
            override fun convert(helper: BaseViewHolder, item: CanUseCoupon) {
                val view = helper.itemView
                view.cl_container.setOnClickListener {
                    // Only blocks adding: a checked item can always be unchecked, even when the
                    // discount already covers the cost.
                    if (totalDiscount >= cost && !item.checked){
                        ToastUtils.showWarningToast("已选优惠券已抵扣全部费用")
                        return@setOnClickListener
                    }
                    addCoupon(item)
                    changeCheckUi()
                }
                view.cb_check.setChecked(item.checked)
                view.tv_coupon_value.text = item.getCouponValue()
                view.tv_coupon_des.text = item.getCouponDes()
                view.tv_coupon_title.text = item.couponName
                view.tv_use_time.text = "有效期：${item.startDate} - ${item.endDate}"
                if (item.couponType == "DISCOUNT") {
                    view.tv_discount.visibility = View.VISIBLE
                    view.tv_money_unit.visibility = View.GONE
                } else {
                    view.tv_discount.visibility = View.GONE
                    view.tv_money_unit.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun setUiBeforShow() {
        changeCheckUi()
    }

    override fun onCreateView(): View {
        view.rv_coupons.adapter = adapter
        view.rv_coupons.layoutManager = LinearLayoutManager(context)

        view.iv_close.setOnClickListener {
            // 恢复之前的选中状态
            adapter.data.forEach {
                // Any item whose id is not in the snapshot ends up unchecked, which also undoes
                // coupons dropped or added by conflict rules.
                it.checked = lastCheckedIds.contains(it.id)
            }
            adapter.notifyDataSetChanged()
            dismiss()
        }

        view.tv_confirm.setOnClickListener {
            selectCompleteListener?.onChecked(totalDiscount,totalCount)
            dismiss()
        }

        view.rv_recommend_use.setOnClickListener {
            restoreRecommend()
        }

        view.more_welfare.setOnClickListener {
            ARouter.getInstance().build("/mall/CouponShopActivity")
                .withBoolean("need_login",true)
                .navigation()
            Data.setIsEnergyToCoupon(true)
        }

        setCanceledOnTouchOutside(false)
        return view
    }

    internal fun addCoupon(coupon: CanUseCoupon) {

        // 取消选中不需要判断重叠数量
        if (coupon.checked) {
            coupon.checked = false
            adapter.notifyDataSetChanged()
            return
        }

        // 重叠卷会超过最大可重叠数量的时候替换优惠卷
        if (hasSelectedSameCoupon(coupon) && (!coupon.canSuperposition() || getSameCouponCount(coupon) >= coupon.overlayNum)) {
            removeCoupon(coupon.couponId)
            ToastUtils.showWarningToast("已移除冲突的叠加券")
        } else if (!hasSelectedSameCoupon(coupon)) {
            // 不重叠卷且没选择当前优惠卷时
            // 如果存在不可组合的优惠卷全删除
            var needTips = false
            // A composable coupon only drops selected coupons that cannot compose; a
            // non-composable one clears every selection.
            if (coupon.canCompose()) {
                // checkedItems builds a new filtered list, so unchecking inside the loop does not
                // disturb the iteration.
                checkedItems.forEach {
                    if (!it.canCompose()) {
                        it.checked = false
                        needTips = true
                    }
                }
            } else {
                checkedItems.forEach {
                    it.checked = false
                    needTips = true
                }
            }
            if(needTips) ToastUtils.showWarningToast("已移除冲突的组合券")
        }
        coupon.checked = true
        adapter.notifyDataSetChanged()
    }

    private fun removeCoupon(couponId: String?) {
        // Unchecks only the first matching copy, which frees one stacking slot.
        for (item in checkedItems) {
            if (item.couponId == couponId) {
                item.checked = false
                break
            }
        }
    }

    private fun getSameCouponCount(coupon: CanUseCoupon): Int {
        var count = 0
        checkedItems.forEach {
            if (it.couponId == coupon.couponId) count++
        }
        return count
    }

    private fun hasSelectedSameCoupon(coupon: CanUseCoupon): Boolean {
        checkedItems.forEach {
            if (it.couponId == coupon.couponId) return true
        }
        return false
    }

    internal fun changeCheckUi() {
        // The recommend button shows only when nothing is checked.
        if (checkedItems.isEmpty()) {
            view.tv_coupon_money.visibility = View.GONE
            view.tv_coupon_num.text = "请选择优惠券"
            view.rv_recommend_use.visibility = View.VISIBLE
        } else {
            view.tv_coupon_money.visibility = View.VISIBLE
            view.tv_coupon_num.text = "已选中优惠券${checkedItems.size}张，共抵用"
            view.tv_coupon_money.text = "¥$totalDiscount"
            view.rv_recommend_use.visibility = View.GONE
        }
    }

    /**
     * Checked flags on the incoming coupons are kept as they arrive, so pre-checks made by the
     * other overload survive.
     */
    fun setData(couponData: UserCoupons,cost: Double) {
        this.cost = cost
        totalCount = couponData.useCount
        view.tv_title.text = "可用优惠券(${couponData.useCount})"
        coupons.clear()
        coupons.addAll(couponData.useList)
        adapter.setNewData(coupons)
    }

    /**
     * Recommended ids are matched on id, while the stacking rules compare couponId.
     */
    fun setData(couponData: UserCoupons, cost: Double, recommendIds: List<String>?) {
        this.recommendIds.clear()
        lastCheckedIds.clear()
        recommendIds?.let {
            this.recommendIds.addAll(it)
            lastCheckedIds.addAll(it)
        }
        // Marks coupons before they reach the adapter, so the first bind already shows them
        // checked.
        couponData.useList.forEach {
            if (this.recommendIds.contains(it.id)) {
                it.checked = true
            }
        }
        setData(couponData, cost)
    }

    /**
     * Adds the recommended coupons on top of the current selection without unchecking the others.
     */
    private fun restoreRecommend() {
        adapter.data.forEach {
            if (recommendIds.contains(it.id)) {
                it.checked = true
            }
        }
        adapter.notifyDataSetChanged()
        changeCheckUi()
    }

    fun setSelectListener(listener: OnSelectCompleteListener) {
        this.selectCompleteListener = listener
    }

    //已选择的优惠卷
    val checkedItems: List<CanUseCoupon>
        get() = adapter.data.filter {
            it.checked
        }

    fun clearChecks() {
        adapter.data.forEach {
            it.checked = false
        }
        // After every flag is cleared, only the recommended set remains checked.
        restoreRecommend()
    }

    //已选的优惠卷总折扣
    val totalDiscount: Double
        get() {
            var discount = 0.0

            checkedItems.forEach {

                when (it.couponType) {
                    "CASH" -> {
                        discount += it.couponDetail
                    }
                    "RETURN" -> {
                        discount += it.couponDetail
                    }
                    "DISCOUNT" -> {
                        // couponDetail is treated as the rate still paid: 0.8 gives a rate of 0.2,
                        // and with cost 100 that adds 20 after MoneyUtils.getMoneyValueDrop.
                        val discountRate = BigDecimal(1).subtract(BigDecimal.valueOf(it.couponDetail))
                        val onCouponDiscount =
                            MoneyUtils.getMoneyValueDrop(BigDecimal.valueOf(cost).multiply(discountRate).toDouble())
                        discount += onCouponDiscount
                    }
                }
            }
            // Clamped to cost: cash coupons of 30 and 30 against a cost of 50 yield 50.
            return MoneyUtils.getMoneyValue(if (discount>cost) cost else discount)
        }

    //已选的优惠卷ids
    fun getCouponsIds(): String {
        // Uses id, the same key used for recommendations and the restore snapshot.
        return checkedItems.map { it.id }.joinToString(",")
    }

    override fun show() {
        super.show()
        // Taken after super.show so the snapshot holds the state the user sees on opening,
        // including any recommended pre-checks.
        lastCheckedIds.clear()
        checkedItems.forEach {
            lastCheckedIds.add(it.id)
        }
    }

    interface OnSelectCompleteListener
    {
        // discount is the clamped totalDiscount, and totalCount is the useCount from setData.
        fun onChecked(discount:Double,totalCount: Int)
    }
}
