/*
 * Copies the YHBH and userName intent extras onto a PayRecordListActivity, keeping each field's
 * current value when the extra or the whole extras bundle is absent;
 * PayRecordListActivity.initVariable triggers it through ARouter's inject.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayRecordListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a PayRecordListActivity throws ClassCastException here.
        val substitute = target as com.brivevel.life001.tfpayment.mvp.tfpay.record.list.PayRecordListActivity
        substitute.YHBH = substitute.intent.getExtras()?.getString("YHBH", substitute.YHBH) ?: substitute.YHBH
        substitute.userName = substitute.intent.getExtras()?.getString("userName", substitute.userName) ?: substitute.userName

    }
}
