/*
 * Sets VipListActivity.callCenterId from the launching intent's "callCenterId" string extra;
 * ARouter calls inject with the activity as target when the activity requests injection.
 */
package com.brivevel.life001.repair.mvp.vip;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipListActivity substitute = (VipListActivity)target;
    // With no extras bundle, or no such key in it, the field keeps its current value.
    substitute.callCenterId = substitute.getIntent().getExtras() == null ? substitute.callCenterId : substitute.getIntent().getExtras().getString("callCenterId", substitute.callCenterId);
  }
}
