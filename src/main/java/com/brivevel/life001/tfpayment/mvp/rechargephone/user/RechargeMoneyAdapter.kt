/*
 * Binds each recharge amount in a grid cell. Enabled amounts show the face value and sale price in
 * blue and open a payment dialog when tapped. Disabled amounts are grey, with the price hidden.
 * The selection state lives in the presenter, which keeps the last tapped cell and the current
 * dialog, so a new tap can clear the old highlight and replace the dialog.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.user

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.RechargeMoneyItem

class RechargeMoneyAdapter(
    private val presenter: RechargePhonePresenter,
    layoutResId: Int
) : BaseQuickAdapter<RechargeMoneyItem,BaseViewHolder>(layoutResId){
    override fun convert( helper: BaseViewHolder, item: RechargeMoneyItem ) {

        val itemView = helper.itemView
            itemView.findViewById<TextView>(R.id.originalPrice).text = item.faceValue+"元"
            if (item.enableClick){
                itemView.findViewById<TextView>(R.id.realPrice).visibility = android.view.View.VISIBLE
                itemView.findViewById<TextView>(R.id.realPrice).text = "售价"+item.price+"元"
                itemView.findViewById<TextView>(R.id.originalPrice).setTextColor(Color.parseColor("#216EC6"))
                itemView.findViewById<TextView>(R.id.realPrice).setTextColor(Color.parseColor("#216EC6"))
                // This is reset on every bind so a recycled cell does not keep the highlight of an
                // earlier item.
                itemView.isSelected = false
                itemView.isEnabled = true
                itemView.setOnClickListener {
                    // A tap does anything only when the view is attached and the input holds
                    // exactly 11 digits once spaces are stripped. Otherwise a warning toast asks
                    // for the number.
                    if (null !=presenter.mView && presenter.mView!!.getInputPhoneNumber().length == 11){
                        if (null != presenter.preItemView){
                            presenter.preItemView!!.isSelected=false
                            presenter.preItemView!!.findViewById<TextView>(R.id.realPrice).setTextColor(Color.parseColor("#216EC6"))
                            presenter.preItemView!!.findViewById<TextView>(R.id.originalPrice).setTextColor(Color.parseColor("#216EC6"))
                        }
                        itemView.isSelected = true
                        itemView.findViewById<TextView>(R.id.realPrice).setTextColor(Color.parseColor("#FFFFFF"))
                        itemView.findViewById<TextView>(R.id.originalPrice).setTextColor(Color.parseColor("#FFFFFF"))
                        presenter.preItemView = itemView
                        presenter.mPayDialog?.dismiss()
                        // Any previous dialog is dismissed before this one is built. The new
                        // dialog gets the tapped item and the lookup result the presenter stored
                        // last.
                        presenter.mPayDialog = RechargePaymentDialog(ActivityTask.getInstance().currentActivity(),item,presenter.mobHome)
                        presenter.mPayDialog?.show()
                    }else{
                        ToastUtils.showWarningToast("请输入11位手机号码")
                    }

                }
            }else{
                itemView.findViewById<TextView>(R.id.originalPrice).setTextColor(Color.parseColor("#C2C2C2"))
                itemView.findViewById<TextView>(R.id.realPrice).visibility = android.view.View.GONE
                itemView.isEnabled = false
                // Clearing the listener stops a recycled cell from reacting to taps for an older
                // item.
                helper.itemView.setOnClickListener(null)
            }
    }


}
