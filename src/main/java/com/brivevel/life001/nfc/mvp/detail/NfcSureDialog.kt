/*
 * Shows a confirm dialog that cannot be closed by touching outside it. onCreateView inflates the
 * dialog_nfc_replace_card_sure layout and keeps the view. setUiBeforShow then fills in the message
 * and the optional confirm label, and wires both buttons so each calls the listener before
 * dismissing.
 */
package com.brivevel.life001.nfc.mvp.detail

import android.content.Context
import android.view.View
import android.widget.TextView

import com.flyco.dialog.widget.base.BaseDialog
import com.brivevel.life001.tfpayment.R

class NfcSureDialog(
    context: Context?,
    val default: String,
    val right:String = "",
    private var listener: ConfirmListener? = null
): BaseDialog<NfcSureDialog>(context) {

    private lateinit var etContent:TextView

    interface ConfirmListener {
        fun onCancel()
        fun conFirm()
    }

    /**
     * Changes the text only while the dialog is showing and its view is bound. Calls made before
     * that are dropped, and setUiBeforShow puts the default text back each time the dialog is
     * shown.
     */
    fun setContent(content:String){
        if (::etContent.isInitialized && isShowing){
            etContent.text = content
        }
    }

    override fun setUiBeforShow() {
        mWidthScale = 0.72f
        etContent = mView.findViewById<TextView>(R.id.tv_content)
        etContent.text = default
        mView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        if (right.isNotEmpty()) mView.findViewById<TextView>(R.id.tv_confirm).text = right
        mView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener{
            listener?.conFirm()
            dismiss()
        }
    }

    private lateinit var mView: View
    override fun onCreateView(): View {
        setCanceledOnTouchOutside(false)
        mView = View.inflate(mContext, R.layout.dialog_nfc_replace_card_sure, null)

        return mView
    }

}
