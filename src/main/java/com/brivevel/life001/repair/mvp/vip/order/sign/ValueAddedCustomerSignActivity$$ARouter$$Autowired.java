/*
 * Copies the userName, phoneNumber and callCenterId string extras from the launching intent into a
 * ValueAddedCustomerSignActivity's public fields, through ARouter's ISyringe hook. A missing
 * extras bundle or missing key leaves the current field value in place. These strings must be
 * present before the activity builds its order body in initView.
 */
package com.brivevel.life001.repair.mvp.vip.order.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ValueAddedCustomerSignActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException for any target that is not a
        // ValueAddedCustomerSignActivity.
        ValueAddedCustomerSignActivity substitute = (ValueAddedCustomerSignActivity)target;
        substitute.userName = substitute.getIntent().getExtras() == null ? substitute.userName : substitute.getIntent().getExtras().getString("userName", substitute.userName);
        substitute.phoneNumber = substitute.getIntent().getExtras() == null ? substitute.phoneNumber : substitute.getIntent().getExtras().getString("phoneNumber", substitute.phoneNumber);
        substitute.callCenterId = substitute.getIntent().getExtras() == null ? substitute.callCenterId : substitute.getIntent().getExtras().getString("callCenterId", substitute.callCenterId);
    }
}
