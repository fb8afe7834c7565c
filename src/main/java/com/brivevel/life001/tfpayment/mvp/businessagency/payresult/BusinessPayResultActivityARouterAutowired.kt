/*
 * Copies the "payBusinessType" and "orderId" string extras from the activity's intent into its
 * matching fields, following ARouter's ISyringe injection contract.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.payresult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 *  注入类
 */
class `BusinessPayResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BusinessPayResultActivity

        // When extras exist but the key is missing, getString falls back to the field's current
        // value, so a preset value survives.
        substitute.payBusinessType = if (substitute.intent.extras == null) substitute.payBusinessType else substitute.intent.extras!!.getString(
            "payBusinessType",
            substitute.payBusinessType
        )
        substitute.orderId = if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString(
            "orderId",
            substitute.orderId
        )
    }
}
