/*
 * Copies the launching intent's "pagerPosition" int extra into RepairListActivity.pagerPosition;
 * ARouter runs inject with the activity as target when the activity asks for injection.
 */
package com.brivevel.life001.repair.mvp.repair.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepairListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairListActivity substitute = (RepairListActivity)target;
    // A missing extra returns the field's current value as the default, so the field keeps what it
    // already held.
    substitute.pagerPosition = substitute.getIntent().getIntExtra("pagerPosition", substitute.pagerPosition);
  }
}
