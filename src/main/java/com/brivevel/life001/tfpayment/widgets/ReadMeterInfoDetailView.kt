/*
 * Inflates a read-only panel for one MeterValue and fills it once in the constructor. It shows
 * jldbh after a fixed label prefix, then azwz, the current bcbss value and bccbsj time, and the
 * previous scbss value and sccbsj time. GlideUtil loads the bctp image.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.MeterValue
import java.io.Serializable
import kotlin.collections.arrayListOf

class ReadMeterInfoDetailView(context: Context, data: MeterValue) :
    ConstraintLayout(context) {
    init {
        View.inflate(context, R.layout.layout_read_meter_info_detail, this)
        findViewById<TextView>(R.id.tv_meter_no).text = "计量点编号：${data.jldbh}"
        findViewById<TextView>(R.id.tv_meter_location).text = data.azwz
        findViewById<TextView>(R.id.tv_value).text = data.bcbss
        GlideUtil.getInstance().loadUrl(findViewById(R.id.iv_pic), data.bctp)
        findViewById<TextView>(R.id.tv_time_value).text = data.bccbsj
        findViewById<TextView>(R.id.tv_last_value).text = data.scbss
        findViewById<TextView>(R.id.tv_last_time).text = data.sccbsj
        // A tap opens the "/common/preview" route with a one-element list holding bctp, and start
        // index 0 selects that only entry.
        findViewById<AppCompatImageView>(R.id.iv_pic).setOnClickListener {
            ARouter.getInstance().build("/common/preview")
                .withSerializable("imgArray", arrayListOf(data.bctp) as Serializable)
                .withInt("currentPageOnStart", 0).navigation()
        }
    }
}
