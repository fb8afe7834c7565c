/*
 * Sets TFPayFileInformationActivity's YHBH from the "YHBH" string in its launch extras when
 * ARouter injects the activity, and keeps the current value whenever the extras cannot supply one.
 */
package com.brivevel.life001.tfpayment.mvp.binduser.infomation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TFPayFileInformationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java) 
        val target = `object` as TFPayFileInformationActivity

        // With no extras the field keeps its value. getString with a default also returns that
        // value when the key is missing or maps to null.
        target.YHBH = if (null == target.intent.extras)
            target.YHBH
        else
            target.intent.extras!!.getString("YHBH", target.YHBH)
    }
}
