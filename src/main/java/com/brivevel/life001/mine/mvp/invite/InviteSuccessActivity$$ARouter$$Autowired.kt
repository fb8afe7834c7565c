/*
 * Copies the "phone" and "time" launch-intent extras into the matching fields of
 * InviteSuccessActivity when ARouter.inject is called on it.
 */
package com.brivevel.life001.mine.mvp.invite

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InviteSuccessActivity$$ARouter$$Autowired` : ISyringe {

       private var serializationService: SerializationService? = null

       override fun inject(target: Any?) {
               serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

                val targetActivity = target as InviteSuccessActivity

                // If there are no extras, or a key is missing, the field keeps its current value,
                // because both the getString default and the elvis fall back to it.
                targetActivity.phone = targetActivity.intent.extras?.getString("phone", targetActivity.phone) ?: targetActivity.phone
                targetActivity.time = targetActivity.intent.extras?.getString("time", targetActivity.time) ?: targetActivity.time
           }
}
