/*
 * Sets AddVipAddressActivity.hasDefault from the launching intent's "hasDefault" boolean extra
 * when ARouter injects the activity.
 */
package com.brivevel.life001.repair.mvp.vip.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddVipAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddVipAddressActivity substitute = (AddVipAddressActivity)target;
    // A missing extra leaves the field at its current value, which is false unless it was set
    // earlier.
    substitute.hasDefault = substitute.getIntent().getBooleanExtra("hasDefault", substitute.hasDefault);
  }
}
