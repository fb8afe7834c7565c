// Stand-in for kotlin-android-extensions synthetic views of layout fragment_eneray_record (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.fragment_eneray_record

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.brivevel.life001.tfpayment.R
import kotlinx.android.synthetic.main.SyntheticFragmentViews

/**
 * Each access searches the fragment's view again, where the plugin cached views per fragment and
 * cleared the cache in onDestroyView. Like the plugin, this gives null while the fragment has no
 * view.
 */
val Fragment.cl_electric get() = SyntheticFragmentViews.find<ConstraintLayout>(this, R.id.cl_electric)
val Fragment.cl_gas get() = SyntheticFragmentViews.find<ConstraintLayout>(this, R.id.cl_gas)
val Fragment.cl_heat get() = SyntheticFragmentViews.find<ConstraintLayout>(this, R.id.cl_heat)
val Fragment.cl_water get() = SyntheticFragmentViews.find<ConstraintLayout>(this, R.id.cl_water)
val Fragment.iv_e_icon get() = SyntheticFragmentViews.find<ImageView>(this, R.id.iv_e_icon)
val Fragment.iv_g_icon get() = SyntheticFragmentViews.find<ImageView>(this, R.id.iv_g_icon)
val Fragment.iv_h_icon get() = SyntheticFragmentViews.find<ImageView>(this, R.id.iv_h_icon)
val Fragment.iv_w_icon get() = SyntheticFragmentViews.find<ImageView>(this, R.id.iv_w_icon)
val Fragment.tv_e_text get() = SyntheticFragmentViews.find<TextView>(this, R.id.tv_e_text)
val Fragment.tv_g_text get() = SyntheticFragmentViews.find<TextView>(this, R.id.tv_g_text)
val Fragment.tv_h_text get() = SyntheticFragmentViews.find<TextView>(this, R.id.tv_h_text)
val Fragment.tv_w_text get() = SyntheticFragmentViews.find<TextView>(this, R.id.tv_w_text)
val Fragment.tv_record_date_e get() = SyntheticFragmentViews.find<TextView>(this, R.id.tv_record_date_e)
val Fragment.tv_record_date_g get() = SyntheticFragmentViews.find<TextView>(this, R.id.tv_record_date_g)
val Fragment.tv_record_date_h get() = SyntheticFragmentViews.find<TextView>(this, R.id.tv_record_date_h)
val Fragment.tv_record_date_w get() = SyntheticFragmentViews.find<TextView>(this, R.id.tv_record_date_w)
