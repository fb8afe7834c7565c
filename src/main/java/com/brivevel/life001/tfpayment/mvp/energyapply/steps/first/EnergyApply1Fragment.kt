/*
 * First step of the energy application: shows one section per supported energy type, collects the
 * checked types, and records whether the user and the address match through two yes/no sheets.
 * Every change goes into a single Strategy object, which is pushed to the hosting
 * EnergyApplyActivity. The activity's next action is enabled only while at least one type is
 * checked.
 */
package com.brivevel.life001.tfpayment.mvp.energyapply.steps.first

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.flyco.dialog.widget.ActionSheetDialog
import com.brivevel.life001.base.TfBaseFragment
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.commonutils.common.Constant
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.FragmentEnergyApplyFirstBinding
import com.brivevel.life001.tfpayment.mvp.energyapply.EnergyApplyActivity
import com.brivevel.life001.tfpayment.mvp.energyapply.Strategy

class EnergyApply1Fragment: TfBaseFragment<EnergyApply1Presenter, FragmentEnergyApplyFirstBinding>(), EnergyApply1View {

    /**
     * Holds the checked type codes. Each checkbox listener adds on check and removes on uncheck,
     * so a code normally appears at most once.
     */
    private val types = ArrayList<String>()
    /**
     * Begins with an empty type list and both boolean arguments true. The sheet handlers below
     * overwrite the user and address flags.
     */
    private val strategy = Strategy(ArrayList(), true, true)

    override fun getContentRes(): Int  = R.layout.fragment_energy_apply_first

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?):
            FragmentEnergyApplyFirstBinding = FragmentEnergyApplyFirstBinding.inflate(inflater, container, false)


    override fun initVariable() {

    }

    override fun injectPresenter(): EnergyApply1Presenter = EnergyApply1Presenter(this)

    override fun initView(rootView: View?) {

        // Only sections whose type code is in the supported list are made visible. Codes that
        // match no branch are ignored.
        val supportedEnergy = Constant.supportedEnergy
        supportedEnergy.forEach {
            when (it) {
                EnergyType.ELECTRIC.typeCode -> {
                    binding.clE.visibility = View.VISIBLE
                }
                EnergyType.GAS.typeCode -> {
                    binding.clG.visibility = View.VISIBLE
                }
                EnergyType.HEATING.typeCode -> {
                    binding.clH.visibility = View.VISIBLE
                }
                EnergyType.WATER.typeCode -> {
                    binding.clW.visibility = View.VISIBLE
                }
            }
        }

        // All four checkbox listeners follow the same add, remove, then checkTypes pattern, each
        // with its own code.
        binding.cbE.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                types.add("E")
            } else {
                types.remove("E")
            }

            checkTypes()
        }

        binding.cbG.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                types.add("G")
            } else {
                types.remove("G")
            }

            checkTypes()
        }

        binding.cbH.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                types.add("H")
            } else {
                types.remove("H")
            }

            checkTypes()
        }

        binding.cbW.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                types.add("W")
            } else {
                types.remove("W")
            }

            checkTypes()
        }

        binding.user.setOnClickListener {
            openSheetDialog(true)
        }

        binding.address.setOnClickListener {
            openSheetDialog(false)
        }

    }

    private fun checkTypes() {
        // Assigns the list reference itself, so later checkbox changes are already visible through
        // strategy.
        strategy.types = types
        checkCanNext()
    }

    /**
     * Throws ClassCastException if the fragment is hosted by any activity other than
     * EnergyApplyActivity. Only the type list affects enabling, not the user or address choices.
     */
    fun checkCanNext() {
        (activity as EnergyApplyActivity).setStrategy(strategy)
        (activity as EnergyApplyActivity).nextEnable(types.isNotEmpty())
    }

    override fun loadData() {

    }

    private fun openSheetDialog(isSelectUser: Boolean) {
        // Position 0 maps to true and position 1 to false for both sheets.
        val ss = arrayOf("是", "否")
        val dialog = ActionSheetDialog(activity, ss, null)
        dialog.title(if(isSelectUser) "用户一致" else "地址一致")
            .itemTextSize(20f)
            .itemTextColor(0xff3C3C3C.toInt())
            .titleTextSize_SP(13f)
            .titleTextColor(0xff8F8E94.toInt())
            .cornerRadius(12f)
            .show()
        // Stores the choice in the flag picked by isSelectUser and mirrors it in the matching
        // label. It then re-pushes strategy so the activity has the current flags.
        dialog.setOnOperItemClickL { _, _, position, _ ->
            when {
                isSelectUser -> {
                    strategy.userSame = position == 0
                    binding.user.text = if(position == 0) "是" else "否"
                }
                else -> {
                    strategy.addressSame = position == 0
                    binding.address.text = if(position == 0) "是" else "否"
                }
            }
            dialog.dismiss()
            checkCanNext()
        }
    }
}
