/*
 * Shows a centred confirmation popup whose message has one substring painted red. The right button
 * calls the listener and then dismisses. The left button and the close button only dismiss.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.brivevel.life001.tfpayment.R

class ConfirmReadMeter(context: Context, val content:String, val partContent: String,
                       val listener: ConfirmRechargeListener
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_confirm_read_meter
    }

    override fun onCreate() {
        super.onCreate()
        val tvPopContent = findViewById<TextView>(R.id.tv_pop_content)
        val btnPopClose = findViewById<ImageButton>(R.id.btn_pop_close)
        val btnPopLeft = findViewById<Button>(R.id.btn_pop_left)
        val btnPopRight = findViewById<Button>(R.id.btn_pop_right)

       val spannableString = SpannableString(content)
        //将一部分变成红色
        spannableString.setSpan(ForegroundColorSpan(Color.RED),
            content.indexOf(partContent), content.indexOf(partContent) + partContent.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvPopContent.text = spannableString

        btnPopLeft.setOnClickListener {
            dismiss()
        }

        btnPopRight.setOnClickListener {
            // The listener runs before dismiss, the reverse of the order used by the account
            // confirmation popup.
            listener.onConfirm()
            dismiss()
        }

        btnPopClose.setOnClickListener {
            dismiss()
        }
    }

    interface  ConfirmRechargeListener{
        fun onConfirm()
    }
}
