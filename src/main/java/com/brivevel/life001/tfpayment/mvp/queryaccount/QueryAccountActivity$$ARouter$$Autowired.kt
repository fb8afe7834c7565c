/*
 * Copies the "FROM" string extra from the launch intent of a QueryAccountActivity into its FROM
 * field. The field keeps its current value when the intent has no extras or no "FROM" key. It also
 * looks up SerializationService from ARouter before injecting.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name when injecting QueryAccountActivity
class `QueryAccountActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QueryAccountActivity
        if (substitute.intent.extras == null) {
            substitute.FROM = substitute.FROM
        } else {
            // The current FROM is passed as the default, so a missing key leaves the field
            // unchanged.
            substitute.FROM = substitute.intent.extras!!
                .getString("FROM", substitute.FROM)
        }
    }
}
