/*
 * Copies the "type" and "yhbh" intent extras into a FeeMainActivity's fields when ARouter injects
 * it, after first looking up the SerializationService.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.fee;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FeeMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeeMainActivity substitute = (FeeMainActivity)target;
    // With no extras bundle, or no value under the key, each field keeps its current value.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.yhbh = substitute.getIntent().getExtras() == null ? substitute.yhbh : substitute.getIntent().getExtras().getString("yhbh", substitute.yhbh);
  }
}
