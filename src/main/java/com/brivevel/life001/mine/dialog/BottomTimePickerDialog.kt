/*
 * A bottom dialog that picks a date with year, month and day wheels and shows it in two radio
 * buttons used as a start and end date. All three wheel listeners change one shared Calendar,
 * rebuild the day wheel when the year or month changes, and then call setDate to write the result
 * into the buttons. The views must be bound in onViewCreated before setUiBeforShow runs, since
 * both it and setDate read the lateinit fields. Confirm passes both button texts to the listener
 * and dismisses.
 */
package com.brivevel.life001.mine.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.brivevel.life001.commonutils.view.BottomBaseDialog
import com.brivevel.life001.mine.R
import java.text.SimpleDateFormat
import java.util.Calendar

class BottomTimePickerDialog(context: Context) : BottomBaseDialog<BottomTimePickerDialog>(context) {

    private lateinit var wheelYear: WheelView
    private lateinit var wheelMonth: WheelView
    private lateinit var wheelDay: WheelView
    private lateinit var tvConfirm: TextView
    private lateinit var tvCancel: TextView
    /**
     * Starts at the current date and is the only source of the picked date; every wheel listener
     * changes it, then setDate formats it.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * When no listener is set, confirm just dismisses the dialog.
     */
    private var confirmListener: ConfirmListener? = null
    private lateinit var rbStart: RadioButton
    private lateinit var rbEnd: RadioButton
    private lateinit var deleteStart: ImageView
    private lateinit var deleteEnd: ImageView


    override fun onCreateView(): View {
        return View.inflate(context, R.layout.dialog_bottom_date_picker, null)
    }

    override fun onViewCreated(inflate: View) {
        super.onViewCreated(inflate)
        wheelYear = inflate.findViewById(R.id.wheel_year)
        wheelMonth = inflate.findViewById(R.id.wheel_month)
        wheelDay = inflate.findViewById(R.id.wheel_day)
        tvConfirm = inflate.findViewById(R.id.tv_dialog_confirm)
        tvCancel = inflate.findViewById(R.id.tv_dialog_cancel)
        rbStart = inflate.findViewById(R.id.rb_start_time)
        rbEnd = inflate.findViewById(R.id.rb_end_time)
        deleteStart = inflate.findViewById(R.id.btn_delete_start)
        deleteEnd = inflate.findViewById(R.id.btn_delete_end)
    }

    override fun setUiBeforShow() {
        // Runs before the wheels are set up, so the buttons first show today's date.
        setDate()

        val years: MutableList<String> = ArrayList()
        val months: MutableList<String> = ArrayList()
        val days: MutableList<String> = ArrayList()

        // Holds 102 entries, 2020 through 2121, so wheel index i means year 2020 + i.
        for (i in 2020 until 2122) {
            years.add("$i 年")
        }
        for (month in 1..12) {
            months.add("$month 月")
        }
        // Sized from the month the calendar holds when the dialog is shown; the listeners rebuild
        // it later.
        val dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (day in 1..dayCount) {
            days.add("$day 日")
        }

        wheelYear.setCyclic(false)
        wheelYear.adapter = ArrayWheelAdapter(years)
        // For example, a current year of 2025 selects index 5.
        wheelYear.currentItem = calendar[Calendar.YEAR] - 2020
        wheelYear.setOnItemSelectedListener { index ->
            // the year list starts at 2020
            calendar.add(Calendar.YEAR, index + 2020 - calendar[Calendar.YEAR])
            // February's length depends on the year, so the day wheel is rebuilt as well.
            days.clear()
            val dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (day in 1..dayCount) {
                days.add("$day 日")
            }
            wheelDay.adapter = ArrayWheelAdapter(days)
            // add() may have reduced the day, so the wheel is placed from the calendar, not from
            // the old index.
            wheelDay.currentItem = calendar[Calendar.DAY_OF_MONTH] - 1
            setDate()
        }

        wheelMonth.adapter = ArrayWheelAdapter(months)
        wheelMonth.currentItem = calendar[Calendar.MONTH]
        wheelMonth.setOnItemSelectedListener { index ->
            // add() keeps the day within the new month, where set() would roll over
            calendar.add(Calendar.MONTH, index - calendar[Calendar.MONTH])
            days.clear()
            val dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (day in 1..dayCount) {
                days.add("$day 日")
            }
            wheelDay.adapter = ArrayWheelAdapter(days)
            // If March 31 becomes February, the day drops to 28 or 29, and the wheel moves to
            // index 27 or 28.
            wheelDay.currentItem = calendar[Calendar.DAY_OF_MONTH] - 1
            setDate()
        }
        wheelDay.adapter = ArrayWheelAdapter(days)
        // wheel indices are zero-based, days of month start at 1
        wheelDay.currentItem = calendar[Calendar.DAY_OF_MONTH] - 1
        wheelDay.setOnItemSelectedListener { index ->
            calendar[Calendar.DAY_OF_MONTH] = index + 1
            setDate()
        }

        tvConfirm.setOnClickListener {
            confirmListener?.confirm(getStartDate(), getEndDate())
            dismiss()
        }

        tvCancel.setOnClickListener { dismiss() }

        deleteStart.setOnClickListener {
            // Clearing the start also clears the end, so confirm can pass two empty strings.
            rbStart.text = ""
            rbEnd.text = ""
        }

        deleteEnd.setOnClickListener {
            rbEnd.text = ""
        }

    }

    private fun setDate() {
        // Dates are written as, for example, 2023-01-05.
        val sdf: SimpleDateFormat = SimpleDateFormat()
        sdf.applyPattern("yyyy-MM-dd")
        // The start text changes only while its radio button is checked, but the end text is
        // overwritten on every change.
        if (rbStart.isChecked) rbStart.text = sdf.format(calendar.time)
        rbEnd.text = sdf.format(calendar.time)
    }

    private fun getStartDate(): String {
        // The value is the displayed text, which is empty after a delete button was pressed.
        return rbStart.text.toString()
    }

    private fun getEndDate(): String {
        return rbEnd.text.toString()
    }

    /**
     * 设置日期确定的回调
     *
     * @param confirmListener 回调
     */
    fun setOnConfirmListener(confirmListener: ConfirmListener) {
        this.confirmListener = confirmListener
    }

    interface ConfirmListener {
        /**
         * Both arguments are yyyy-MM-dd strings or empty strings.
         */
        fun confirm(startDate: String, endDate: String)
    }

}
