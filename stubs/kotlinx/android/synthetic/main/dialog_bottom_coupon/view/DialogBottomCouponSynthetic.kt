// Stand-in for kotlin-android-extensions synthetic views of layout dialog_bottom_coupon (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.dialog_bottom_coupon.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivevel.life001.commonutils.R

val View.iv_close: ImageView get() = findViewById(R.id.iv_close)
val View.more_welfare: TextView get() = findViewById(R.id.more_welfare)
val View.rv_coupons: RecyclerView get() = findViewById(R.id.rv_coupons)
val View.rv_recommend_use: TextView get() = findViewById(R.id.rv_recommend_use)
val View.tv_confirm: TextView get() = findViewById(R.id.tv_confirm)
val View.tv_coupon_money: TextView get() = findViewById(R.id.tv_coupon_money)
val View.tv_coupon_num: TextView get() = findViewById(R.id.tv_coupon_num)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
