/*
 * When ARouter.inject is called on BusinessChangeActivity, fills its target and expandParam fields
 * from the launching intent's extras. Each field keeps its current value when there are no extras
 * or its key is missing or null, so the empty-string defaults survive.
 */
package com.brivevel.life001.tfpayment.mvp.energychange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BusinessChangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BusinessChangeActivity substitute = (BusinessChangeActivity)target;
    substitute.target = substitute.getIntent().getExtras() == null ? substitute.target : substitute.getIntent().getExtras().getString("target", substitute.target);
    substitute.expandParam = substitute.getIntent().getExtras() == null ? substitute.expandParam : substitute.getIntent().getExtras().getString("expandParam", substitute.expandParam);
  }
}
