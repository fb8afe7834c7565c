/*
 * Copies the string extras "ynlx" and "SnowChargeType" from the target SnowChargeActivity's launch
 * Intent into its public fields. ARouter runs this when the activity calls inject.
 */
package com.brivevel.life001.snowlotus.mvp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SnowChargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SnowChargeActivity substitute = (SnowChargeActivity)target;
    // Each field keeps its current value when the Intent has no extras bundle, or when the bundle
    // lacks that key, because the field is passed as getString's default.
    substitute.ynlx = substitute.getIntent().getExtras() == null ? substitute.ynlx : substitute.getIntent().getExtras().getString("ynlx", substitute.ynlx);
    substitute.SnowChargeType = substitute.getIntent().getExtras() == null ? substitute.SnowChargeType : substitute.getIntent().getExtras().getString("SnowChargeType", substitute.SnowChargeType);
  }
}
