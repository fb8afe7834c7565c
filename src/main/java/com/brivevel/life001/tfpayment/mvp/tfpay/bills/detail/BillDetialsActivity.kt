/*
 * Shows the bills from the intent one billing period at a time. A horizontal tab strip has one tab
 * per bill and highlights the tab at index selected. Tapping a tab updates selected, redraws the
 * strip and calls showBill, which hands that bill to the presenter. The presenter's adapter fills
 * the lower list. The "type" extra picks the header icon and is returned to the presenter through
 * getType.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.bills.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.InquiryBillBean
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityBillDetialsBinding
import com.brivevel.life001.tfpayment.databinding.BillDetailsItemBinding

/**
 * 账单明细：上方按账期切换，下方列出所选账期的各项
 */
@Route(path = "/tfpayment/BillDetialsActivity")
class BillDetialsActivity : TfBaseActivity<BillDetailPresenter, ActivityBillDetialsBinding>(),
    BillDetailContract.View {

    private var billType: String? = null
    private var bills: ArrayList<InquiryBillBean> = ArrayList()
    /**
     * Index into bills of the period shown. It starts at the first bill.
     */
    private var selected = 0

    private val titleAdapter = object : RecyclerView.Adapter<TitleHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleHolder =
            TitleHolder(BillDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = bills.size

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: TitleHolder, position: Int) {
            val jfyf = bills[position].jfyf ?: ""
            // A period such as "202403" becomes "2024年03月". Values of four characters or fewer,
            // including an empty or missing one, are shown as they are.
            holder.binding.title.text = if (jfyf.length > 4) "${jfyf.substring(0, 4)}年${jfyf.substring(4)}月" else jfyf
            val isSelected = position == selected
            holder.binding.title.setTextColor(Color.parseColor(if (isSelected) "#216EC6" else "#333333"))
            holder.binding.line.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener {
                // The position is read when the tab is clicked, so it follows any shift since
                // binding. If it is NO_POSITION (-1), getOrNull in showBill returns null and the
                // empty message is shown.
                selected = holder.adapterPosition
                // Every tab is rebound so the previously selected one loses its colour and
                // underline.
                notifyDataSetChanged()
                showBill()
            }
        }
    }

    override fun getContentRes(): Int = R.layout.activity_bill_detials

    override fun viewBinding() = ActivityBillDetialsBinding.inflate(layoutInflater)

    override fun injectPresenter() = BillDetailPresenter(this)

    override fun initVariable() {
        billType = intent.getStringExtra("type")
        bills = intent.getParcelableArrayListExtra("list") ?: ArrayList()
    }

    override fun initView() {
        setTitleName("账单明细")
        binding.ivLxIcon.setImageResource(
            when (billType) {
                // A null or unknown type matches none of the codes and gets the transparent
                // drawable.
                EnergyType.ELECTRIC.typeCode -> R.drawable.icon_electric_item
                EnergyType.HEATING.typeCode -> R.drawable.icon_heat_item
                EnergyType.GAS.typeCode -> R.drawable.icon_gas_item
                EnergyType.WATER.typeCode -> R.drawable.icon_water_item
                else -> R.drawable.transparent
            }
        )
        binding.titleRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.titleRecycler.adapter = titleAdapter
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        // The detail rows come from the presenter's adapter, not from this activity.
        binding.rvContent.adapter = mPresenter.adapter
    }

    override fun loadData() {
        showBill()
    }

    private fun showBill() {
        val bill = bills.getOrNull(selected)
        // With no bill at the index, for example an empty list, the message is shown and the
        // presenter is not called. The lower list keeps whatever it last held.
        if (bill == null) {
            binding.errorInfo.visibility = View.VISIBLE
            binding.errorInfo.text = "暂无账单明细"
            return
        }
        // The message is hidden again as soon as a bill exists for the selected tab.
        binding.errorInfo.visibility = View.GONE
        mPresenter.handleData(bill)
    }

    override fun getType(): String? = billType

    class TitleHolder(val binding: BillDetailsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
