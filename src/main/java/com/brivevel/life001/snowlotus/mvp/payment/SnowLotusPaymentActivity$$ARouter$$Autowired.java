/*
 * Copies the "readJsonStr" and "SnowChargeType" intent extras into the matching public fields of
 * the SnowLotusPaymentActivity passed to inject. If the intent has no extras bundle, or a key is
 * absent, the field keeps the value it already had.
 */
package com.brivevel.life001.snowlotus.mvp.payment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SnowLotusPaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other kind of object.
    SnowLotusPaymentActivity substitute = (SnowLotusPaymentActivity)target;
    substitute.readJsonStr = substitute.getIntent().getExtras() == null ? substitute.readJsonStr : substitute.getIntent().getExtras().getString("readJsonStr", substitute.readJsonStr);
    substitute.SnowChargeType = substitute.getIntent().getExtras() == null ? substitute.SnowChargeType : substitute.getIntent().getExtras().getString("SnowChargeType", substitute.SnowChargeType);
  }
}
