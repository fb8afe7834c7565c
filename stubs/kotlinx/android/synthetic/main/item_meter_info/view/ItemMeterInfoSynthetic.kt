// Stand-in for kotlin-android-extensions synthetic views of layout item_meter_info (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.item_meter_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brivevel.life001.commonutils.widget.SecureEditText
import com.brivevel.life001.tfpayment.R

val View.et_value: SecureEditText get() = findViewById(R.id.et_value)
val View.iv_photo: ImageView get() = findViewById(R.id.iv_photo)
val View.tv_last_num: TextView get() = findViewById(R.id.tv_last_num)
val View.tv_last_time: TextView get() = findViewById(R.id.tv_last_time)
val View.tv_meter_location: TextView get() = findViewById(R.id.tv_meter_location)
val View.tv_meter_no: TextView get() = findViewById(R.id.tv_meter_no)
