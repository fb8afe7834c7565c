/*
 * Shows a one-message confirmation dialog with cancel and confirm buttons, forwarding each tap to
 * an optional ConfirmListener before closing. BaseDialog calls onCreateView first, which inflates
 * and stores the view, and then setUiBeforShow, which fills in the text and wires up the buttons.
 */
package com.brivevel.life001.snowlotus.mvp.detail

import android.content.Context
import android.view.View
import android.widget.TextView
import com.flyco.dialog.widget.base.BaseDialog
import com.brivevel.life001.tfpayment.R

class SureDialog(context: Context, val default: String, val right: String = "", private var listener: ConfirmListener? = null) :
    BaseDialog<SureDialog>(context) {

    /**
     * Set only in onCreateView, so setUiBeforShow depends on that call order; reading it earlier
     * throws.
     */
    private lateinit var mView: View
    override fun setUiBeforShow() {
        mWidthScale = 0.72f
        mView.findViewById<TextView>(R.id.tv_content).text = default
        mView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        // An empty right keeps the confirm label defined in the layout.
        if (right.isNotEmpty()) {
            mView.findViewById<TextView>(R.id.tv_confirm).text = right
        }
        mView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            listener?.conFirm()
            dismiss()
        }
    }

    override fun onCreateView(): View {
        mView = View.inflate(mContext, R.layout.dialog_replace_card_sure, null)
        return mView
    }


    interface ConfirmListener{
        fun onCancel()

        fun conFirm()
    }
}
