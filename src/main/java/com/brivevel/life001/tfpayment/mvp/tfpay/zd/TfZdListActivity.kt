/*
 * Shows an account's energy bills in two modes: a yearly bill list and chart filled through the
 * presenter's adapter and getLineChartView, and a daily view of one month drawn as either a
 * calendar grid or a trend chart. loadData picks the account number and asks the presenter for the
 * user record. initYNTab receives the energy type codes, builds one tab per known code and
 * triggers refreshEnergyBills. That method always requests the yearly bills for YHBH, ynlx and
 * queryYear, and in daily mode also requests daily data, which comes back through showDailyEnergy.
 * Switching accounts is a round trip with request code 0x64.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.zd

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.bean.TabEntity
import com.brivevel.life001.commonutils.bean.response.EnergyBillListBean
import com.brivevel.life001.commonutils.tablayout.CommonTabLayout
import com.brivevel.life001.commonutils.tablayout.listener.CustomTabEntity
import com.brivevel.life001.commonutils.tablayout.listener.OnTabSelectListener
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.commonutils.view.StateLayout
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.adapter.DailyCalendarAdapter
import com.brivevel.life001.tfpayment.adapter.DailyEnergyAdapter
import com.brivevel.life001.tfpayment.adapter.DailyEnergyCell
import com.brivevel.life001.tfpayment.databinding.ActivityTfZdListBinding
import com.brivevel.life001.tfpayment.widgets.BottomYearMonthPickerDialog
import com.brivevel.life001.tfpayment.widgets.BottomYearPickerDialog
import com.brivevel.life001.tfpayment.widgets.DataLineChartView
import com.brivevel.life001.tfpayment.widgets.PayInfoUserCard
import java.util.Calendar
import java.util.Locale

/**
 * 账单列表界面
 */
@Route(path = "/tfpayment/TfZdListActivity")
class TfZdListActivity : TfBaseActivity<ZdListPresenter, ActivityTfZdListBinding>(),
    IZdListView, PayInfoUserCard.PayInfoUserCardCallback {

    /**
     * Account number. When it is null or empty at loadData, the switched account from Data is
     * used, and a switch-account result replaces it.
     */
    @JvmField
    var YHBH: String? = null

    private var userBean: TFUserData.UserBean? = null

    /**
     * Energy type code. getDailyUnit and initYNTab know "E", "H", "G" and "W". It starts as "E"
     * and becomes the first tab's code in initYNTab.
     */
    var ynlx: String = "E"
    /**
     * Runs parallel to mTabEntities: the tab at position i stands for ynlxList[i]. Both lists are
     * cleared and refilled together.
     */
    private val ynlxList = mutableListOf<String>()

    private val mTabEntities = ArrayList<CustomTabEntity>()

    /**
     * Year string for the yearly bill query. It is reset to the current year whenever the tabs are
     * rebuilt.
     */
    var queryYear = DateUtil.getCurrentDate("yyyy")

    /**
     * Starts true to match the daily segment that initDailyEnergyView selects. While true,
     * refreshEnergyBills also reloads the daily data.
     */
    private var isDailyMode = true

    private var isCalendarView = true

    var dailyYear = DateUtil.getCurrentDate("yyyy")

    /**
     * One-based month, because Calendar.MONTH counts from 0. showDailyEnergy subtracts 1 again
     * when building the calendar.
     */
    var dailyMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

    /**
     * The dialogs and adapters are lazy, so each is created on first use and then reused.
     */
    private val monthDialog by lazy { BottomYearMonthPickerDialog(this) }

    private val dailyCalendarAdapter by lazy { DailyCalendarAdapter(mutableListOf()) }

    private val dailyEnergyAdapter by lazy { DailyEnergyAdapter(mutableListOf()) }

    private val timeDialog by lazy { BottomYearPickerDialog(this) }

    override fun getContentRes(): Int = R.layout.activity_tf_zd_list

    override fun injectPresenter(): ZdListPresenter = ZdListPresenter(this)

    override fun initVariable() {
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        initStateLayout(findViewById(R.id.state_layout))

        findViewById<ConstraintLayout>(R.id.year_layout).setOnClickListener {
            timeDialog.show()
            timeDialog.setOnConfirmListener(object : BottomYearPickerDialog.ConfirmListener {
                override fun confirm(year: String) {
                    // The label carries a " 年" suffix (e.g. "2020 年"); the query takes the year.
                    queryYear = year.replace("年", "").trim()
                    findViewById<AppCompatTextView>(R.id.tv_year).text = queryYear
                    refreshEnergyBills()
                }
            })
        }

        //recycleView
        findViewById<RecyclerView>(R.id.record_rv).layoutManager =
            LinearLayoutManager(this)
        // The list uses the presenter's adapter. Tapping a row opens the detail screen with that
        // bill, the account number and the current energy type.
        findViewById<RecyclerView>(R.id.record_rv).adapter =
            mPresenter?.adapter
        //点击事件
        mPresenter?.adapter?.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/tfpayment/TfZdDetailActivity")
                .withParcelable(
                    "energyBill",
                    mPresenter?.adapter?.getItem(position)
                )
                .withString("YHBH", YHBH)
                .withString("ynlx", ynlx).navigation()
        }

        initDailyEnergyView()
    }

    /**
     * Builds the month label, for example month 3 gives "03月" after the year. Locale.US keeps the
     * digits ASCII.
     */
    private fun showDailyMonth() {
        findViewById<AppCompatTextView>(R.id.tv_month).text = String.format(
            Locale.US,
            "%s年%02d月",
            dailyYear,
            dailyMonth
        )
    }

    /**
     * Marks the daily segment selected and bold up front so the UI agrees with the initial
     * isDailyMode value.
     */
    private fun initDailyEnergyView() {
        findViewById<AppCompatTextView>(R.id.tv_segment_daily).isSelected = true
        findViewById<AppCompatTextView>(R.id.tv_segment_daily).setTypeface(null, Typeface.BOLD)
        showDailyMonth()

        findViewById<AppCompatTextView>(R.id.tv_segment_daily).setOnClickListener {
            switchBillMode(true)
        }
        findViewById<AppCompatTextView>(R.id.tv_segment_monthly).setOnClickListener {
            switchBillMode(false)
        }

        // One column per weekday. This matches the leading blank cells that showDailyEnergy
        // inserts before day 1.
        val spanCount = 7
        findViewById<RecyclerView>(R.id.rv_daily_calendar).layoutManager =
            GridLayoutManager(this, spanCount)
        findViewById<RecyclerView>(R.id.rv_daily_calendar).adapter = dailyCalendarAdapter
        findViewById<RecyclerView>(R.id.rv_daily).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_daily).adapter = dailyEnergyAdapter
        // The dialog is preset to the current daily month each time it opens. Confirming updates
        // the label and reloads the yearly and daily data.
        findViewById<AppCompatTextView>(R.id.tv_month).setOnClickListener {
            monthDialog.setCurrent(dailyYear, dailyMonth)
            monthDialog.setOnConfirmListener(object : BottomYearMonthPickerDialog.ConfirmListener {
                override fun confirm(selected: BottomYearMonthPickerDialog.SelectedYM) {
                    dailyYear = selected.year
                    dailyMonth = selected.month
                    showDailyMonth()
                    refreshEnergyBills()
                }
            })
            monthDialog.show()
        }
        findViewById<AppCompatTextView>(R.id.tv_view_toggle).setOnClickListener {
            switchDailyView(!isCalendarView)
        }
    }
    /**
     * Does nothing when the mode is unchanged. Only entering daily mode fetches data; the monthly
     * area shows whatever refreshEnergyBills last loaded.
     */
    private fun switchBillMode(daily: Boolean) {
        if (isDailyMode == daily) return
        isDailyMode = daily
        findViewById<AppCompatTextView>(R.id.tv_segment_daily).isSelected = daily
        findViewById<AppCompatTextView>(R.id.tv_segment_monthly).isSelected = !daily
        findViewById<AppCompatTextView>(R.id.tv_segment_daily).setTypeface(
            null,
            if (daily) Typeface.BOLD else Typeface.NORMAL
        )
        findViewById<AppCompatTextView>(R.id.tv_segment_monthly).setTypeface(
            null,
            if (!daily) Typeface.BOLD else Typeface.NORMAL
        )
        findViewById<ConstraintLayout>(R.id.monthly_area).visibility = if (daily) View.GONE else View.VISIBLE
        findViewById<ConstraintLayout>(R.id.daily_area).visibility = if (daily) View.VISIBLE else View.GONE
        if (daily) {
            refreshDailyEnergy()
        }
    }

    /**
     * Swaps the calendar for the trend chart or back. Does nothing when the view is unchanged.
     */
    private fun switchDailyView(calendar: Boolean) {
        if (isCalendarView == calendar) return
        isCalendarView = calendar
        findViewById<AppCompatTextView>(R.id.tv_view_toggle).setText(
            if (calendar) R.string.energy_view_calendar else R.string.energy_view_trend
        )
        findViewById<LinearLayout>(R.id.daily_calendar_part).visibility =
            if (calendar) View.VISIBLE else View.GONE
        findViewById<HorizontalScrollView>(R.id.hs_daily_trend).visibility =
            if (calendar) View.GONE else View.VISIBLE
        findViewById<DataLineChartView>(R.id.line_chart_daily).visibility =
            if (calendar) View.GONE else View.VISIBLE
        if (!calendar) {
            // The scroll is posted so it runs after layout. Scrolling to the right end brings the
            // last days of the month into view.
            findViewById<HorizontalScrollView>(R.id.hs_daily_trend).post {
                findViewById<HorizontalScrollView>(R.id.hs_daily_trend).fullScroll(View.FOCUS_RIGHT)
            }
        }
    }

    /**
     * Sends the daily request for the chosen month; showDailyEnergy is the view callback that
     * draws the rows.
     */
    internal fun refreshDailyEnergy() {
        mPresenter?.getDailyZd(YHBH, ynlx, dailyYear, dailyMonth)
    }

    /**
     * Water and gas use "方", heat uses square meters, and every other code, including "E", uses
     * kilowatt-hours.
     */
    private fun getDailyUnit(code: String): String = when (code) {
        "W", "G" -> "方"
        "H" -> "平方米"
        else -> "千瓦时"
    }

    override fun showDailyEnergy(list: List<EnergyBillListBean>) {
        val unit = getDailyUnit(ynlx)
        // Electricity gets "电量" wording; every other type gets the generic "用量" wording.
        val isPowerUnit = ynlx == "E"
        findViewById<AppCompatTextView>(R.id.tv_daily_unit).text = String.format("单位：%s", unit)
        findViewById<AppCompatTextView>(R.id.tv_table_header_value).text =
            (if (isPowerUnit) "电量（" else "用量（") + unit + '）'
        findViewById<AppCompatTextView>(R.id.tv_legend_max).text =
            if (isPowerUnit) "当月最高用电量" else "当月最高用量"
        findViewById<AppCompatTextView>(R.id.tv_legend_min).text =
            if (isPowerUnit) "当月最低用电量" else "当月最低用量"
        // Keys each bill by the last two characters of fyny, so an fyny ending in "07" lands on
        // day 7. Unparsable or zero days are dropped, and a later bill for the same day replaces
        // an earlier one.
        val dailyMap = hashMapOf<Int, EnergyBillListBean>()
        list.forEach {
            val day = it.fyny?.takeLast(2)?.toIntOrNull() ?: 0
            if (day > 0) dailyMap[day] = it
        }
        var maxDay = -1
        var minDay = -1
        var maxValue = -Float.MAX_VALUE
        var minValue = Float.MAX_VALUE
        // Bills whose jfsl is not numeric are skipped. The strict comparisons keep the first day
        // found on a tie. With no numeric values, both days stay -1 and no cell gets flagged.
        dailyMap.forEach { (day, bill) ->
            val value = bill.jfsl?.toFloatOrNull() ?: return@forEach
            if (value > maxValue) {
                maxValue = value
                maxDay = day
            }
            if (value < minValue) {
                minValue = value
                minDay = day
            }
        }
        val cells = ArrayList<DailyEnergyCell>()
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so firstWeek - 1 blank cells are
        // added. A month starting on Wednesday (4) gets 3 blanks; one starting on Sunday gets
        // none.
        calendar.set(dailyYear.toInt(), dailyMonth - 1, 1)
        val firstWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1 until firstWeek) cells.add(DailyEnergyCell(0, null, 0))
        for (day in 1..dayCount) {
            // Stays null when the day has no bill or its value is blank or not a number.
            val valueText = dailyMap[day]?.jfsl?.takeIf { it.isNotBlank() && it.toFloatOrNull() != null }
            // When only one day has a value it is both max and min. It gets flag 1 because maxDay
            // is checked first.
            val flag = when (day) {
                maxDay -> 1
                minDay -> 2
                else -> 0
            }
            cells.add(DailyEnergyCell(day, valueText, flag))
        }
        dailyCalendarAdapter.setNewData(cells)
        // The list and the chart get the raw list. Only the calendar uses the filtered, day-keyed
        // map.
        dailyEnergyAdapter.setNewData(list)
        findViewById<DataLineChartView>(R.id.line_chart_daily).setDailyLineChartData(
            list,
            "日用电量",
            unit,
            DataLineChartView.ROUNDING_BY_5
        )
    }

    /**
     * An empty list leaves the current tabs and state untouched. Tabs are always built in the
     * order E, H, G, W, whatever order the input has, and unknown codes are skipped. For example,
     * ["W", "E"] gives an electricity tab and then a water tab, and position 1 maps to "W".
     */
    override fun initYNTab(ynlxs: List<String>) {
        if (ynlxs.isEmpty()) {
            return
        }
        //清空初始化
        mTabEntities.clear()
        ynlxList.clear()

        if (ynlxs.contains("E")) {
            ynlxList.add("E")
            mTabEntities.add(TabEntity("电费账单", 0, 0))
        }
        if (ynlxs.contains("H")) {
            ynlxList.add("H")
            mTabEntities.add(TabEntity("热费账单", 0, 0))
        }

        if (ynlxs.contains("G")) {
            ynlxList.add("G")
            mTabEntities.add(TabEntity("燃气账单", 0, 0))
        }
        if (ynlxs.contains("W")) {
            ynlxList.add("W")
            mTabEntities.add(TabEntity("水费账单", 0, 0))
        }

        findViewById<CommonTabLayout>(R.id.pay_type_tab).setTabData(mTabEntities)
        findViewById<CommonTabLayout>(R.id.pay_type_tab).setOnTabSelectListener(object :
            OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Guards against a position that has no matching code.
                if (position in ynlxList.indices) {
                    ynlx = ynlxList[position]
                    refreshEnergyBills()
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })

        //默认当前年
        timeDialog.resetCurrent()
        queryYear = DateUtil.getCurrentDate("yyyy")
        findViewById<AppCompatTextView>(R.id.tv_year).text = queryYear
        if (ynlxList.isNotNullEmpty()) {
            ynlx = ynlxList[0]
        }
        findViewById<CommonTabLayout>(R.id.pay_type_tab).setCurrentTab(0)
        refreshEnergyBills()
    }

    override fun loadData() {
        //默认当前年
        findViewById<AppCompatTextView>(R.id.tv_year).text = queryYear

        // The account lookup and record request run 1000 ms later, posted on the root layout. An
        // empty YHBH is sent as "".
        findViewById<ConstraintLayout>(R.id.root_layout).postDelayed({
            if (YHBH.isNullOrEmpty()) {
                userBean = Data.getSwitchedTFUserBean()
                YHBH = userBean?.yhbh
            } else {
                // Looks the user up by the given account number.
                userBean = Data.getYHBHBy(YHBH ?: "")
            }
            if (userBean != null) {
                setUserItemData(userBean!!)
            }
            mPresenter.getUserRecord(YHBH ?: "")
        }, 1000)
    }

    /**
     * Returns the yearly chart, which is separate from line_chart_daily in the daily area.
     */
    override fun getLineChartView(): DataLineChartView {
        return findViewById(R.id.line_chart_view)
    }

    override fun showEmptyState() {
        super.showEmptyState()
        // Replaces the base empty-state image and hint with the bill-specific ones.
        findViewById<StateLayout>(R.id.state_layout).setEmptyImageRes(R.drawable.status_empty)
        findViewById<StateLayout>(R.id.state_layout).setEmptyHintText("还没有您的账单信息哦～")
    }

    //收到切换用户
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0x64 is the request code used by clickSwitchAccount. A "YHBH" extra switches the
        // account; a "BACK" extra closes this screen.
        if (requestCode == 0x64 && resultCode == Activity.RESULT_OK) {
            data?.let {
                if (it.hasExtra("YHBH")) {
                    YHBH = it.getStringExtra("YHBH")
                    // Finds the matching user in the stored list. If nothing matches, userBean
                    // keeps its earlier value.
                    for (user in Data.getTFUser().userBeans) {
                        if (user.yhbh == YHBH) {
                            this.userBean = user
                            break
                        }
                    }
                    if (userBean != null) {
                        setUserItemData(userBean!!)
                        mPresenter.getUserRecord(userBean!!.yhbh)
                    }
                } else if (it.hasExtra("BACK")) {
                    finish()
                }
            }
        }
    }

    //点击切换用户
    override fun clickSwitchAccount() {
        // Passes the current account number so the switch screen knows which account is active.
        // The result returns to onActivityResult.
        ARouter.getInstance().build("/tfpayment/SwitchUserActivity")
            .withString("YHBH", userBean?.yhbh)
            .navigation(this, 0x64)
    }

    /**
     * Stores the user and refreshes the card, with this activity as the card's callback so its
     * switch action reaches clickSwitchAccount.
     */
    private fun setUserItemData(it: TFUserData.UserBean) {
        this.userBean = it
        findViewById<PayInfoUserCard>(R.id.pay_info_user_card).notifyUserInfo(it, this)
    }

    /**
     * The yearly query always runs. Daily data reloads only in daily mode; otherwise
     * switchBillMode(true) fetches it later.
     */
    internal fun refreshEnergyBills() {
        mPresenter?.getZd(YHBH, ynlx, queryYear)
        if (isDailyMode) {
            refreshDailyEnergy()
        }
    }
}
