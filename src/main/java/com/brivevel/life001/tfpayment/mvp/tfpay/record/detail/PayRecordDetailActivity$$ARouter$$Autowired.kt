/*
 * Fills PayRecordDetailActivity's paymentRecord and ynlx fields from the Intent extras that have
 * the same names.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.energy.PaymentRecordListBean

/**
 * AutoWired 代码注册
 *
 */
class `PayRecordDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java
    )
    // The cast throws if inject is handed any other type of object.
    val substitute = target as PayRecordDetailActivity
    substitute.paymentRecord = substitute.intent.getParcelableExtra<PaymentRecordListBean>("paymentRecord")
    // With no extras, or no ynlx key, the field keeps its current value, which starts as an empty
    // string.
    substitute.ynlx = (if (substitute.intent.extras == null) substitute.ynlx else
      substitute.intent.extras!!.getString("ynlx", substitute.ynlx))
  }
}
