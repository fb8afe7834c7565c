// Stand-in for kotlin-android-extensions synthetic views of layout activity_tf_zd_detail (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.activity_tf_zd_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.brivevel.life001.commonutils.view.StateLayout
import com.brivevel.life001.tfpayment.R

/**
 * These are not cached: each read searches the activity's views again. An id missing from the
 * current layout throws NullPointerException here, unlike the plugin's accessor, which gave null.
 */
val Activity.iv_energy_type: ImageView get() = findViewById(R.id.iv_energy_type)
val Activity.recycler_content: RecyclerView get() = findViewById(R.id.recycler_content)
val Activity.state_layout_zd: StateLayout get() = findViewById(R.id.state_layout_zd)
val Activity.toolbar_left: ImageView get() = findViewById(R.id.toolbar_left)
val Activity.tv_title_name: TextView get() = findViewById(R.id.tv_title_name)
val Activity.tv_total_amount: AppCompatTextView get() = findViewById(R.id.tv_total_amount)
val Activity.tv_total_use: AppCompatTextView get() = findViewById(R.id.tv_total_use)
val Activity.tv_total_use_name: AppCompatTextView get() = findViewById(R.id.tv_total_use_name)
val Activity.tv_yhbh: TextView get() = findViewById(R.id.tv_yhbh)
