/*
 * Shows a bottom dialog with four wheels for choosing a start and an end year-month, and hands the
 * choice back as two Dates. onCreateView inflates the layout and onViewCreated binds the wheels
 * and buttons. setUiBeforShow then fills the wheels and preselects their positions, and it wires
 * the buttons. Confirm turns the chosen labels back into numbers and rejects an end earlier than
 * the start. Otherwise it passes first-of-month dates to the listener set through
 * setOnConfirmListener.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.TimeUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.BottomBaseDialog
import com.brivevel.life001.tfpayment.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BottomMonth2PickerDialog(context: Context) : BottomBaseDialog<BottomMonth2PickerDialog>(context) {

    /**
     * Stays true until the first confirm press; while it is true, each setUiBeforShow call
     * preselects the wheels from TimeUtils dates, and after that the preselection is skipped.
     */
    private var defaultCurrentTag = true
    private var confirmListener: ConfirmListener? = null
    private lateinit var wheelStartYear: WheelView
    private lateinit var wheelStartMonth: WheelView
    private lateinit var wheelEndYear: WheelView
    private lateinit var wheelEndMonth: WheelView
    private lateinit var tvConfirm: TextView
    private lateinit var tvCancel: TextView


    /**
     * Suffixes appended to every wheel label and stripped again before parseInt, so "2023年" parses
     * as 2023 and "7月" as 7.
     */
    companion object {
        const val YEAR_TAG = "年"
        const val MONTH_TAG = "月"

    }

    interface ConfirmListener {
        fun confirm(startDate: Date, endDate: Date)
    }

    override fun onCreateView(): View {
        return View.inflate(context, R.layout.dialog_picker_time_between, null)

    }

    override fun onViewCreated(inflate: View) {
        super.onViewCreated(inflate)
        wheelStartYear = inflate.findViewById(R.id.start_year)
        wheelStartMonth = inflate.findViewById(R.id.start_month)
        wheelEndYear = inflate.findViewById(R.id.end_year)
        wheelEndMonth = inflate.findViewById(R.id.end_month)
        tvConfirm = inflate.findViewById(R.id.tv_confirm)
        tvCancel = inflate.findViewById(R.id.tv_cancel)
    }

    override fun setUiBeforShow() {
        val years = ArrayList<String>()
        val yearStartMin = 2000 //开始年份
        // The year list runs from 2000 to this year inclusive, so the index of a year is year
        // minus 2000; in 2024 that gives 25 labels, with 2024 at index 24.
        val yearStartNow = Integer.parseInt(DateUtil.getCurrentDate("yyyy"))
        for (index in yearStartMin..yearStartNow)
            years.add("$index$YEAR_TAG")

        val months = ArrayList<String>()
        for (index in 1..12)
            months.add("$index$MONTH_TAG")

        wheelStartYear.setTextSize(16f)
        wheelStartYear.setTextColorCenter(context.resources.getColor(R.color.Color2F86F6))
        wheelStartYear.setTextColorOut(context.resources.getColor(R.color.ColorC5CAD5))
        wheelStartYear.setCyclic(false)
        wheelStartYear.adapter = ArrayWheelAdapter<String>(years)

        wheelStartMonth.setTextSize(16f)
        wheelStartMonth.setTextColorCenter(context.resources.getColor(R.color.Color2F86F6))
        wheelStartMonth.setTextColorOut(context.resources.getColor(R.color.ColorC5CAD5))
        wheelStartMonth.setCyclic(false)
        wheelStartMonth.adapter = ArrayWheelAdapter<String>(months)

        wheelEndYear.setTextSize(16f)
        wheelEndYear.setTextColorCenter(context.resources.getColor(R.color.Color2F86F6))
        wheelEndYear.setTextColorOut(context.resources.getColor(R.color.ColorC5CAD5))
        wheelEndYear.setCyclic(false)
        wheelEndYear.adapter = ArrayWheelAdapter<String>(years)

        wheelEndMonth.setTextSize(16f)
        wheelEndMonth.setTextColorCenter(context.resources.getColor(R.color.Color2F86F6))
        wheelEndMonth.setTextColorOut(context.resources.getColor(R.color.ColorC5CAD5))
        wheelEndMonth.setCyclic(false)
        wheelEndMonth.adapter = ArrayWheelAdapter<String>(months)

        if (defaultCurrentTag) {
            try {
                // Both strings are expected as "yyyy-MM"; splitting on "-" gives [year, month],
                // and a malformed value makes parseInt or the index access throw into the fallback
                // below.
                val startDate = TimeUtils.getYMBeforeYear(SimpleDateFormat("yyyy-MM", Locale.getDefault()))
                val endDate = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM", Locale.getDefault()))

                val currentStartDate = startDate.split("-")
                val currentEndDate = endDate.split("-")

                var index = 0

                // Compares numeric values rather than label text, so "07" from the date string
                // matches "7月"; a year outside 2000..now matches nothing and leaves that wheel
                // where it was.
                years.forEach { item ->
                    if (Integer.parseInt(currentStartDate[0]) == Integer.parseInt(item.replace(YEAR_TAG, "")))
                        wheelStartYear.currentItem = index
                    if (Integer.parseInt(currentEndDate[0]) == Integer.parseInt(item.replace(YEAR_TAG, "")))
                        wheelEndYear.currentItem = index
                    index++
                }

                index = 0

                months.forEach { item ->
                    if (Integer.parseInt(currentStartDate[1]) == Integer.parseInt(item.replace(MONTH_TAG, "")))
                        wheelStartMonth.currentItem = index
                    if (Integer.parseInt(currentEndDate[1]) == Integer.parseInt(item.replace(MONTH_TAG, "")))
                        wheelEndMonth.currentItem = index
                    index++
                }
            } catch (e: Exception) {
                // Fallback positions: start year second to last, end year last, and both months on
                // the last label (12). With 25 years the start lands on index 23 and the end on
                // index 24.
                wheelStartYear.currentItem = years.size - 2//设置默认
                wheelStartMonth.currentItem = months.size - 1
                wheelEndYear.currentItem = years.size - 1
                wheelEndMonth.currentItem = months.size - 1
            }

        }

        tvConfirm.setOnClickListener {
            defaultCurrentTag = false
            // Wheel positions index straight into the same lists the adapters were built from, so
            // label and position stay in step.
            val currentStartYear = years[wheelStartYear.currentItem]
            val currentStartMonth = months[wheelStartMonth.currentItem]
            val currentEndYear = years[wheelEndYear.currentItem]
            val currentEndMonth = months[wheelEndMonth.currentItem]
            // set(year, month, day) keeps the current time of day and takes a zero-based month,
            // hence the -1. If parsing throws, both calendars keep the current instant.
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            try {
                startDate.set(Integer.parseInt(currentStartYear.replace(YEAR_TAG, "")), Integer.parseInt(currentStartMonth.replace(MONTH_TAG, "")) - 1, 1)
                endDate.set(Integer.parseInt(currentEndYear.replace(YEAR_TAG, "")), Integer.parseInt(currentEndMonth.replace(MONTH_TAG, "")) - 1, 1)
            } catch (e: Exception) {
            }
            // before is strict, so the same month for start and end is accepted; the dialog stays
            // open when the range is rejected.
            if (endDate.before(startDate)) {
                ToastUtils.showShortToast("结束时间不能超过开始时间")
                return@setOnClickListener
            }

            // The listener is optional; the dialog closes whether or not one is registered.
            confirmListener?.confirm(startDate.time, endDate.time)
            dismiss()
        }
        tvCancel.setOnClickListener { dismiss() }

    }

    fun setStartTime(ym: String) {

    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    fun setOnConfirmListener(confirmListener: ConfirmListener) {
        this.confirmListener = confirmListener
    }

}
