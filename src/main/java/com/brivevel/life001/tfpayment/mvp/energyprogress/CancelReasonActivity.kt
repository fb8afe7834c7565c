/*
 * Shows a cancelled order's reason and time. initVariable runs ARouter injection to fill reason
 * and time from the routing extras, and initView then writes both into the layout. initView reads
 * the injected fields, so it depends on initVariable having run first.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.databinding.ActivityEnergyCancelReasonBinding

@Route(path = "/tfpayment/CancelReasonActivity")
class CancelReasonActivity:TfBaseActivity<TfPaymentBasePresenter<*>,ActivityEnergyCancelReasonBinding>(){

    @JvmField
    var reason = ""

    @JvmField
    var time: String? = ""

    override fun getContentRes() = R.layout.activity_energy_cancel_reason

    override fun viewBinding() = ActivityEnergyCancelReasonBinding.inflate(layoutInflater)

    override fun initVariable() {
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        binding.closeTime.text = getWishDate()
        binding.closeReason.text = reason
    }

    // Keeps at most the first 19 characters of the time, "--" when there is none
    private fun getWishDate():String{
        // An empty string is not null, so it passes through and shows blank rather than "--".
        var date = time ?: return "--"
        if(date.length > 19){
            date = date.substring(0,19)
        }
        return date
    }

    /**
     * A null presenter means the screen has no presenter-driven loading.
     */
    override fun injectPresenter() = null

    override fun loadData() {

    }
}
