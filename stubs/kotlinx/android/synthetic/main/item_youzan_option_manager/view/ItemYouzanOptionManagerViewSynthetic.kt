// Stand-in for kotlin-android-extensions synthetic views of layout item_youzan_option_manager (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.item_youzan_option_manager.view

import android.view.View
import android.widget.TextView
import com.brivevel.life001.mine.R

val View.tv_manager_name: TextView get() = findViewById(R.id.tv_manager_name)
