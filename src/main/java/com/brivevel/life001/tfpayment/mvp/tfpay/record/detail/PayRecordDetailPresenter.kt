/*
 * Builds the display pieces of the payment record detail screen: a name/value list adapter, the
 * rows for one record and the icon for an energy type. The activity binds mAdapter in initView and
 * later hands it the rows from createItemData.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.commonutils.bean.energy.PaymentRecordListBean
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.mvp.tfpay.zd.detail.NameValue

/**
 * 缴费记录详情 
 *
 */
class PayRecordDetailPresenter(view: PayRecordDetailContract.View) :
    TfPaymentBasePresenter<PayRecordDetailContract.View>(view),
    PayRecordDetailContract.Presenter {

    /**
     * The adapter is created on first access and then reused, so the RecyclerView and later
     * setNewData calls share one instance. convert skips null items.
     */
    val mAdapter: BaseQuickAdapter<NameValue, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<NameValue, BaseViewHolder>(R.layout.item_energy_bill_text) {
            override fun convert(helper: BaseViewHolder, item: NameValue?) {
                item?.let {
                    helper.setText(R.id.tv_item_name, it.name)
                    helper.setText(R.id.tv_item_value, it.value)
                }
            }
        }
    }

    /**
     * Returns six rows in a fixed order, and missing text fields show "/".
     */
    fun createItemData(paymentBean:PaymentRecordListBean): List<NameValue> {
        val list = mutableListOf<NameValue>()

        list.add(NameValue("交费时间", paymentBean.sssj ?: "/"))
        // A null month is passed as an empty string. Otherwise yyyyMM is reformatted, so 202403
        // becomes 2024年3月.
        list.add(NameValue("费用年月", DateUtil.getStringByFormat(paymentBean.dfny?:"", "yyyyMM","yyyy年M月")))
        list.add(NameValue("业务类别", paymentBean.yslx ?: "/"))
        list.add(NameValue("交费渠道", paymentBean.jfqddm ?: "/"))
        list.add(NameValue("支付方式", paymentBean.jyfs ?: "/"))
        list.add(NameValue("交费金额", "￥${paymentBean.ssze}"))
        return list
    }

    /**
     * Any code that matches none of the four EnergyType codes, including the empty default ynlx,
     * yields a transparent drawable, so no icon is visible.
     */
    fun getYnlxIcon(ynlx: String): Int {
        return when {
            ynlx == EnergyType.ELECTRIC.typeCode -> R.drawable.icon_electric
            ynlx == EnergyType.HEATING.typeCode -> R.drawable.icon_heat
            ynlx == EnergyType.GAS.typeCode -> R.drawable.icon_gas
            ynlx == EnergyType.WATER.typeCode -> R.drawable.icon_water
            else -> R.drawable.transparent
        }
    }


    override fun getDetail() {

    }

}
