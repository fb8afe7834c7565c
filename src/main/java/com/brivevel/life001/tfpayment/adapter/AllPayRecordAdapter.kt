/*
 * Binds a grouped payment-record list in which month header rows and record rows share one list of
 * MultiItemEntity. The init block maps each item type to its layout, and convert casts each item
 * by the holder's view type, so header entries must be PayRecordMonth and record entries must be
 * PaymentRecordBean. Headers show the month, record count and total. Record rows take an icon and
 * title from ynlxdm, a channel label from jfqddm, and a time and amount.
 */
package com.brivevel.life001.tfpayment.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.brivevel.life001.commonutils.util.format2Num
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.PayRecordMonth
import com.brivevel.life001.tfpayment.bean.PaymentRecordBean
import java.math.BigDecimal

class AllPayRecordAdapter(data: ArrayList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * The adapter chooses a layout from the item type each entity reports, so entities must report
     * one of these two values.
     */
    init {
        addItemType(TYPE_MONTH_HEADER, R.layout.item_payrecord_all_month)
        addItemType(TYPE_RECORD_CONTENT, R.layout.item_payrecord_all_data)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            TYPE_MONTH_HEADER -> {
                val pay = item as PayRecordMonth
                // A non-empty date must have at least six characters, read as four year digits and
                // then two month digits: "202403" becomes "2024年03月".
                if (pay.date.isNullOrEmpty()) {
                    helper.setText(R.id.tv_month, "")
                } else {
                    helper.setText(
                        R.id.tv_month,
                        pay.date.substring(0, 4) + "年" + pay.date.substring(4, 6) + "月"
                    )
                }
                // pay.count fills the placeholder of the text_records_count string resource.
                helper.setText(R.id.tv_count, mContext.getString(R.string.text_records_count, pay.count))
                // format2Num formats the total before the currency suffix is appended.
                helper.setText(R.id.tv_money, "${pay.totalMoney.format2Num()}元")
            }
            TYPE_RECORD_CONTENT -> {
                val bean = item as PaymentRecordBean
                val digV: View = helper.itemView
                // Only E, G, H and W set an icon and title; any other value sets neither.
                when (bean.ynlxdm) {
                    "E" -> {
                        helper.setImageDrawable(
                            R.id.iv_icon,
                            mContext.resources.getDrawable(R.drawable.icon_electric)
                        )
                        helper.setText(R.id.tv_title, "电费缴费")
                    }
                    "G" -> {
                        helper.setImageDrawable(
                            R.id.iv_icon,
                            mContext.resources.getDrawable(R.drawable.icon_gas)
                        )
                        helper.setText(R.id.tv_title, "燃气缴费")
                    }
                    "H" -> {
                        helper.setImageDrawable(
                            R.id.iv_icon,
                            mContext.resources.getDrawable(R.drawable.icon_heat)
                        )
                        helper.setText(R.id.tv_title, "供暖缴费")
                    }
                    "W" -> {
                        helper.setImageDrawable(
                            R.id.iv_icon,
                            mContext.resources.getDrawable(R.drawable.icon_water)
                        )
                        helper.setText(R.id.tv_title, "水费缴费")
                    }
                }
                // A null or empty channel code, or any code other than 10 through 80 in steps of
                // ten, shows the same fallback label.
                if (TextUtils.isEmpty(bean.jfqddm)) {
                    helper.setText(R.id.tv_pay_channel, "缴费渠道：其他")
                } else {
                    when (bean.jfqddm) {
                        "10" -> {
                            helper.setText(R.id.tv_pay_channel, "缴费渠道：营业厅")
                        }
                        "20" -> {
                            helper.setText(R.id.tv_pay_channel, "缴费渠道：银行")
                        }
                        "30" -> {
                            helper.setText(R.id.tv_pay_channel, "缴费渠道：第三方")
                        }
                        "40" -> {
                            helper.setText(R.id.tv_pay_channel, "缴费渠道：自助终端")
                        }
                        "50" -> {
                            helper.setText(R.id.tv_pay_channel, "缴费渠道：网厅")
                        }
                        "60" -> {
                            helper.setText(R.id.tv_pay_channel, "缴费渠道：中新建电力")
                        }
                        "70" -> {
                            helper.setText(R.id.tv_pay_channel, "缴费渠道：微信")
                        }
                        "80" -> {
                            helper.setText(R.id.tv_pay_channel, "缴费渠道：支付宝")
                        }
                        else -> {
                            helper.setText(R.id.tv_pay_channel, "缴费渠道：其他")
                        }
                    }
                }
                helper.setText(R.id.tv_pay_time, bean.sssj)
                // ssfy is wrapped in a BigDecimal for format2Num, and unlike the header total, no
                // currency suffix is added.
                helper.setText(R.id.tv_single_money, "${BigDecimal(bean.ssfy).format2Num()}")
                // Registers cl_container so that taps on it reach the adapter's item-child click
                // listener.
                helper.addOnClickListener(R.id.cl_container)
            }
        }
    }

    /**
     * View type values that are shared by addItemType in init and the when branches in convert.
     */
    companion object {
        const val TYPE_MONTH_HEADER = 0
        const val TYPE_RECORD_CONTENT = 1
    }

}
