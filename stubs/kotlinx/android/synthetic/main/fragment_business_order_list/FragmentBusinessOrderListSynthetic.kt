// Stand-in for kotlin-android-extensions synthetic views of layout fragment_business_order_list (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.fragment_business_order_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.tfpayment.R
import kotlinx.android.synthetic.main.SyntheticFragmentViews

val Fragment.rv_data get() = SyntheticFragmentViews.find<RecyclerView>(this, R.id.rv_data)
val Fragment.srl_data get() = SyntheticFragmentViews.find<SmartRefreshLayout>(this, R.id.srl_data)
