// Stand-in for kotlin-android-extensions synthetic views of layout activity_coupons_writeoff_records (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.activity_coupons_writeoff_records

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.mine.R

val Activity.ll_title: LinearLayout get() = findViewById(R.id.ll_title)
val Activity.rv_records: RecyclerView get() = findViewById(R.id.rv_records)
val Activity.srl_records: SmartRefreshLayout get() = findViewById(R.id.srl_records)
val Activity.tv_writeoff_count: TextView get() = findViewById(R.id.tv_writeoff_count)
