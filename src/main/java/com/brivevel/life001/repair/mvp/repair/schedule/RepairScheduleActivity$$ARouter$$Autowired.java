/*
 * Fills the id and type fields of RepairScheduleActivity from the intent extras that have the same
 * names. RepairScheduleActivity runs this through ARouter.inject in initVariable.
 */
package com.brivevel.life001.repair.mvp.repair.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepairScheduleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairScheduleActivity substitute = (RepairScheduleActivity)target;
    // If there are no extras, or the key is missing, the field keeps its current value, because
    // that value is also the default passed to getString.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
