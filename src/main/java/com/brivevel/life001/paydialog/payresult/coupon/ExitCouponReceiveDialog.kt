/*
 * A confirmation shown before leaving the coupon flow: cancel just closes it, while confirm runs
 * the listener passed in and then closes.
 */
package com.brivevel.life001.paydialog.payresult.coupon

import android.content.Context
import android.view.View

import com.flyco.dialog.widget.base.BaseDialog
import com.brivevel.life001.tfpayment.R
import kotlinx.android.synthetic.main.dialog_exit_receive_coupon.*

class ExitCouponReceiveDialog(
    context: Context,
    private val okListener: View.OnClickListener
) : BaseDialog<CouponReceiveDialog>(context) {

    private lateinit var mView: View

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        widthScale(0.8f)
    }

    override fun onCreateView(): View {
        mView = View.inflate(mContext, R.layout.dialog_exit_receive_coupon, null)
        return mView
    }

    override fun setUiBeforShow() {
        tv_cancel.setOnClickListener {
            dismiss()
        }
        tv_confirm.setOnClickListener {
            okListener.onClick(it)
            // The listener runs first, and this dialog closes 160 ms later.
            tv_confirm.postDelayed({ dismiss() }, 160)
        }
    }

}
