/*
 * Copies the "orderId" and "hideConductor" extras from the launching intent into
 * RechargeDetailActivity's fields. Each field's current value is kept as the default when its
 * extra is missing.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<Activity>$$ARouter$$Autowired"
class `RechargeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not a RechargeDetailActivity.
        val substitute = target as RechargeDetailActivity
        // The extras Bundle is checked for null before getString. The boolean read below needs no
        // such check because getBooleanExtra returns the default itself.
        substitute.orderId = if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString("orderId", substitute.orderId)
        substitute.hideConductor = substitute.intent.getBooleanExtra("hideConductor", substitute.hideConductor)
    }

}
