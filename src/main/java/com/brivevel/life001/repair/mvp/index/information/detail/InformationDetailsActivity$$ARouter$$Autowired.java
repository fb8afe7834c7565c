/*
 * Fills InformationDetailsActivity's id_2 and type fields from the launching intent's extras under
 * the keys "id" and "type". When the intent has no extras or a key is absent, the field keeps its
 * current value. The activity reaches inject through ARouter.getInstance().inject in initVariable.
 */
package com.brivevel.life001.repair.mvp.index.information.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InformationDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InformationDetailsActivity substitute = (InformationDetailsActivity)target;
    substitute.id_2 = substitute.getIntent().getExtras() == null ? substitute.id_2 : substitute.getIntent().getExtras().getString("id", substitute.id_2);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
