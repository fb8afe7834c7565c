// Stand-in for kotlin-android-extensions synthetic views of layout item_youzan_records (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.item_youzan_records.view

import android.view.View
import android.widget.TextView
import com.brivevel.life001.mine.R

val View.divider: View get() = findViewById(R.id.divider)
val View.tv_count: TextView get() = findViewById(R.id.tv_count)
val View.tv_date: TextView get() = findViewById(R.id.tv_date)
val View.tv_manager: TextView get() = findViewById(R.id.tv_manager)
val View.tv_product_name: TextView get() = findViewById(R.id.tv_product_name)
