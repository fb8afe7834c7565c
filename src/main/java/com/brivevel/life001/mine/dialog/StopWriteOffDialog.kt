/*
 * An alert dialog for stopping a write-off that can't be closed by touching outside it. Its
 * tv_confirm view closes the dialog and then calls the listener given to the constructor.
 */
package com.brivevel.life001.mine.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.flyco.dialog.widget.internal.BaseAlertDialog
import com.brivevel.life001.mine.R

class StopWriteOffDialog(context: Context, private val listener: ConfirmClickListener) :
    BaseAlertDialog<StopWriteOffDialog>(context) {
    override fun onCreateView(): View {
        setCanceledOnTouchOutside(false)
        return View.inflate(context, R.layout.dialog_stop_write_off, null)
    }

    override fun onViewCreated(inflate: View?) {
        super.onViewCreated(inflate)
        inflate?.let { view ->
            view.findViewById<TextView>(R.id.tv_confirm)?.let {
                it.setOnClickListener {
                    // The dialog is dismissed before the listener runs.
                    dismiss()
                    listener.confirm()
                }
            }
        }
        context
    }

    interface ConfirmClickListener {
        fun confirm()
    }

}
