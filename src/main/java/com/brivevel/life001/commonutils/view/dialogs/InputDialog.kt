/*
 * Asks for a name of 2 to 5 characters with cancel and confirm buttons. The accepted text goes to
 * the listener given through setConfirmListener. onCreateView must inflate mView before
 * setUiBeforShow looks up views in it. Confirm checks the length and compares the input with
 * default before calling the listener and closing.
 */
package com.brivevel.life001.commonutils.view.dialogs

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.flyco.dialog.widget.base.BaseDialog
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.util.ToastUtils

class InputDialog(context: Context?, val default: String) : BaseDialog<InputDialog>(context) {


    private var listener: ConfirmListener?=null
    private lateinit var mView:View
    override fun setUiBeforShow() {
        mWidthScale=0.8f

        val etContent = mView.findViewById<AppCompatEditText>(R.id.etContent)
        // The filter caps input at 5 characters, so the confirm check only has to enforce the
        // lower bound of 2.
        etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))

       mView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss()}
        mView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (TextUtils.isEmpty(etContent.text) ||  etContent.text.toString().length<2) {
                ToastUtils.showWarningToast("长度为2-5个字符，可以试试中文、英文、数字组合")
                return@setOnClickListener
            }
            // Confirm is allowed when default is empty. It is refused when the trimmed
            // input equals a non-empty default. The untrimmed text is what gets passed on.
            if (!TextUtils.isEmpty(default) && TextUtils.equals(etContent.text.toString().trim(),default)) {
                ToastUtils.showWarningToast("请输入新备注名")
                return@setOnClickListener
            }
            // If no listener was set, confirm still closes the dialog, and the text is dropped.
            listener?.conFirm(etContent.text.toString())
            dismiss()

        }
    }

    override fun onCreateView(): View {
       mView= View.inflate(mContext, R.layout.dialog_input, null)
        return mView
    }

    fun setConfirmListener(listener: ConfirmListener) {
        this.listener=listener
    }
    interface ConfirmListener{
        fun conFirm(content:String)
    }
}
