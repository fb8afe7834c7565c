// Stand-in for kotlin-android-extensions synthetic views of layout fragment_energy_bill (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.fragment_energy_bill

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brivevel.life001.tfpayment.R
import kotlinx.android.synthetic.main.SyntheticFragmentViews

val Fragment.tv_record_data_e get() = SyntheticFragmentViews.find<TextView>(this, R.id.tv_record_data_e)
val Fragment.tv_record_data_g get() = SyntheticFragmentViews.find<TextView>(this, R.id.tv_record_data_g)
val Fragment.tv_record_data_h get() = SyntheticFragmentViews.find<TextView>(this, R.id.tv_record_data_h)
val Fragment.tv_record_data_w get() = SyntheticFragmentViews.find<TextView>(this, R.id.tv_record_data_w)
