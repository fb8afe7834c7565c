// Stand-in for kotlin-android-extensions synthetic views of layout item_youzan_option_name (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.item_youzan_option_name.view

import android.view.View
import android.widget.TextView
import com.brivevel.life001.mine.R

val View.tv_coupon_name: TextView get() = findViewById(R.id.tv_coupon_name)
