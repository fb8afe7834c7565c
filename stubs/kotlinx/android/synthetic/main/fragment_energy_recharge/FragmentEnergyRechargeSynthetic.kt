// Stand-in for kotlin-android-extensions synthetic views of layout fragment_energy_recharge (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.fragment_energy_recharge

import androidx.fragment.app.Fragment
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.widgets.EnergyRechargeItemView
import kotlinx.android.synthetic.main.SyntheticFragmentViews

val Fragment.eriv_electric get() = SyntheticFragmentViews.find<EnergyRechargeItemView>(this, R.id.eriv_electric)
val Fragment.eriv_gas get() = SyntheticFragmentViews.find<EnergyRechargeItemView>(this, R.id.eriv_gas)
val Fragment.eriv_heat get() = SyntheticFragmentViews.find<EnergyRechargeItemView>(this, R.id.eriv_heat)
val Fragment.eriv_water get() = SyntheticFragmentViews.find<EnergyRechargeItemView>(this, R.id.eriv_water)
