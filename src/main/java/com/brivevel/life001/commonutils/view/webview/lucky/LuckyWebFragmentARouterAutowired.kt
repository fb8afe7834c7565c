/*
 * Copies the routed arguments mUrl, includeInfo and showTitleBar into a LuckyWebFragment, keeping
 * each field's current value when its key is absent.
 */
package com.brivevel.life001.commonutils.view.webview.lucky

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `LuckyWebFragment$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null
  
  public override fun inject(target: Any): Unit {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LuckyWebFragment
    // arguments!! throws when the fragment was created without a Bundle.
    substitute.mUrl = substitute.arguments!!.getString("mUrl", substitute.mUrl)
    substitute.includeInfo = substitute.arguments!!.getString("includeInfo", substitute.includeInfo)
    substitute.showTitleBar = substitute.arguments!!.getBoolean("showTitleBar", substitute.showTitleBar)
  }
}
