// Stand-in for kotlin-android-extensions synthetic views of layout layout_title_recyclerview_card (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.layout_title_recyclerview_card.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivevel.life001.commonutils.R

val View.card_root: ConstraintLayout get() = findViewById(R.id.card_root)
val View.rv_recommend_header: RecyclerView get() = findViewById(R.id.rv_recommend_header)
val View.title_drawable: View get() = findViewById(R.id.title_drawable)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
