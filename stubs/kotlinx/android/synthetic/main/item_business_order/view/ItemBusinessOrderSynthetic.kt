// Stand-in for kotlin-android-extensions synthetic views of layout item_business_order (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.item_business_order.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brivevel.life001.tfpayment.R

val View.divider1: View get() = findViewById(R.id.divider1)
val View.ll_service_items: LinearLayout get() = findViewById(R.id.ll_service_items)
val View.pay: TextView get() = findViewById(R.id.pay)
val View.process_info: TextView get() = findViewById(R.id.process_info)
val View.tv_order_no: TextView get() = findViewById(R.id.tv_order_no)
val View.tv_status: TextView get() = findViewById(R.id.tv_status)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
val View.tv_total_money: TextView get() = findViewById(R.id.tv_total_money)
