/*
 * Screen that lets the user choose between normal and care display modes. On start it checks the
 * radio button matching CareModeManager's current mode. Tapping either card calls switchMode,
 * which stores the new choice only when it differs from the current one, then closes the screen.
 */
package com.brivevel.life001.commonutils.care

import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.databinding.ActivityCareModeBinding
import com.brivevel.life001.commonutils.optimization.base.base.CommonBaseActivity
import com.brivevel.life001.commonutils.optimization.base.base.CommonBasePresenter
import com.brivevel.life001.commonutils.theme.CareModeManager
import com.brivevel.life001.commonutils.util.LogUtils

@Route(path = "/common/careMode")
class CareModeActivity :CommonBaseActivity<CommonBasePresenter<*>, ActivityCareModeBinding>(){
    override fun getContentRes(): Int =
        R.layout.activity_care_mode

    override fun viewBinding(): ActivityCareModeBinding =
        ActivityCareModeBinding.inflate(layoutInflater)

    override fun initVariable() {
    }

    /**
     * Returning null means this screen runs without a presenter.
     */
    override fun injectPresenter(): CommonBasePresenter<*>? {
        return null
    }

    override fun initView() {
        updateSelection(CareModeManager.isCareMode())

        binding.cardNormal.setOnClickListener { switchMode(false) }
        binding.cardCare  .setOnClickListener { switchMode(true)  }

    }

    override fun loadData() {

    }

    private fun switchMode(targetCare: Boolean) {
        // Tapping the mode that is already active writes nothing and just closes the page.
        if (targetCare == CareModeManager.isCareMode()) {
            finish()   // 和当前一致，直接返回
            return
        }
        CareModeManager.setCareMode(targetCare)
        LogUtils.d("CareModeActivity", "切换关怀模式 → $targetCare")
        finish()                                   // 退出本页
    }


    /**
     * Keeps exactly one of the two radio buttons checked.
     */
    private fun updateSelection(isCare: Boolean) {
        binding.rbCare  .isChecked = isCare
        binding.rbNormal.isChecked = !isCare
    }

}
