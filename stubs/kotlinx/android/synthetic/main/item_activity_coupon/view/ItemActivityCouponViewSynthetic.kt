// Stand-in for kotlin-android-extensions synthetic views of layout item_activity_coupon (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.item_activity_coupon.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivevel.life001.mine.R

/**
 * The non-null type makes an id missing from the item view throw here; the plugin's accessor gave
 * null.
 */
val View.cl_left: ConstraintLayout get() = findViewById(R.id.cl_left)
val View.cl_right: ConstraintLayout get() = findViewById(R.id.cl_right)
val View.iv_coupon_tag: ImageView get() = findViewById(R.id.iv_coupon_tag)
val View.tv_coupon_des: TextView get() = findViewById(R.id.tv_coupon_des)
val View.tv_coupon_title: TextView get() = findViewById(R.id.tv_coupon_title)
val View.tv_coupon_type: TextView get() = findViewById(R.id.tv_coupon_type)
val View.tv_coupon_value: TextView get() = findViewById(R.id.tv_coupon_value)
val View.tv_detail: TextView get() = findViewById(R.id.tv_detail)
val View.tv_discount: TextView get() = findViewById(R.id.tv_discount)
val View.tv_limit: TextView get() = findViewById(R.id.tv_limit)
val View.tv_money_unit: TextView get() = findViewById(R.id.tv_money_unit)
