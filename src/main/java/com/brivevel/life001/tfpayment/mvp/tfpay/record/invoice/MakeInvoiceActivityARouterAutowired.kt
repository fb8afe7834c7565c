/*
 * Copies the "YHBH" string extra from the launch intent into MakeInvoiceActivity's YHBH field when
 * ARouter injects it.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MakeInvoiceActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(obj: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val target: MakeInvoiceActivity = obj as MakeInvoiceActivity
		val bundle = target.intent.extras
		// Without extras or the key, YHBH keeps its current value, which defaults to an empty
		// string.
		target.YHBH = if (bundle == null) target.YHBH else
 			bundle.getString("YHBH", target.YHBH)
	}
}
