// Stand-in for kotlin-android-extensions synthetic views of layout dialog_exit_receive_coupon (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.dialog_exit_receive_coupon

import android.app.Dialog
import android.widget.TextView
import com.brivevel.life001.tfpayment.R

val Dialog.tv_cancel: TextView get() = findViewById(R.id.tv_cancel)
val Dialog.tv_confirm: TextView get() = findViewById(R.id.tv_confirm)
