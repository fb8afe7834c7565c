/*
 * Lists payment records, and each row shows the sssj timestamp cut down to a yyyy-MM-dd date, the
 * ssze amount passed through format2Num with a ￥ prefix, and an icon chosen by the ynlxdm code.
 * The codes E, W, G and H select the electric, water, gas and heat icons. Taps on cl_container are
 * passed on through BaseQuickAdapter's child-click listener.
 */
package com.brivevel.life001.tfpayment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.bean.energy.PaymentRecordListBean
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.format2Num
import com.brivevel.life001.tfpayment.R
import java.math.BigDecimal

/**
 * 分类缴费记录 Adapter
 */
class TypedRecordAdapter :
    BaseQuickAdapter<PaymentRecordListBean, BaseViewHolder>(R.layout.item_typed_pay_record) {
    override fun convert(helper: BaseViewHolder, item: PaymentRecordListBean?) {
        val itemView = helper.itemView
        item?.run {
            // A null or empty sssj clears the date text, so a recycled row never shows the
            // previous record's date.
            if (this.sssj.isNullOrEmpty()) {
                helper.setText(R.id.tv_month,"")
            } else {
                helper.setText(R.id.tv_month, DateUtil.getStringByFormat(this.sssj,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"))
            }
            // ssze must be numeric text, because the BigDecimal constructor throws
            // NumberFormatException on anything else.
            helper.setText(R.id.tv_single_money,"￥"+BigDecimal(this.ssze).format2Num())
            when (this.ynlxdm) {
                "E" -> {
                    helper.setImageDrawable(R.id.iv_icon,mContext.resources.getDrawable(R.drawable.icon_electric))
                }
                "W" -> {
                    helper.setImageDrawable(R.id.iv_icon,mContext.resources.getDrawable(R.drawable.icon_water))

                }
                "G" -> {
                    helper.setImageDrawable(R.id.iv_icon,mContext.resources.getDrawable(R.drawable.icon_gas))

                }
                "H" -> {
                    helper.setImageDrawable(R.id.iv_icon,mContext.resources.getDrawable(R.drawable.icon_heat))

                }
            }

        }
        // This is registered even when item is null, so cl_container in every row reports child
        // clicks.
        helper.addOnClickListener(R.id.cl_container)
    }
}
