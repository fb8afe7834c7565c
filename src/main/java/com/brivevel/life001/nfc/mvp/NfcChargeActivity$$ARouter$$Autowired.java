package com.brivevel.life001.nfc.mvp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies rechargeType ("NFC" or "NYB") from the intent extras into the activity. When the bundle
 * or the key is absent, the field keeps its current value.
 */
public class NfcChargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NfcChargeActivity substitute = (NfcChargeActivity)target;
    substitute.rechargeType = substitute.getIntent().getExtras() == null ? substitute.rechargeType : substitute.getIntent().getExtras().getString("rechargeType", substitute.rechargeType);
  }
}
