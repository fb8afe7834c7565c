// Stand-in for kotlin-android-extensions synthetic views of layout activity_pay_value_add (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.activity_pay_value_add

import android.app.Activity
import android.widget.TextView
import com.brivevel.life001.repair.R

val Activity.btn_pay: TextView get() = findViewById(R.id.btn_pay)
val Activity.tv_all_money: TextView get() = findViewById(R.id.tv_all_money)
val Activity.tv_coupon: TextView get() = findViewById(R.id.tv_coupon)
val Activity.tv_coupon_num: TextView get() = findViewById(R.id.tv_coupon_num)
val Activity.tv_pay_fee: TextView get() = findViewById(R.id.tv_pay_fee)
val Activity.tv_payfee: TextView get() = findViewById(R.id.tv_payfee)
val Activity.tv_service: TextView get() = findViewById(R.id.tv_service)
