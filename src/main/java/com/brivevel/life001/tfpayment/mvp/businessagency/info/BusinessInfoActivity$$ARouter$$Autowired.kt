/*
 * Fills the info activity's categoryId and serverName from the launching intent's extras. Each
 * field keeps its current value when there are no extras or when its key is absent. The activity
 * triggers this through ARouter.inject in initVariable.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.info

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BusinessInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws if inject is given any other type of target.
        val substitute = target as BusinessInfoActivity
        substitute.categoryId = if (null == substitute.intent.extras) {
            substitute.categoryId
        } else substitute.intent.extras!!.getString(
            "categoryId",
            substitute.categoryId
        )
        substitute.serverName = if (null == substitute.intent.extras) {
            substitute.serverName
        } else substitute.intent.extras!!.getString(
            "serverName",
            substitute.serverName
        )
    }
}
