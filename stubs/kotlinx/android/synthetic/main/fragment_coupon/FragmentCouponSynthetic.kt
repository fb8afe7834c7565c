// Stand-in for kotlin-android-extensions synthetic views of layout fragment_coupon (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.fragment_coupon

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivevel.life001.mall.R
import kotlinx.android.synthetic.main.SyntheticFragmentViews

val Fragment.rv_sale_packages get() = SyntheticFragmentViews.find<RecyclerView>(this, R.id.rv_sale_packages)
