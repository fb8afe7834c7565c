/*
 * Copies the "orderId" string extra from the activity's launch intent into its orderId field
 * whenever ARouter injects the activity.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.user.result

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RechargePhoneResultActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(obj: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val target: RechargePhoneResultActivity = obj as RechargePhoneResultActivity
		val bundle = target.intent.extras
		// Keeps the current orderId when there are no extras, or when the key is missing, because
		// that value is the getString default.
		target.orderId = if (bundle == null) target.orderId else
 			bundle.getString("orderId", target.orderId)
	}
}
