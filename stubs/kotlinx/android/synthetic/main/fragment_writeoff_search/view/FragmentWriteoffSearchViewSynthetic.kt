// Stand-in for kotlin-android-extensions synthetic views of layout fragment_writeoff_search (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.fragment_writeoff_search.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.brivevel.life001.commonutils.widget.SecureEditText
import com.brivevel.life001.mine.R

val View.et_input: SecureEditText get() = findViewById(R.id.et_input)
val View.iv_clear: ImageView get() = findViewById(R.id.iv_clear)
val View.iv_search_logo: TextView get() = findViewById(R.id.iv_search_logo)
val View.ll_search: LinearLayout get() = findViewById(R.id.ll_search)
val View.rl_input_layout: RelativeLayout get() = findViewById(R.id.rl_input_layout)
val View.search_null: TextView get() = findViewById(R.id.search_null)
val View.tv_permission_duration: TextView get() = findViewById(R.id.tv_permission_duration)
val View.tv_scan: TextView get() = findViewById(R.id.tv_scan)
