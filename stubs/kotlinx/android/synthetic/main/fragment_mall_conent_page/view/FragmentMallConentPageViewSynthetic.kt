// Stand-in for kotlin-android-extensions synthetic views of layout fragment_mall_conent_page (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.fragment_mall_conent_page.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.mall.R

val View.iv_back_top: ImageView get() = findViewById(R.id.iv_back_top)
val View.rv_goods: RecyclerView get() = findViewById(R.id.rv_goods)
val View.srl_refresh: SmartRefreshLayout get() = findViewById(R.id.srl_refresh)
