/*
 * Fills the three routed fields of TFPayWelcomeActivity from its launch intent, each falling back
 * to the field's current value when the extra is absent.
 */
package com.brivevel.life001.tfpayment.mvp.welcome;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TFPayWelcomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TFPayWelcomeActivity substitute = (TFPayWelcomeActivity)target;
    substitute.isSelectAccount = substitute.getIntent().getBooleanExtra("isSelectAccount", substitute.isSelectAccount);
    // RouterAddress is read from the extras bundle, which may be null, so the null check keeps the
    // existing value instead of failing.
    substitute.RouterAddress = substitute.getIntent().getExtras() == null ? substitute.RouterAddress : substitute.getIntent().getExtras().getString("RouterAddress", substitute.RouterAddress);
    substitute.needBind = substitute.getIntent().getBooleanExtra("needBind", substitute.needBind);
  }
}
