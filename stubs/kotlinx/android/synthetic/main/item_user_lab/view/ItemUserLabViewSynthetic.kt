// Stand-in for kotlin-android-extensions synthetic views of layout item_user_lab (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.item_user_lab.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brivevel.life001.mall.R

val View.tag_tv: AppCompatTextView get() = findViewById(R.id.tag_tv)
