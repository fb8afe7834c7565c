/*
 * Runs a four-screen application flow in one container: an attention screen at step 0, then three
 * form steps numbered 1 to 3. The next button and the back press move currentStep up or down and
 * call goNext, which swaps the visible fragment and updates the step indicator and the button
 * label. At step 3 the button calls commitApply instead of advancing. A BusinessStepEvent from
 * EventBus can also set the step. The fragments call nextEnable and setStrategy to report back,
 * and results from other activities go to the second fragment.
 */
package com.brivevel.life001.tfpayment.mvp.energyapply

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.BusinessStepEvent
import com.brivevel.life001.tfpayment.databinding.ActivityEnergyApplyBinding
import com.brivevel.life001.tfpayment.mvp.energyapply.steps.first.EnergyApply1Fragment
import com.brivevel.life001.tfpayment.mvp.energyapply.steps.second.EnergyApply2Fragment
import com.brivevel.life001.tfpayment.mvp.energyapply.steps.third.EnergyApply3Fragment
import com.brivevel.life001.tfpayment.ui.FlowAttentionFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/tfpayment/EnergyApplyActivity")
class EnergyApplyActivity : TfBaseActivity<TfBasePresenter<*>, ActivityEnergyApplyBinding>() {

    /**
     * Each step fragment is created on first access, and the same instance is reused every time
     * its step is shown again.
     */
    private val attentionFragment: FlowAttentionFragment by lazy {
        FlowAttentionFragment.newInstance(true)
    }
    private val firstFragment: EnergyApply1Fragment by lazy {
        EnergyApply1Fragment()
    }
    private val secondFragment: EnergyApply2Fragment by lazy {
        EnergyApply2Fragment()
    }
    private val thirdFragment: EnergyApply3Fragment by lazy {
        EnergyApply3Fragment()
    }
    /**
     * Ranges from 0 to 3: 0 is the attention screen, and steps 1 to 3 map to stepView indexes 0 to
     * 2.
     */
    private var currentStep = 0
    /**
     * Must be set through setStrategy before goNext enters step 2 while stepView is at 0, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var strategy: Strategy
    /**
     * The fragment now on screen: switchFragment replaces it, and current takes the return value.
     */
    private var current: Fragment? = null

    override fun getContentRes(): Int = R.layout.activity_energy_apply

    override fun viewBinding() = ActivityEnergyApplyBinding.inflate(layoutInflater)

    override fun initVariable() {
        // Pairs with the unregister in onDestroy, so onEventBus receives events only while the
        // activity is alive.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        setTbRightView(Toolbar(false, "进度查询", R.color.Color216E))
        // Shows the attention screen directly without calling goNext, so stepView and nextButton
        // keep their layout state here.
        current = switchFragment(R.id.sl_container, current, attentionFragment)
        binding.nextButton.setOnClickListener {
            // On the last step the click submits instead of advancing, so the button never pushes
            // currentStep past 3.
            if (currentStep == 3) {
                thirdFragment.commitApply()
            } else {
                currentStep++
                goNext()
            }
        }
    }


    override fun onBackPressed() {
        // From steps 1 to 3 this goes back one step, for example from 2 to 1, which shows
        // firstFragment again; at 0 the activity closes as usual.
        if (currentStep >= 1) {
            currentStep--
            goNext()
        } else {
            super.onBackPressed()
        }
    }

    override fun injectPresenter() = null

    private fun goNext() {
        // Both views are shown first for steps 1 to 3, and case 0 hides them again.
        binding.stepView.visibility = View.VISIBLE
        binding.nextButton.visibility = View.VISIBLE
        when (currentStep) {
            0 -> {
                current = switchFragment(R.id.sl_container, current, attentionFragment)
                binding.stepView.visibility = View.GONE
                binding.nextButton.visibility = View.GONE
            }
            1 -> {
                binding.nextButton.text = "下一步"
                current = switchFragment(R.id.sl_container, current, firstFragment)
                firstFragment.checkCanNext()
                binding.stepView.setStep(0)
            }
            2 -> {
                binding.nextButton.text = "下一步"
                current = switchFragment(R.id.sl_container, current, secondFragment)
                // stepView is still at 0 only when coming forward from step 1; coming back from
                // step 3 it is at 2. So the strategy is passed in only on forward entry.
                if (binding.stepView.currentStep() == 0) {
                    secondFragment.setStrategy(strategy)
                }
                secondFragment.enableChanged()
                binding.stepView.setStep(1)
            }
            3 -> {
                binding.nextButton.text = "提交"
                current = switchFragment(R.id.sl_container, current, thirdFragment)
                // Step three gets a new list built from the second step's data each time it is
                // shown.
                thirdFragment.setData(secondFragment.getBodyData().toMutableList())
                thirdFragment.checkCanNext()
                binding.stepView.setStep(2)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(bean: BusinessStepEvent) {
        // The step is stored for any number, but only 1 switches the screen now; other values take
        // effect on the next button press or back press.
        currentStep = bean.num
        if (bean.num == 1) {
            goNext()
        }
    }

    override fun loadData() {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.toolbar_right) {
            ARouter.getInstance().build("/tfpayment/ProgressQueryIndexActivity")
                .navigation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on whatever its requestCode, and this creates secondFragment if
        // it does not exist yet.
        secondFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun nextEnable(enable: Boolean) {
        // The step fragments call this to gate the next or submit button.
        binding.nextButton.isEnabled = enable
    }

    fun setStrategy(strategy: Strategy) {
        this.strategy = strategy
    }
}
