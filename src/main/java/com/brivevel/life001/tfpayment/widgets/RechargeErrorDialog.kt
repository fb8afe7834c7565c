/*
 * Shows a modal error message in a flyco BaseDialog with width scale 0.72 and a bounce entry
 * animation. The constructor stores the text, and setUiBeforShow later applies it to the inflated
 * layout.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.flyco.animation.BounceEnter.BounceEnter
import com.flyco.dialog.widget.base.BaseDialog
import com.brivevel.life001.tfpayment.R

class RechargeErrorDialog(context: Context, content: String?) :
    BaseDialog<RechargeErrorDialog>(context) {
    private var mView: View? = null
    private var mContent: String? = null

    init {
        widthScale(0.72f)
        showAnim(BounceEnter())
        mContent = content
    }

    override fun onCreateView(): View {
        mView = View.inflate(mContext, R.layout.dialog_charge_error, null)
        return mView!!
    }

    /**
     * Turning off outside touches and cancel, together with the consumed back key below, leaves
     * close_dialog as the only way to dismiss.
     */
    override fun setUiBeforShow() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<TextView>(R.id.error_msg).text = mContent
        findViewById<TextView>(R.id.close_dialog).setOnClickListener {
            dismiss()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            // Returning true consumes the back key so it cannot close the dialog. All other keys
            // go to the base handler.
            KeyEvent.KEYCODE_BACK -> {
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
