// Stand-in for kotlin-android-extensions synthetic views of layout item_online_coupon (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.item_online_coupon.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivevel.life001.mine.R

val View.cl_container: ConstraintLayout get() = findViewById(R.id.cl_container)
val View.cl_tag: ConstraintLayout get() = findViewById(R.id.cl_tag)
val View.iv_stop_use: AppCompatImageView get() = findViewById(R.id.iv_stop_use)
val View.iv_use_tag: AppCompatImageView get() = findViewById(R.id.iv_use_tag)
val View.tv_coupon_des: TextView get() = findViewById(R.id.tv_coupon_des)
val View.tv_coupon_explain: TextView get() = findViewById(R.id.tv_coupon_explain)
val View.tv_coupon_value: TextView get() = findViewById(R.id.tv_coupon_value)
val View.tv_discount: TextView get() = findViewById(R.id.tv_discount)
val View.tv_money_unit: TextView get() = findViewById(R.id.tv_money_unit)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
val View.tv_use_time: TextView get() = findViewById(R.id.tv_use_time)
