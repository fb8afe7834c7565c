/*
 * Lists the bills for one utility type and one account, and lets the user choose a year and an
 * invoice-status filter, while the presenter does the loading and filtering. The presenter reads
 * the current choice back through the view getters (type, account, year, filter index), so the
 * fields must be set before loadBills or filterData is called. The fragment arguments give the
 * first type and account, and refreshInvoiceBills can later replace both and reset the year and
 * the filter if asked. An EventBus subscription, registered in initVariable and removed in
 * onDestroy, reloads the list when an invoice application for the same type succeeds.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.bills

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.brivevel.life001.base.TfBaseRefreshFragment
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.ApplyInvoiceSuccessEvent
import com.brivevel.life001.tfpayment.databinding.FragmentInvoiceBillsBinding
import com.brivevel.life001.tfpayment.widgets.BottomYearPickerDialog

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InvoiceBillsFragment :
        TfBaseRefreshFragment<InvoiceBillsPresenter, FragmentInvoiceBillsBinding>(), InvoiceBillsView,
        OnOptionsSelectListener {
    private lateinit var type: String
    private val calendar = Calendar.getInstance()
    /**
     * Captured once when the fragment is built; yearString starts from it and is later changed
     * only by the year dialog or by refreshInvoiceBills.
     */
    private val year = calendar.get(Calendar.YEAR)
    private var yearString = year.toString()
    private lateinit var yhbh: String
    /**
     * Row index from typePicker: 0 is all, 1 is invoiced, 2 is not invoiced, matching the labels
     * set in onOptionsSelect.
     */
    private var filterType = 0

    companion object {
        /**
         * Stores type and account under the same keys that initVariable reads back.
         */
        fun get(type: String, yhbh: String): InvoiceBillsFragment {
            val fragment = InvoiceBillsFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("yhbh", yhbh)
            fragment.arguments = bundle
            return fragment
        }

        // 燃气
        const val TYPE_GAS = "G"

        // 水费
        const val TYPE_WATER = "W"

        // 电费
        const val TYPE_ELECTRIC = "E"

        // 供热
        const val TYPE_HEAT = "H"
    }

    private val timeDialog by lazy {
        BottomYearPickerDialog(requireContext())
    }

    /**
     * Lazy because it needs activity and resources, which exist only once the fragment is
     * attached; the fragment itself receives the selection.
     */
    private val typePicker by lazy {
        val pickerView = OptionsPickerBuilder(activity, this)
                .setCancelColor(Color.parseColor("#3C3C3C"))
                .setSubmitColor(Color.parseColor("#216EC6"))
                .setTitleText("")
                .setTextColorCenter(resources.getColor(R.color.Color3C3C))
                .setContentTextSize(17).build<String>()
        pickerView.setPicker(arrayListOf("全部", "已开票", "未开票"))
        return@lazy pickerView
    }

    override fun getContentRes(): Int = R.layout.fragment_invoice_bills

    override fun viewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentInvoiceBillsBinding =
            FragmentInvoiceBillsBinding.inflate(inflater, container, false)

    override fun injectPresenter(): InvoiceBillsPresenter =
            InvoiceBillsPresenter(this)

    override fun bindRefreshLayout(): SmartRefreshLayout =
            binding.srlContent

    override fun initVariable() {
        EventBus.getDefault().register(this)
        arguments?.let {
            // A missing type falls back to electricity, and a missing account becomes an empty
            // string.
            type = it.getString("type", TYPE_ELECTRIC)
            yhbh = it.getString("yhbh") ?: ""
        }
    }

    override fun initView(rootView: View) {
        initStateLayout(binding.stateLayout)
        setEmptyText("您还没有可开票的账单")
        setEmptyResource(R.drawable.icon_emptyview_style1)
        binding.tvYear.text = yearString
        binding.rvData.layoutManager = LinearLayoutManager(activity)
        binding.rvData.adapter = mPresenter.billsAdapter
        binding.srlContent.setOnRefreshLoadMoreListener(mPresenter.onRefreshLoadMoreListener)
        binding.yearLayout.setOnClickListener {
            timeDialog.show()
            // The listener is set again on every click, replacing the one set before.
            timeDialog.setOnConfirmListener(object : BottomYearPickerDialog.ConfirmListener {
                override fun confirm(selectDateStr: String) {
                    // Removes the 年 character and trims, so getYear hands the presenter the bare
                    // year text.
                    yearString = selectDateStr.replace("年", "").trim()
                    binding.tvYear.text = yearString
                    mPresenter.loadBills()
                }
            })
        }
        binding.tvType.setOnClickListener { typePicker.show() }
    }

    /**
     * Left empty; loading is started by the refresh listener, the pickers, error retry and
     * refreshInvoiceBills.
     */
    override fun loadData() {}

    override fun refreshDataWhenError(state: Int) {
        super.refreshDataWhenError(state)
        showLoadingState()
        mPresenter.loadBills()
    }

    override fun getYnlx(): String = type

    override fun getYhbh(): String = yhbh

    override fun getYear(): String = yearString


    override fun getType(): Int = filterType

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // Set before filterData so the presenter reads the new index through getType.
        filterType = options1
        mPresenter.filterData()
        // An unexpected index is labelled as all, while filterType keeps the raw value.
        binding.tvType.text = when (options1) {
            0 -> "全部"
            1 -> "已开票"
            2 -> "未开票"
            else -> "全部"
        }
    }

    @Subscribe
    fun applySuccess(event: ApplyInvoiceSuccessEvent) {
        // Only events for this fragment's type cause a reload, so fragments for other types ignore
        // them.
        if (event.ynlx == type) {
            mPresenter.loadBills()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun refreshInvoiceBills(
            resetTime: Boolean,
            resetType: Boolean,
            yhbh: String,
            ynlx: String
    ) {
        // Skips the update when the fragment is not attached, so views and presenter are not
        // touched then.
        if (isAdded && !isDetached) {
            this.yhbh = yhbh
            this.type = ynlx
            if (resetTime) {
                timeDialog.resetCurrent()
                // Takes the year from the current clock through DateUtil, not from the year field
                // captured at construction.
                yearString = DateUtil.getCurrentDate("yyyy")
                binding.tvYear.text = yearString
            }
            if (resetType) {
                filterType = 0
                binding.tvType.text = "全部"
            }
            // Reloads once, after the account, type and any resets are all applied.
            mPresenter.loadBills()
        }
    }
}
