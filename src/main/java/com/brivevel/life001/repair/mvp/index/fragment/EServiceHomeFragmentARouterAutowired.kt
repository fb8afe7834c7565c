/*
 * Copies the "fromActivity" boolean from the fragment's arguments into its field, keeping the
 * current value when the key is absent; null arguments throw at the !!.
 */
package com.brivevel.life001.repair.mvp.index.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EServiceHomeFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EServiceHomeFragment
    substitute.fromActivity = substitute.arguments!!.getBoolean("fromActivity", substitute.fromActivity)
  }
}
