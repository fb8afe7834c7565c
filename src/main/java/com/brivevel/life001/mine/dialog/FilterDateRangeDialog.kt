/*
 * Shows a bottom sheet where the user picks a start and an end date, holding each in its own
 * Calendar that the year, month and day wheels edit in place. The editingStart flag chooses which
 * Calendar the wheels show and change, and each wheel change is written to that Calendar and then
 * pushed back into all three wheels. setUiBeforShow must run after onViewCreated has bound the
 * views, and it sets up the wheels, listeners, labels and tab colours before the first sync fills
 * the wheels. On confirm both dates go to the listener as yyyy-MM-dd strings.
 */
package com.brivevel.life001.mine.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.brivevel.life001.commonutils.view.BottomBaseDialog
import com.brivevel.life001.mine.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期范围选择弹窗
 * 顶部双 Tab（开始日期 / 结束日期），底部三列滚轮（年 / 月 / 日）
 */
class FilterDateRangeDialog(
    context: Context,
    private val initStartDate: String? = null,
    private val initEndDate: String? = null
) : BottomBaseDialog<FilterDateRangeDialog>(context) {

    /**
     * Gets both dates formatted with the yyyy-MM-dd pattern of sdfApi, with the end never earlier
     * than the start.
     */
    interface ConfirmListener {
        fun onConfirm(startDate: String, endDate: String)
    }

    private lateinit var tabStartDate: LinearLayout
    private lateinit var tabEndDate: LinearLayout
    private lateinit var tvStartLabel: TextView
    private lateinit var tvEndLabel: TextView
    private lateinit var tvStartDateValue: TextView
    private lateinit var tvEndDateValue: TextView
    private lateinit var indicatorStart: View
    private lateinit var indicatorEnd: View

    private lateinit var wheelYear: WheelView
    private lateinit var wheelMonth: WheelView
    private lateinit var wheelDay: WheelView
    private lateinit var wheelCenterBg: View

    private lateinit var btnReset: TextView
    private lateinit var btnConfirm: TextView

    /**
     * Both Calendars live as long as the dialog and are changed in place by the wheel listeners,
     * reset and confirm; they are never replaced.
     */
    private val startCalendar: Calendar = Calendar.getInstance()
    private val endCalendar: Calendar = Calendar.getInstance()

    private val sdfDisplay = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
    private val sdfApi = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * The year wheel covers 11 years ending with the current one, so index i stands for minYear +
     * i.
     */
    private val minYear = Calendar.getInstance().get(Calendar.YEAR) - 10
    private val maxYear = Calendar.getInstance().get(Calendar.YEAR)
    private val years = (minYear..maxYear).map { "$it 年" }.toMutableList()
    private val months = (1..12).map { "$it 月" }.toMutableList()
    /**
     * Stays empty until the first syncAllWheels call fills it for the selected month.
     */
    private val days = mutableListOf<String>()

    private var editingStart = true
    /**
     * Set only while syncAllWheels repositions the wheels, so a selection callback raised by that
     * repositioning returns early instead of editing a Calendar again.
     */
    private var suppressCallback = false

    private var confirmListener: ConfirmListener? = null

    fun setOnConfirmListener(listener: ConfirmListener) {
        confirmListener = listener
    }

    /**
     * The end defaults to now and the start to 31 days earlier; a given string replaces only its
     * own default, so a start given without an end still ends today.
     */
    init {
        val defaultEnd = Calendar.getInstance()
        val defaultStart = Calendar.getInstance()
        defaultStart.add(Calendar.DAY_OF_YEAR, -31)

        endCalendar.timeInMillis = parseDate(initEndDate, defaultEnd)
        startCalendar.timeInMillis = parseDate(initStartDate, defaultStart)
    }

    /**
     * Returns the fallback time for null, blank or unparseable input; a parsed date keeps midnight
     * as its time of day.
     */
    private fun parseDate(dateStr: String?, fallback: Calendar): Long {
        if (dateStr.isNullOrBlank()) return fallback.timeInMillis
        return try {
            sdfApi.parse(dateStr)?.time ?: fallback.timeInMillis
        } catch (_: Exception) {
            fallback.timeInMillis
        }
    }

    override fun onCreateView(): View {
        return View.inflate(context, R.layout.dialog_filter_date_range, null)
    }

    override fun onViewCreated(inflate: View) {
        super.onViewCreated(inflate)

        tabStartDate = inflate.findViewById(R.id.tab_start_date)
        tabEndDate = inflate.findViewById(R.id.tab_end_date)
        tvStartLabel = inflate.findViewById(R.id.tv_start_label)
        tvEndLabel = inflate.findViewById(R.id.tv_end_label)
        tvStartDateValue = inflate.findViewById(R.id.tv_start_date_value)
        tvEndDateValue = inflate.findViewById(R.id.tv_end_date_value)
        indicatorStart = inflate.findViewById(R.id.indicator_start)
        indicatorEnd = inflate.findViewById(R.id.indicator_end)

        wheelYear = inflate.findViewById(R.id.wheel_year)
        wheelMonth = inflate.findViewById(R.id.wheel_month)
        wheelDay = inflate.findViewById(R.id.wheel_day)
        wheelCenterBg = inflate.findViewById(R.id.wheel_center_bg)

        btnReset = inflate.findViewById(R.id.btn_reset)
        btnConfirm = inflate.findViewById(R.id.btn_confirm)
    }

    override fun setUiBeforShow() {
        setupWheels()
        setupListeners()
        refreshDateLabels()
        refreshTabState()
        syncWheelsToCurrentCalendar()
    }

    /**
     * The adapters get the year, month and day lists here, but the month and day lists are rebuilt
     * for the selected date in each syncAllWheels call.
     */
    private fun setupWheels() {
        val blue = ContextCompat.getColor(context, R.color.Color1A74FE)

        wheelYear.setCyclic(false)
        wheelYear.adapter = ArrayWheelAdapter(years)
        wheelYear.setTextColorCenter(blue)

        wheelMonth.setCyclic(false)
        wheelMonth.adapter = ArrayWheelAdapter(months)
        wheelMonth.setTextColorCenter(blue)

        wheelDay.setCyclic(false)
        wheelDay.adapter = ArrayWheelAdapter(days)
        wheelDay.setTextColorCenter(blue)

        // Match the highlight bar height to one wheel row once layout is done
        wheelCenterBg.post {
            val itemH = wheelYear.itemHeight.toInt()
            if (itemH > 0) {
                wheelCenterBg.layoutParams.height = itemH
                // Setting the same params object again makes the view lay itself out with the new
                // height.
                wheelCenterBg.layoutParams = wheelCenterBg.layoutParams
            }
        }
    }

    private fun setupListeners() {
        tabStartDate.setOnClickListener {
            if (!editingStart) {
                editingStart = true
                refreshTabState()
                syncWheelsToCurrentCalendar()
            }
        }
        tabEndDate.setOnClickListener {
            if (editingStart) {
                editingStart = false
                refreshTabState()
                syncWheelsToCurrentCalendar()
            }
        }

        wheelYear.setOnItemSelectedListener { index ->
            if (suppressCallback) return@setOnItemSelectedListener
            val cal = currentCalendar()
            // Moves by the difference rather than setting the year, so Feb 29 lands on Feb 28 in a
            // non-leap year. Example: minYear 2015, index 3 and a date in 2020 give add(YEAR, -2),
            // which results in 2018.
            cal.add(Calendar.YEAR, minYear + index - cal.get(Calendar.YEAR))
            fixDayOfMonth(cal)
            // Picking the current year can yield a date later than today, such as a past month's
            // day in a month still ahead; clamping sets it to the current moment.
            clampToToday(cal)
            syncAllWheels(cal)
            refreshDateLabels()
        }

        wheelMonth.setOnItemSelectedListener { index ->
            if (suppressCallback) return@setOnItemSelectedListener
            val cal = currentCalendar()
            // The month index is 0-based, the same as Calendar.MONTH. add() keeps the day within
            // the new month (Jan 31 -> Feb 28), where set() would roll into March.
            cal.add(Calendar.MONTH, index - cal.get(Calendar.MONTH))
            fixDayOfMonth(cal)
            clampToToday(cal)
            syncAllWheels(cal)
            refreshDateLabels()
        }

        wheelDay.setOnItemSelectedListener { index ->
            if (suppressCallback) return@setOnItemSelectedListener
            val cal = currentCalendar()
            // The wheel lists days from 1, so index 4 means day 5, capped at the month's last day.
            cal.set(Calendar.DAY_OF_MONTH, (index + 1).coerceAtMost(cal.getActualMaximum(Calendar.DAY_OF_MONTH)))
            clampToToday(cal)
            syncAllWheels(cal)
            refreshDateLabels()
        }

        btnReset.setOnClickListener {
            // Resetting restores the defaults from init and returns the wheels to the start tab.
            endCalendar.timeInMillis = System.currentTimeMillis()
            startCalendar.timeInMillis = endCalendar.timeInMillis
            startCalendar.add(Calendar.DAY_OF_YEAR, -31)
            editingStart = true
            refreshDateLabels()
            refreshTabState()
            syncWheelsToCurrentCalendar()
        }

        btnConfirm.setOnClickListener {
            // Rather than reject a reversed range, the end is moved up to the start, so the
            // confirmed range is a single day.
            if (endCalendar.timeInMillis < startCalendar.timeInMillis) {
                endCalendar.timeInMillis = startCalendar.timeInMillis
            }
            confirmListener?.onConfirm(
                sdfApi.format(startCalendar.time),
                sdfApi.format(endCalendar.time)
            )
            dismiss()
        }
    }

    /**
     * The tab being edited gets the blue label, blue value and visible indicator; the other tab
     * gets grey text and a hidden indicator that still keeps its space.
     */
    private fun refreshTabState() {
        if (editingStart) {
            tvStartLabel.setTextColor(ContextCompat.getColor(context, R.color.Color1A74FE))
            tvStartDateValue.setTextColor(ContextCompat.getColor(context, R.color.Color1A74FE))
            indicatorStart.visibility = View.VISIBLE

            tvEndLabel.setTextColor(ContextCompat.getColor(context, R.color.Color9999))
            tvEndDateValue.setTextColor(ContextCompat.getColor(context, R.color.Color3333))
            indicatorEnd.visibility = View.INVISIBLE
        } else {
            tvEndLabel.setTextColor(ContextCompat.getColor(context, R.color.Color1A74FE))
            tvEndDateValue.setTextColor(ContextCompat.getColor(context, R.color.Color1A74FE))
            indicatorEnd.visibility = View.VISIBLE

            tvStartLabel.setTextColor(ContextCompat.getColor(context, R.color.Color9999))
            tvStartDateValue.setTextColor(ContextCompat.getColor(context, R.color.Color3333))
            indicatorStart.visibility = View.INVISIBLE
        }
    }

    private fun syncWheelsToCurrentCalendar() {
        val cal = currentCalendar()
        syncAllWheels(cal)
    }

    /**
     * The order matters: the month list depends on the year and the day list on both year and
     * month, so each list is rebuilt before its wheel is positioned.
     */
    private fun syncAllWheels(cal: Calendar) {
        suppressCallback = true
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) // 0-based
        val day = cal.get(Calendar.DAY_OF_MONTH)

        // A date outside the year range, such as one parsed from an old string, puts the wheel at
        // the nearest end, but the Calendar still keeps that year.
        wheelYear.currentItem = (year - minYear).coerceIn(0, years.size - 1)

        months.clear()
        months.addAll(buildMonths(year))
        wheelMonth.adapter = ArrayWheelAdapter(months)
        // In the current year the month list ends at today's month, so a later month index is
        // moved to the last entry.
        wheelMonth.currentItem = month.coerceIn(0, months.size - 1)

        days.clear()
        days.addAll(buildDays(year, month + 1))
        wheelDay.adapter = ArrayWheelAdapter(days)
        wheelDay.currentItem = (day - 1).coerceIn(0, days.size - 1)

        suppressCallback = false
    }

    /**
     * Returns "1 月" up to twelve entries, or only up to today's month for the current year, so
     * future months cannot be picked.
     */
    private fun buildMonths(year: Int): List<String> {
        val today = Calendar.getInstance()
        val maxMonth = if (year == today.get(Calendar.YEAR)) {
            today.get(Calendar.MONTH) + 1 // 1-based
        } else {
            12
        }
        return (1..maxMonth).map { "$it 月" }
    }

    /**
     * @param month 1-based month
     */
    private fun buildDays(year: Int, month: Int): List<String> {
        val today = Calendar.getInstance()
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month - 1)
        // Day 1 is set first so that today's day, such as 31, cannot roll a shorter target month
        // into the next one before its length is read; February 2024 then gives 29.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        val actualMax = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        // For the current month the list stops at today's date instead of the month's length.
        val maxDay = if (year == today.get(Calendar.YEAR)
            && month == today.get(Calendar.MONTH) + 1
        ) {
            today.get(Calendar.DAY_OF_MONTH)
        } else {
            actualMax
        }
        return (1..maxDay).map { "$it 日" }
    }

    /**
     * Clamping copies the current time of day as well as the date onto the Calendar.
     */
    private fun clampToToday(cal: Calendar) {
        val now = System.currentTimeMillis()
        if (cal.timeInMillis > now) {
            cal.timeInMillis = now
        }
    }

    /**
     * Lowers a day that is too large for the Calendar's month to that month's last day and leaves
     * other days unchanged.
     */
    private fun fixDayOfMonth(cal: Calendar) {
        val maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (cal.get(Calendar.DAY_OF_MONTH) > maxDay) {
            cal.set(Calendar.DAY_OF_MONTH, maxDay)
        }
    }

    /**
     * Returns the field itself rather than a copy, so callers change the stored date directly.
     */
    private fun currentCalendar(): Calendar {
        return if (editingStart) startCalendar else endCalendar
    }

    /**
     * Both labels are redrawn together, since reset and wheel changes can change either date.
     */
    private fun refreshDateLabels() {
        tvStartDateValue.text = sdfDisplay.format(startCalendar.time)
        tvEndDateValue.text = sdfDisplay.format(endCalendar.time)
    }
}
