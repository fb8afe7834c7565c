/*
 * Copies the "id" string from the launch extras into RepairPaySuccessActivity when ARouter injects
 * that activity.
 */
package com.brivevel.life001.repair.mvp.repair.result

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RepairPaySuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java) 
        // The cast throws if any other object is passed.
        val target = `object` as RepairPaySuccessActivity

        // id is lateinit: only overwrite it when the extra holds a value
        target.intent.extras?.getString("id")?.let { target.id = it }
    }
}
