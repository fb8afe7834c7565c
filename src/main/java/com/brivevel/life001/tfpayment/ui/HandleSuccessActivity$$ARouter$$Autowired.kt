/*
 * Copies intent extras into the matching fields of HandleSuccessActivity, using each field's
 * current value as the default when an extra is absent. inject first fetches the
 * SerializationService, then reads errMsg, change, isSuccess and applySn from the activity's
 * intent.
 */
package com.brivevel.life001.tfpayment.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import com.brivevel.life001.tfpayment.bean.EnergyOrderData

// ARouter finds this class by name when HandleSuccessActivity calls inject
class `HandleSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as HandleSuccessActivity
        // errMsg is read only when the extras bundle exists; otherwise the field keeps its initial
        // value.
        substitute.errMsg = if (null == substitute.intent.extras) substitute.errMsg else substitute.intent.extras!!
            .getString("errMsg", substitute.errMsg)
        substitute.change = substitute.intent.getBooleanExtra("change", substitute.change)
        substitute.isSuccess = substitute.intent.getBooleanExtra("isSuccess", substitute.isSuccess)
        // A missing extra yields null, so the elvis operator keeps the current list and applySn
        // stays non-null.
        substitute.applySn =
            substitute.intent.getSerializableExtra("applySn") as ArrayList<EnergyOrderData>? ?: substitute.applySn
    }
}
