// Stand-in for kotlin-android-extensions synthetic views of layout item_activities_coupon (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.item_activities_coupon.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivevel.life001.commonutils.view.CountdownView
import com.brivevel.life001.commonutils.view.FoldAbleLayout
import com.brivevel.life001.mine.R

val View.fl_coupons: FoldAbleLayout get() = findViewById(R.id.fl_coupons)
val View.iv_activity_tag: ImageView get() = findViewById(R.id.iv_activity_tag)
val View.root_layout: ConstraintLayout get() = findViewById(R.id.root_layout)
val View.time_countdown: CountdownView get() = findViewById(R.id.time_countdown)
val View.tv_apply: TextView get() = findViewById(R.id.tv_apply)
val View.tv_time_title: TextView get() = findViewById(R.id.tv_time_title)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
