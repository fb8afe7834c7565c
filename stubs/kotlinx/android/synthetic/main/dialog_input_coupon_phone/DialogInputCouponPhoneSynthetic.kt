// Stand-in for kotlin-android-extensions synthetic views of layout dialog_input_coupon_phone (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.dialog_input_coupon_phone

import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import com.brivevel.life001.commonutils.widget.SecureEditText
import com.brivevel.life001.tfpayment.R

val Dialog.etContent: SecureEditText get() = findViewById(R.id.etContent)
val Dialog.progress_circular: ContentLoadingProgressBar get() = findViewById(R.id.progress_circular)
val Dialog.tv_cancel: TextView get() = findViewById(R.id.tv_cancel)
val Dialog.tv_change_phone: AppCompatTextView get() = findViewById(R.id.tv_change_phone)
val Dialog.tv_confirm: TextView get() = findViewById(R.id.tv_confirm)
val Dialog.tv_current_phone: TextView get() = findViewById(R.id.tv_current_phone)
val Dialog.tv_notice: AppCompatTextView get() = findViewById(R.id.tv_notice)
val Dialog.tv_title: TextView get() = findViewById(R.id.tv_title)
