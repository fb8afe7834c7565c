package com.brivevel.life001.tfpayment.mvp.tfpay.zd

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "YHBH" extra into TfZdListActivity. Without extras, or without the key, the field
 * keeps its current value.
 */
class `TfZdListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TfZdListActivity
        substitute.YHBH = substitute.intent.extras?.getString("YHBH", substitute.YHBH) ?: substitute.YHBH
    }
}
