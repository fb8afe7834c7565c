/*
 * Copies ChargeSuccessActivity's intent extras into its public fields when ARouter.inject is
 * called on it. Each field keeps its current value when its key is absent. String fields also keep
 * their value when the intent carries no extras bundle at all, while boolean, int and double
 * fields are read with getXxxExtra, using the field as the default.
 */
package com.brivevel.life001.snowlotus.mvp.success;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChargeSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChargeSuccessActivity substitute = (ChargeSuccessActivity)target;
    // Extra keys equal the field names exactly, so a caller must use keys such as "readJsonStr"
    // and "tftPayId".
    substitute.readJsonStr = substitute.getIntent().getExtras() == null ? substitute.readJsonStr : substitute.getIntent().getExtras().getString("readJsonStr", substitute.readJsonStr);
    substitute.SnowChargeType = substitute.getIntent().getExtras() == null ? substitute.SnowChargeType : substitute.getIntent().getExtras().getString("SnowChargeType", substitute.SnowChargeType);
    substitute.success = substitute.getIntent().getBooleanExtra("success", substitute.success);
    substitute.payType = substitute.getIntent().getExtras() == null ? substitute.payType : substitute.getIntent().getExtras().getString("payType", substitute.payType);
    substitute.buyNum = substitute.getIntent().getIntExtra("buyNum", substitute.buyNum);
    substitute.isRemoteRecharge = substitute.getIntent().getBooleanExtra("isRemoteRecharge", substitute.isRemoteRecharge);
    substitute.totalMoney = substitute.getIntent().getDoubleExtra("totalMoney", substitute.totalMoney);
    substitute.tftPayId = substitute.getIntent().getExtras() == null ? substitute.tftPayId : substitute.getIntent().getExtras().getString("tftPayId", substitute.tftPayId);
  }
}
