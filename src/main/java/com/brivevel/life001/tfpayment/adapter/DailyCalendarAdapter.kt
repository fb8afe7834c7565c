/*
 * Draws one calendar cell per DailyEnergyCell and styles the cell background and value text by the
 * cell's state. A day of zero or less becomes an empty padding cell with a transparent background.
 * A real day with a null or blank value shows only its day number on a transparent background. For
 * a real day with a value, state 1 selects the max style, state 2 the min style, and any other
 * state falls back to the normal style.
 */
package com.brivevel.life001.tfpayment.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.tfpayment.R

/**
 * 单日用量日历 Adapter
 *
 * 颜色约定：
 *  - NORMAL：bg_daily_calendar_normal 背景, #000000 文字
 *  - MAX：    bg_daily_calendar_max 背景, #DE4848 文字
 *  - MIN：    bg_daily_calendar_min 背景, #1A74FE 文字
 */
class DailyCalendarAdapter(data: MutableList<DailyEnergyCell>) :
    BaseQuickAdapter<DailyEnergyCell, BaseViewHolder>(R.layout.item_daily_calendar_cell, data) {

    companion object {
        private val COLOR_NORMAL_BG = R.drawable.bg_daily_calendar_normal
        private val COLOR_MAX_BG = R.drawable.bg_daily_calendar_max
        private val COLOR_MIN_BG = R.drawable.bg_daily_calendar_min
        private val COLOR_DAY = Color.parseColor("#888888")
        private val COLOR_VALUE_NORMAL = Color.parseColor("#000000")
        private val COLOR_VALUE_MAX = Color.parseColor("#DE4848")
        private val COLOR_VALUE_MIN = Color.parseColor("#1A74FE")

        const val STATE_NORMAL = 0
        const val STATE_MAX = 1
        const val STATE_MIN = 2
    }

    override fun convert(helper: BaseViewHolder, item: DailyEnergyCell) {
        val container = helper.itemView
        val tvDay = helper.getView<TextView>(R.id.tv_calendar_day)
        val tvValue = helper.getView<TextView>(R.id.tv_calendar_value)

        // A value made only of spaces counts as no data, just like null.
        val hasValue = !item.value.isNullOrBlank()

        // day <= 0 表示占位空格
        if (item.day <= 0) {
            tvDay.text = ""
            tvValue.text = ""
            // Every branch sets the background explicitly, because a recycled cell would otherwise
            // keep the background of the cell it showed before.
            container.setBackgroundResource(android.R.color.transparent)
            return
        }

        tvDay.setTextColor(COLOR_DAY)
        tvDay.text = item.day.toString()

        if (hasValue) {
            // For example, state 1 with value "12.5" gets the max drawable and COLOR_VALUE_MAX
            // text, while state 5 gets the normal drawable and text color.
            val bg = when (item.state) {
                STATE_MAX -> COLOR_MAX_BG
                STATE_MIN -> COLOR_MIN_BG
                else -> COLOR_NORMAL_BG
            }
            container.setBackgroundResource(bg)

            tvValue.text = item.value
            tvValue.setTextColor(
                when (item.state) {
                    STATE_MAX -> COLOR_VALUE_MAX
                    STATE_MIN -> COLOR_VALUE_MIN
                    else -> COLOR_VALUE_NORMAL
                }
            )
        } else {
            // 无数据：透明背景
            container.setBackgroundResource(android.R.color.transparent)
            tvValue.text = ""
        }
    }
}
