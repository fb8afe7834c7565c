/*
 * Shows a centred XPopup with charge-type options, sized to 85% of the screen width and the
 * default height. The close icon and both option layouts only dismiss it. The tv_no_device text
 * dismisses it and then calls onApplyDevice on the listener.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lxj.xpopup.core.CenterPopupView
import com.brivevel.life001.commonutils.util.ScreenUtils
import com.brivevel.life001.tfpayment.R

class SelectChargeTypePop(context: Context, val listener: SelectChargeTypeListener) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<LinearLayoutCompat>(R.id.layout_charge_xlb).setOnClickListener {
            dismiss()
        }
        findViewById<LinearLayoutCompat>(R.id.layout_charge_nyb).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_no_device).setOnClickListener {
            dismiss()
            this.listener.onApplyDevice()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_charge_type
    }

    override fun getPopupHeight(): Int {
        // Returns the base value unchanged.
        return super.getPopupHeight()
    }

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.85).toInt()
    }

    /**
     * Has a single callback, which is fired only from the tv_no_device tap.
     */
    interface SelectChargeTypeListener {
        fun onApplyDevice()
    }
}
