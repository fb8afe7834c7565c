/*
 * ARouter injector for BusinessUpdate1Fragment: copies the "target" and "expandParam" string
 * arguments from the fragment's argument bundle into its fields of the same names.
 */
package com.brivevel.life001.tfpayment.mvp.energychange.update

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BusinessUpdate1Fragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BusinessUpdate1Fragment
    // getString falls back to the field's current value when the key is absent from the bundle.
    substitute.target = substitute.arguments?.getString("target", substitute.target)!!
    substitute.expandParam = substitute.arguments?.getString("expandParam", substitute.expandParam)!!
  }
}
