// Stand-in for kotlin-android-extensions synthetic views of layout item_coupon (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.item_coupon.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivevel.life001.commonutils.R

val View.cb_check: CheckBox get() = findViewById(R.id.cb_check)
val View.cl_container: ConstraintLayout get() = findViewById(R.id.cl_container)
val View.tv_coupon_des: TextView get() = findViewById(R.id.tv_coupon_des)
val View.tv_coupon_title: TextView get() = findViewById(R.id.tv_coupon_title)
val View.tv_coupon_value: TextView get() = findViewById(R.id.tv_coupon_value)
val View.tv_discount: TextView get() = findViewById(R.id.tv_discount)
val View.tv_money_unit: TextView get() = findViewById(R.id.tv_money_unit)
val View.tv_use_time: TextView get() = findViewById(R.id.tv_use_time)
