/*
 * Lists one row per EnergyBillListBean, showing its fyny date rewritten from yyyyMMdd to
 * yyyy-MM-dd and its jfsl usage value.
 */
package com.brivevel.life001.tfpayment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.bean.response.EnergyBillListBean
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.tfpayment.R

/**
 * 每日用量列表
 */
class DailyEnergyAdapter(data: MutableList<EnergyBillListBean>) :
    BaseQuickAdapter<EnergyBillListBean, BaseViewHolder>(R.layout.item_daily_energy, data) {

    override fun convert(helper: BaseViewHolder, item: EnergyBillListBean) {
        val dateStr = DateUtil.getStringByFormat(item.fyny, "yyyyMMdd", "yyyy-MM-dd")
        helper.setText(R.id.tv_daily_date, dateStr)
        // Only a null jfsl becomes the dash; an empty string is shown as it is.
        helper.setText(R.id.tv_daily_value, item.jfsl ?: "-")
    }
}
