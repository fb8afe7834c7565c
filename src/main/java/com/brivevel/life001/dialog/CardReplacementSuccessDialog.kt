/*
 * Shows a dialog after a recharge that asks the user to check whether the amount reached the
 * meter, offering a card-rewrite path if not. onCreateView inflates the layout; setUiBeforShow
 * then fills the notice with two phrases colored red and wires both buttons. Only the confirm
 * button reaches the listener.
 */
package com.brivevel.life001.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.flyco.dialog.widget.base.BaseDialog
import com.brivevel.life001.commonutils.util.matchWords
import com.brivevel.life001.tfpayment.R

/**
 * 充值后提示确认金额是否已入表，未入表时可补卡
 */
class CardReplacementSuccessDialog(
    context: Context,
    private val callBack: OnConfirmListener
) : BaseDialog<CardReplacementSuccessDialog>(context) {

    private lateinit var mView: View
    /**
     * Back press and outside taps cannot close it, so the user has to pick one of the two buttons.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        widthScale(0.8f)
    }

    override fun onCreateView(): View {
        mView = View.inflate(mContext, R.layout.dialog_card_replacement_success, null)
        return mView
    }

    override fun setUiBeforShow() {
        val builderContent = "请先确认该笔充值金额是否已成功充入表内，如未入表，请点击【充值失败，补卡】按钮进行补写，切勿在未上表的情况下继续充值"
        // Both phrases occur word for word in the notice text above.
        val sureList = arrayOf("【充值失败，补卡】", "切勿在未上表的情况下继续充值")
        val resultContent = matchWords(
            builderContent,
            sureList,
            context.getResources().getColor(R.color.red)
        )
        findViewById<AppCompatTextView>(R.id.tv_notice).text = resultContent
        // Cancel only closes the dialog, and the listener is not told.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Dismissing comes first, so onOk runs with the dialog already closed.
            dismiss()
            callBack.onOk()
        }
    }

    interface OnConfirmListener {
        fun onOk()
    }

}
