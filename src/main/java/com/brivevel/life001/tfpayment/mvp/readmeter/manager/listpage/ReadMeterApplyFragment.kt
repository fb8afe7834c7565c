/*
 * Shows one state-filtered list of meter-reading applications, with popups for meter type and
 * reader, a date picker for the end date, and the host activity's search text. Any filter change
 * calls getApplies(true, true), and the presenter reads the filters back through the getters.
 * getState is derived from the tab type. The fragment registers with EventBus in initVariable and
 * unregisters in onDestroy; while registered, an ApproveSuccess event refreshes the list. The
 * popups are lazy, so whichever comes first creates them: a tap, or a setMeterTypes or setReaders
 * call.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.manager.listpage

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.brivevel.life001.base.TfBaseRefreshFragment
import com.brivevel.life001.commonutils.util.TimeUtils
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.commonutils.view.selectpopupwindow.ItemData
import com.brivevel.life001.commonutils.view.selectpopupwindow.ListSelectPopupWindow
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.ApproveSuccess
import com.brivevel.life001.tfpayment.bean.response.MeterReader
import com.brivevel.life001.tfpayment.bean.response.MeterType
import com.brivevel.life001.tfpayment.bean.response.ReadMeterApprove
import com.brivevel.life001.tfpayment.databinding.FragmentReadMeterApproveListBinding
import com.brivevel.life001.tfpayment.mvp.readmeter.manager.ApproveReadMeterActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ReadMeterApplyFragment :
    TfBaseRefreshFragment<ReadMeterApplyPresenter, FragmentReadMeterApproveListBinding>(),
    IReadMeterApplyView,
    OnTimeSelectListener {

    companion object {
        const val TYPE_APPROVING = 0
        const val TYPE_REFUSED = 1
        const val TYPE_CONFIRMED = 2
        const val TYPE_ALL = 3
        /**
         * The type travels in the arguments so it survives recreation; initVariable reads it back.
         */
        fun getInstance(type: Int): ReadMeterApplyFragment {
            val fragment = ReadMeterApplyFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var type = TYPE_APPROVING
    private val meterTypePopup: ListSelectPopupWindow by lazy {
        val pop = ListSelectPopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pop.isFocusable = false
        pop
    }
    private val meterReadersPopup: ListSelectPopupWindow by lazy {
        val pop = ListSelectPopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pop.isFocusable = false
        pop
    }
    private lateinit var timePickerView: TimePickerView
    /**
     * A null filter makes its getter return null. That holds until a selection is made.
     */
    private var meterType: MeterType? = null
    private var meterReader: MeterReader? = null
    /**
     * Holds the picked day as "yyyy-MM-dd" for requests; it is only the display text that uses the
     * other format.
     */
    private var endItem: String? = null

    override fun bindRefreshLayout(): SmartRefreshLayout {
        return view!!.findViewById(R.id.srl_content)
    }

    override fun getContentRes() = R.layout.fragment_read_meter_approve_list

    override fun injectPresenter(): ReadMeterApplyPresenter {
        return ReadMeterApplyPresenter(this)
    }

    override fun initVariable() {
        // A missing key gives 0 from getInt, which equals TYPE_APPROVING anyway.
        type = arguments?.getInt("type") ?: TYPE_APPROVING
        EventBus.getDefault().register(this);
    }

    override fun initView(rootView: View?) {
        initStateLayout(view!!.findViewById(R.id.state_layout))
        view!!.findViewById<TextView>(R.id.tv_meter_type).setOnClickListener { v ->
            meterTypePopup.showAsDropDown(view!!.findViewById<ConstraintLayout>(R.id.cl_select_menu))
            showPopupBackground()
        }
        view!!.findViewById<TextView>(R.id.tv_meter_reader).setOnClickListener { v ->
            meterReadersPopup.showAsDropDown(view!!.findViewById<ConstraintLayout>(R.id.cl_select_menu))
            showPopupBackground()
        }
        // Sets the picker's earliest date to the same month and day in year 2000; the latest date
        // is now.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2000
        val pickerView = TimePickerBuilder(context, this)
            .setCancelText("取消")
            .setCancelColor(resources.getColor(R.color.Color9999))
            .setSubmitText("确定")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(calendar, Calendar.getInstance())
            .setDate(Calendar.getInstance())
            .isCenterLabel(false)
            .build()
        timePickerView = pickerView
        view!!.findViewById<TextView>(R.id.tv_read_time).setOnClickListener { v ->
            timePickerView.show()
        }
        // The cover hides on any dismissal, including one that does not come from an item click.
        meterTypePopup.setOnDismissListener {
            view!!.findViewById<View>(R.id.view_cover).visibility = View.GONE
        }
        meterTypePopup.addOnItemClickListener { position, data ->
            meterType = data as MeterType
            meterTypePopup.dismiss()
            view!!.findViewById<View>(R.id.view_cover).visibility = View.GONE
            mPresenter.getApplies(true, true)
        }
        meterReadersPopup.setOnDismissListener {
            view!!.findViewById<View>(R.id.view_cover).visibility = View.GONE
        }
        meterReadersPopup.addOnItemClickListener { position, data ->
            meterReader = data as MeterReader
            meterReadersPopup.dismiss()
            view!!.findViewById<View>(R.id.view_cover).visibility = View.GONE
            mPresenter.getApplies(true, true)
        }
        view!!.findViewById<View>(R.id.view_cover).setOnClickListener { v ->
            view!!.findViewById<View>(R.id.view_cover).visibility = View.GONE
        }
        view!!.findViewById<RecyclerView>(R.id.rv_content).layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rv_content).adapter = mPresenter.applyAdapter
        // Opens the detail screen for the tapped row, marked as opened from the manager side.
        mPresenter.applyAdapter.setOnItemChildClickListener { adapter, view, position ->
            val approve: ReadMeterApprove = adapter.data[position] as ReadMeterApprove
            ARouter.getInstance().build("/tfpayment/readmeter/ReadMeterRecordDetailActivity")
                .withString("id", approve.id)
                .withBoolean("fromManager", true)
                .navigation()
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_content)
            .setOnRefreshLoadMoreListener(mPresenter.refreshLoadMoreListener)
    }

    /**
     * One picked day gives two strings: a dashed "yyyy-MM-dd" value kept in endItem for requests,
     * and a "yyyy年MM月dd日" label for the view.
     */
    override fun onTimeSelect(date: Date?, v: View?) {
        val format = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        endItem = TimeUtils.date2String(date, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        val time: String = TimeUtils.date2String(date, format)
        view!!.findViewById<TextView>(R.id.tv_read_time).text = time
        mPresenter.getApplies(true, true)
    }

    /**
     * Meter types load separately from the list, so the type popup can be empty while the list
     * already shows.
     */
    override fun loadData() {
        mPresenter.getMeterTypes()
        mPresenter.refresh()
    }

    override fun setMeterTypes(types: List<MeterType>) {
        val itemDataList: MutableList<ItemData> = ArrayList<ItemData>()
        itemDataList.addAll(types)
        meterTypePopup.setItemData(itemDataList, 0)
    }

    override fun setReaders(readers: List<MeterReader>) {
        val itemDataList: MutableList<ItemData> = ArrayList<ItemData>()
        // This entry, with an empty id, is prepended so the user can choose every reader after
        // filtering by one.
        itemDataList.add(MeterReader("", "全部", true))
        itemDataList.addAll(readers)
        meterReadersPopup.setItemData(itemDataList, 0)
    }

    /**
     * Maps the tab to the state code sent with requests: approving "1", refused "-1", confirmed
     * "0", all "".
     */
    override fun getState() = when (type) {
        TYPE_APPROVING -> "1"
        TYPE_REFUSED -> "-1"
        TYPE_CONFIRMED -> "0"
        else -> ""
    }

    override fun getCbyId() = meterReader?.id

    override fun getEndTime(): String? {
        return endItem
    }

    override fun getYnlx() = meterType?.code

    override fun getKeywords(): String? {
        // Gives null if the host is not ApproveReadMeterActivity.
        return (activity as? ApproveReadMeterActivity)?.getSearchKey()
    }

    /**
     * Called by the activity on every page when a search is submitted.
     */
    fun search() {
        mPresenter.getApplies(true, true)
    }

    /**
     * 点击显示pop时渐显背景遮罩
     */
    private fun showPopupBackground() {
        // The fade is reassigned on each show, but visibility only changes when the cover is
        // hidden.
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 300
        view!!.findViewById<View>(R.id.view_cover).animation = animation
        if (view!!.findViewById<View>(R.id.view_cover).visibility != View.VISIBLE) {
            view!!.findViewById<View>(R.id.view_cover).visibility = View.VISIBLE
        }
    }

    /**
     * Every registered page receives the event, so one approval refreshes all four tabs.
     */
    @Subscribe
    fun onEvent(event: ApproveSuccess) {
        mPresenter.refresh();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initVariable; without it the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
