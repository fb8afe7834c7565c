/*
 * Copies the launch intent extras into TfZdDetailActivity's energyBill, ynlx and YHBH fields when
 * ARouter injection runs for that activity.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.zd.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.response.EnergyBillListBean

// Copies the route extras into the activity's fields; ARouter finds this class by its name.
class `TfZdDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: TfZdDetailActivity = target as TfZdDetailActivity
        // Read as a Parcelable; a missing extra sets the field to null.
        substitute.energyBill = substitute.intent.getParcelableExtra<EnergyBillListBean>("energyBill")
        // When there are no extras, or the key is absent, the field keeps its current value as the
        // default.
        substitute.ynlx =
            if (null == substitute.intent.extras) substitute.ynlx
            else substitute.intent.extras!!.getString("ynlx", substitute.ynlx)

        substitute.YHBH =
            if (null == substitute.intent.extras) substitute.YHBH
            else substitute.intent.extras!!.getString("YHBH", substitute.YHBH)

    }

}
