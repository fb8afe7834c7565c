/*
 * Implements ARouter's ISyringe injector for CancelReasonActivity. inject writes straight into the
 * activity's public fields, so those fields must stay non-private @JvmField properties.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the routed "reason" and "time" extras into CancelReasonActivity
class `CancelReasonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as CancelReasonActivity
        // With no extras bundle, the field keeps its value. With a bundle that lacks the key,
        // getString returns the field's current value, so the declared default survives.
        activity.reason = if (null == activity.intent.extras) activity.reason else activity.intent.extras!!.getString("reason", activity.reason)
        activity.time = if (null == activity.intent.extras) activity.time else activity.intent.extras!!.getString("time", activity.time)
    }
}
