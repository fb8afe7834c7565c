/*
 * Bottom dialog that lets the user tick services in a list, keeps a price total and a deposit sum
 * in two text views, and on confirm opens the order submission screen. The constructor sets the
 * starting check flags, and onCreateView binds the views. setUiBeforShow then wires the list and
 * the confirm button and fills the first totals from those flags. Each checkbox change writes back
 * into the same list, so that list is the only selection state.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.info

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.BottomBaseDialog
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.ServiceItem

import java.util.Locale
import kotlin.math.floor

class ChooseServiceDialog : BottomBaseDialog<ChooseServiceDialog> {
    /**
     * The isChecked flags in this list are the selection, read by both totals blocks and by the
     * confirm button, and the list is forwarded whole to the next screen.
     */
    var serviceItems: ArrayList<ServiceItem>? = null
    private var rv: RecyclerView? = null
    var totalPrice: TextView? = null
    var commitOrder: TextView? = null
    private var categoryId: String? = null
    val adapter: BaseQuickAdapter<ServiceItem, BaseViewHolder> by lazy { object : BaseQuickAdapter<ServiceItem, BaseViewHolder>(R.layout.item_business_service_dialog) {
        override fun convert(helper: BaseViewHolder, item: ServiceItem) {
            val checkBox = helper.getView<CheckBox>(R.id.service_check)
            checkBox.isChecked = item.isChecked
            checkBox.text = item.name
            // Only FIXATION items show a price, rounded down to a whole yuan; any other type shows
            // the ¥详谈 label instead.
            helper.setText(R.id.price_info, if ("FIXATION" == item.type) "¥${floor(item.price.toDouble()).toInt()}" else "¥详谈")
            checkBox.setOnCheckedChangeListener {_: CompoundButton, isChecked: Boolean ->
                serviceItems?.get(helper.adapterPosition)?.isChecked = isChecked
                // Recomputed from every checked item. For example, a FIXATION item priced 199.9
                // with earnest 50 plus another type with earnest 20 gives ¥199 and a deposit of
                // ¥70.00.
                var sum = 0
                var isChoosedItem = false
                var money = 0.0
                serviceItems?.filter { it.isChecked }
                        ?.forEach {
                            isChoosedItem = true
                            sum += if ("FIXATION" == it.type) floor(it.price.toDouble()).toInt() else 0
                            money += it.earnest.toDouble()
                        }
                // A selection with no fixed price (sum 0 but something checked) shows ¥详谈; with
                // nothing checked it shows ¥0.
                totalPrice?.text = if (sum == 0 && isChoosedItem) "¥详谈" else "¥$sum"
                commitOrder?.text = String.format(Locale.getDefault(), "支付定金  ¥%.2f", money);
            }
        }
    }}
    constructor(context: Activity?, animateView: View?) : super(context, animateView)
    constructor(context: Activity?, serviceItems: ArrayList<ServiceItem>?, categoryId: String?) : super(context) {
        this.dismissAnim(null)
        this.serviceItems = serviceItems
        this.categoryId = categoryId
        // With several services all start unchecked, so the user has to choose.
        if(serviceItems?.size!! > 1){
            serviceItems?.forEach { it.isChecked = false }
        }else{
            // a single service is preselected
            this.serviceItems?.getOrNull(0)?.isChecked = true
        }
    }
    override fun onCreateView(): View {
        val view = View.inflate(mContext, R.layout.buiness_servicee_dialog, null)
        rv = view.findViewById(R.id.service_rv)
        totalPrice = view.findViewById(R.id.total_price)
        commitOrder = view.findViewById(R.id.commit_order)
        return view
    }
    /**
     * Uses rv, totalPrice and commitOrder, so it relies on onCreateView having run first.
     */
    override fun setUiBeforShow() {
        commitOrder?.setOnClickListener {
            var isCheck = false
            serviceItems?.forEach {
                if (it.isChecked)
                    isCheck = true
            }
            // Confirming with nothing checked only warns and leaves the dialog open.
            if (!isCheck) {
                ToastUtils.showWarningToast("请选中一项")
                return@setOnClickListener
            }
            // Unchecked items travel too, so the selection is carried only by their isChecked
            // flags.
            ARouter.getInstance()
                    .build("/tfpayment/SubmitOrderActivity")
                    .withSerializable("serverInfo", serviceItems)
                    .withString("categoryId", categoryId)
                    .navigation()
            dismiss()
        }
        rv?.layoutManager = LinearLayoutManager(mContext)
        rv?.adapter = adapter
        adapter.setNewData(serviceItems)
        // Same totals rule as the checkbox listener, applied once to the starting flags, so a
        // preselected single service shows its price and deposit before any tap.
        var sum = 0
        var isChoosedItem = false
        var money = 0.0
        serviceItems?.filter { it.isChecked }
                ?.forEach {
                    isChoosedItem = true
                    sum += if ("FIXATION" == it.type) floor(it.price.toDouble()).toInt() else 0
                    money += it.earnest.toDouble()
                }
        totalPrice?.text = if (sum == 0 && isChoosedItem) "¥详谈" else "¥$sum"
        commitOrder?.text = String.format(Locale.getDefault(), "支付定金  ¥%.2f", money)
    }
}
