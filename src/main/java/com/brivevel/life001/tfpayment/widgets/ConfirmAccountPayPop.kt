/*
 * Shows a centred popup asking the user to confirm the account a payment goes to. It fills in the
 * account number, the nickname with the name in brackets, and the address, all taken from a
 * TFUserData.UserBean. Confirm dismisses the popup and then calls the listener; cancel only
 * dismisses.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.util.ScreenUtils
import com.brivevel.life001.tfpayment.R

/**
    缴纳费用时的确认账户信息
 */
class ConfirmAccountPayPop(context: Context,
                           val bean: TFUserData.UserBean,
                           val listener: ConfirmPayAccountListener) :CenterPopupView (context){

    override fun onCreate() {
        super.onCreate()

        val tvAccountNumber = findViewById<TextView>(R.id.tv_account_number)
        val tvAccountName = findViewById<TextView>(R.id.tv_account_name)
        val tvAccountAddress = findViewById<TextView>(R.id.tv_account_address)

        tvAccountNumber.text = bean.yhbh
        // Renders as nickName(name).
        tvAccountName.text = String.format("%s(%s)", bean.nickName, bean.name)
        tvAccountAddress.text = bean.address

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener{
            dismiss()
        }

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            listener.onConfirm()
        }

    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm_pay_account
    }

    override fun getPopupHeight(): Int {
        return super.getPopupHeight()
    }

    override fun getPopupWidth(): Int {
        // Makes the popup 85% of the screen width, so a 1080-pixel-wide screen gives 918 pixels.
        return (ScreenUtils.getScreenWidth() * 0.85).toInt()
    }


    interface  ConfirmPayAccountListener{
        fun onConfirm()
    }
}
