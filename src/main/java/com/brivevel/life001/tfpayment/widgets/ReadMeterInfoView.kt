/*
 * Inflates a compact panel for one MeterValue that shows the prefixed jldbh, azwz, bcbss and the
 * bctp image. It has no previous reading, no times and no tap-to-preview, and its content is set
 * only in the constructor.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.MeterValue

class ReadMeterInfoView(context: Context, data: MeterValue) :
    ConstraintLayout(context) {
    init {
        View.inflate(context, R.layout.layout_read_meter_info, this)
        findViewById<TextView>(R.id.tv_meter_no).text = "计量点编号：${data.jldbh}"
        findViewById<TextView>(R.id.tv_meter_location).text = data.azwz
        findViewById<TextView>(R.id.tv_value).text = data.bcbss
        GlideUtil.getInstance().loadUrl(findViewById(R.id.iv_pic), data.bctp)
    }
}
