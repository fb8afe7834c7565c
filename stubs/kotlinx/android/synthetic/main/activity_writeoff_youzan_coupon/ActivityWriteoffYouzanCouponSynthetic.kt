// Stand-in for kotlin-android-extensions synthetic views of layout activity_writeoff_youzan_coupon (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.activity_writeoff_youzan_coupon

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.widget.CountChangeView

/**
 * The plugin kept found views in a per-activity cache, but every getter here calls findViewById
 * anew. The declared non-null type turns a view missing from the layout into a
 * NullPointerException, where the plugin's accessor gave null.
 */
val Activity.btn_confirm: TextView get() = findViewById(R.id.btn_confirm)
val Activity.ccv_change: CountChangeView get() = findViewById(R.id.ccv_change)
val Activity.iv_cover: ImageView get() = findViewById(R.id.iv_cover)
val Activity.layout_1: ConstraintLayout get() = findViewById(R.id.layout_1)
val Activity.layout_2: ConstraintLayout get() = findViewById(R.id.layout_2)
val Activity.tv_count: TextView get() = findViewById(R.id.tv_count)
val Activity.tv_customer_note: TextView get() = findViewById(R.id.tv_customer_note)
val Activity.tv_customer_note_title: TextView get() = findViewById(R.id.tv_customer_note_title)
val Activity.tv_date: TextView get() = findViewById(R.id.tv_date)
val Activity.tv_money: TextView get() = findViewById(R.id.tv_money)
val Activity.tv_money_unit: TextView get() = findViewById(R.id.tv_money_unit)
val Activity.tv_order_no: TextView get() = findViewById(R.id.tv_order_no)
val Activity.tv_order_no_title: TextView get() = findViewById(R.id.tv_order_no_title)
val Activity.tv_order_time: TextView get() = findViewById(R.id.tv_order_time)
val Activity.tv_order_time_title: TextView get() = findViewById(R.id.tv_order_time_title)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.tv_user_count_canuse: TextView get() = findViewById(R.id.tv_user_count_canuse)
val Activity.tv_user_count_title: TextView get() = findViewById(R.id.tv_user_count_title)
