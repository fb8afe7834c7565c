/*
 * Shows a bottom dialog with two non-cyclic wheels and reports the chosen year and month to a
 * ConfirmListener. The year wheel runs from the current year down to 2000, and the month wheel
 * runs from 01 to 12. onViewCreated finds the wheels and buttons. setUiBeforShow then builds the
 * year labels, binds both adapters and wires the buttons, so it needs the lateinit TextViews set
 * in onViewCreated. setCurrent can only match a year once setUiBeforShow has filled years.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.view.BottomBaseDialog
import com.brivevel.life001.tfpayment.R

/**
 * 底部年月选择对话框
 * - 年份范围：2000年 至 当前年
 * - 月份范围：01 月 至 12 月
 */
class BottomYearMonthPickerDialog(context: Context) : BottomBaseDialog<BottomYearMonthPickerDialog>(context) {

    private lateinit var tvConfirm: TextView
    private lateinit var tvCancel: TextView
    private var wheelYear: WheelView? = null
    private var wheelMonth: WheelView? = null

    /**
     * Rebuilt on each setUiBeforShow call with labels "Y 年" in descending order, so index 0 is
     * always the current year.
     */
    private var years: MutableList<String> = ArrayList()
    /**
     * Index i holds month i + 1 zero-padded, so index 4 shows "05 月".
     */
    private val months: MutableList<String> = (1..12).map { String.format("%02d 月", it) }.toMutableList()

    private var confirmListener: ConfirmListener? = null

    /** 选中结果（年 + 月） */
    data class SelectedYM(val year: String, val month: Int)

    interface ConfirmListener {
        fun confirm(selected: SelectedYM)
    }

    override fun onCreateView(): View {
        return View.inflate(context, R.layout.dialog_bottom_year_month_picker, null)
    }

    override fun onViewCreated(inflate: View) {
        super.onViewCreated(inflate)
        wheelYear = inflate.findViewById<WheelView>(R.id.wheel_year)
        wheelMonth = inflate.findViewById<WheelView>(R.id.wheel_month)
        tvConfirm = inflate.findViewById<TextView>(R.id.tv_dialog_confirm)
        tvCancel = inflate.findViewById<TextView>(R.id.tv_dialog_cancel)
    }

    override fun setUiBeforShow() {
        // 生成年份（降序，当前年到2000）
        years = ArrayList()
        val currentYearStr = DateUtil.getCurrentDate("yyyy")
        val currentYear = currentYearStr.toInt()
        for (y in currentYear downTo 2000) {
            years.add("$y 年")
        }

        wheelYear?.apply {
            setCyclic(false)
            adapter = ArrayWheelAdapter(years)
        }

        wheelMonth?.apply {
            setCyclic(false)
            adapter = ArrayWheelAdapter(months)
        }

        tvConfirm.setOnClickListener {
            // 读取年
            val selectedYearStr = years.getOrNull(wheelYear?.currentItem ?: 0)?.replace("年", "")?.trim().orEmpty()
            // 读取月（1~12）
            val selectedMonth = (wheelMonth?.currentItem ?: 0) + 1

            confirmListener?.confirm(SelectedYM(selectedYearStr, selectedMonth))
            dismiss()
        }

        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /** 选中指定年月，找不到年份时选中第一项 */
    fun setCurrent(year: String, month: Int) {
        // Matches by prefix against labels such as "Y 年"; a year not in the list falls back to
        // index 0, the current year.
        val idx = years.indexOfFirst { it.startsWith(year) }
        wheelYear?.currentItem = if (idx >= 0) idx else 0
        // The clamp keeps any month outside 1..12 on the wheel: 0 selects index 0 (01 月) and 15
        // selects index 11 (12 月).
        wheelMonth?.currentItem = (month - 1).coerceIn(0, 11)
    }

    fun setOnConfirmListener(confirmListener: ConfirmListener) {
        this.confirmListener = confirmListener
    }
}
