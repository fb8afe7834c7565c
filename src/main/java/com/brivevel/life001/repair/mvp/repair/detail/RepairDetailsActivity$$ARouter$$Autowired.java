/*
 * Copies the "id" and "status" string extras of a RepairDetailsActivity's launching intent into
 * its repairId and status fields. It runs when the activity calls ARouter's inject on itself. If
 * there are no extras, or a key is missing, the field keeps its current value.
 */
package com.brivevel.life001.repair.mvp.repair.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepairDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairDetailsActivity substitute = (RepairDetailsActivity)target;
    // getString with a default hands back the field's own value when the key is absent, so an
    // absent extra never clears the field.
    substitute.repairId = substitute.getIntent().getExtras() == null ? substitute.repairId : substitute.getIntent().getExtras().getString("id", substitute.repairId);
    substitute.status = substitute.getIntent().getExtras() == null ? substitute.status : substitute.getIntent().getExtras().getString("status", substitute.status);
  }
}
