// Stand-in for kotlin-android-extensions synthetic views of layout dialog_received_coupon_info (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.dialog_received_coupon_info

import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.brivevel.life001.tfpayment.R

val Dialog.tv_address: AppCompatTextView get() = findViewById(R.id.tv_address)
val Dialog.tv_confirm: TextView get() = findViewById(R.id.tv_confirm)
val Dialog.tv_coupon_name: AppCompatTextView get() = findViewById(R.id.tv_coupon_name)
val Dialog.tv_coupon_no: AppCompatTextView get() = findViewById(R.id.tv_coupon_no)
val Dialog.tv_date: AppCompatTextView get() = findViewById(R.id.tv_date)
val Dialog.tv_user_name: AppCompatTextView get() = findViewById(R.id.tv_user_name)
val Dialog.tv_user_no: AppCompatTextView get() = findViewById(R.id.tv_user_no)
