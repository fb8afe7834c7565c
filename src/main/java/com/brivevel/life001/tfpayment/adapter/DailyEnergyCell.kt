package com.brivevel.life001.tfpayment.adapter

/**
 * 单日用量日历格子
 *
 * @param day    日期号（<= 0 表示占位空格）
 * @param value  用量文本，可空表示无数据
 * @param state  状态：0=普通，1=最大值，2=最小值
 */
class DailyEnergyCell(
    val day: Int,
    val value: String?,
    val state: Int
)
