/*
 * Shows a non-cancellable notice dialog with one message and a confirm button. The confirm click
 * runs the caller's listener first, then dismisses the dialog 160 ms later.
 */
package com.brivevel.life001.commonutils.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.flyco.dialog.widget.base.BaseDialog
import com.brivevel.life001.commonutils.R

class CommonNoticeDialog(context: Context, private val content: String, private val okListener: View.OnClickListener) : BaseDialog<CommonNoticeDialog>(context) {
    init {
        // Back presses and outside taps are both ignored, so the confirm button is the only way to
        // close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        widthScale(0.8f)
    }

    private lateinit var mView: View

    override fun onCreateView(): View {
        mView = View.inflate(mContext, R.layout.dialog_common_notice, null)
        return mView
    }

    override fun setUiBeforShow() {
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            okListener.onClick(it)
            findViewById<TextView>(R.id.tv_confirm).postDelayed({ dismiss() }, 160)
        }
    }
}
