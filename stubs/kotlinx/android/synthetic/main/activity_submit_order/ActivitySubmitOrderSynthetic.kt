// Stand-in for kotlin-android-extensions synthetic views of layout activity_submit_order (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.activity_submit_order

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivevel.life001.commonutils.widget.SecureEditText
import com.brivevel.life001.tfpayment.R

/**
 * Each access calls findViewById again, where the plugin cached views per activity. The non-null
 * type also makes a view missing from the layout throw here, where the plugin gave null.
 */
val Activity.commit_pay: TextView get() = findViewById(R.id.commit_pay)
val Activity.earnest_price: TextView get() = findViewById(R.id.earnest_price)
val Activity.last_price: TextView get() = findViewById(R.id.last_price)
val Activity.service_rv: RecyclerView get() = findViewById(R.id.service_rv)
val Activity.total_price: TextView get() = findViewById(R.id.total_price)
val Activity.tv_all_money: TextView get() = findViewById(R.id.tv_all_money)
val Activity.tv_coupon: TextView get() = findViewById(R.id.tv_coupon)
val Activity.tv_coupon_num: TextView get() = findViewById(R.id.tv_coupon_num)
val Activity.tv_total_money: TextView get() = findViewById(R.id.tv_total_money)
val Activity.user_mobile: SecureEditText get() = findViewById(R.id.user_mobile)
val Activity.user_name: SecureEditText get() = findViewById(R.id.user_name)
