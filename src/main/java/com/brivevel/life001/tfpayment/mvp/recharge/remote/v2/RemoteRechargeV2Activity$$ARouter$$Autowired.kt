/*
 * Copies the "yhbh" and "ynlx" string extras from a RemoteRechargeV2Activity's launching intent
 * into its fields. A field keeps its current value when the intent has no extras or lacks that
 * key. The activity triggers this through ARouter's inject, and the target must be that activity
 * or the cast fails.
 */
package com.brivevel.life001.tfpayment.mvp.recharge.remote.v2

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RemoteRechargeV2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RemoteRechargeV2Activity
        substitute.yhbh = (if ((substitute.intent.extras == null)) substitute.yhbh else substitute.intent.extras!!.getString(
            "yhbh",
            substitute.yhbh
        ))
        substitute.ynlx = (if ((substitute.intent.extras == null)) substitute.ynlx else substitute.intent.extras!!.getString(
            "ynlx",
            substitute.ynlx
        ))
    }

}
