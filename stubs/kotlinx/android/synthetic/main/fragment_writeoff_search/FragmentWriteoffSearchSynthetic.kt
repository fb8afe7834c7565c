// Stand-in for kotlin-android-extensions synthetic views of layout fragment_writeoff_search (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.fragment_writeoff_search

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brivevel.life001.commonutils.widget.SecureEditText
import com.brivevel.life001.mine.R
import kotlinx.android.synthetic.main.SyntheticFragmentViews

/**
 * The plugin kept found views in a per-fragment cache; here each access searches the fragment's
 * view tree again.
 */
val Fragment.et_input get() = SyntheticFragmentViews.find<SecureEditText>(this, R.id.et_input)
val Fragment.iv_clear get() = SyntheticFragmentViews.find<ImageView>(this, R.id.iv_clear)
val Fragment.iv_search_logo get() = SyntheticFragmentViews.find<TextView>(this, R.id.iv_search_logo)
val Fragment.ll_search get() = SyntheticFragmentViews.find<LinearLayout>(this, R.id.ll_search)
val Fragment.rl_input_layout get() = SyntheticFragmentViews.find<RelativeLayout>(this, R.id.rl_input_layout)
val Fragment.search_null get() = SyntheticFragmentViews.find<TextView>(this, R.id.search_null)
val Fragment.tv_permission_duration get() = SyntheticFragmentViews.find<TextView>(this, R.id.tv_permission_duration)
val Fragment.tv_scan get() = SyntheticFragmentViews.find<TextView>(this, R.id.tv_scan)
