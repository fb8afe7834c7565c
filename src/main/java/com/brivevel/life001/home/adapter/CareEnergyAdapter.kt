/*
 * Shows one row per energy type, with an icon, a status line and a pay button whose visibility and
 * enabled state follow the item's status. submitList replaces every row and redraws all of them.
 * updateItem lets the caller mutate one shared item in place and redraws only that row. A pay tap
 * hands the bound item to onPayClick.
 */
package com.brivevel.life001.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.brivevel.life001.commonutils.bean.energy.EnergyCheckStatus
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.home.R

/**
 * 水电检测 Adapter
 *
 * 每一行渲染一个能源类型：电/水/燃气/采暖
 * 按状态（[EnergyCheckStatus]）显示不同的文案 + 缴费按钮可用性。
 */
class CareEnergyAdapter(
    private val onPayClick: (CareEnergyItem) -> Unit
) : RecyclerView.Adapter<CareEnergyAdapter.VH>() {

    /**
     * Holds the caller's item objects themselves, so an object passed to submitList can also be
     * changed through updateItem.
     */
    private val items = mutableListOf<CareEnergyItem>()

    fun submitList(newItems: List<CareEnergyItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Only the first item with a matching ynlx is changed. If none matches, nothing happens and no
     * redraw is requested.
     */
    fun updateItem(ynlx: String, transform: (CareEnergyItem) -> Unit) {
        val index = items.indexOfFirst { it.ynlx == ynlx }
        if (index >= 0) {
            transform(items[index])
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_energy_care, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]

        // Any unknown type code falls back to the electric icon.
        val iconRes = when (item.ynlx) {
            EnergyType.ELECTRIC.typeCode -> R.drawable.ico_electric_small
            EnergyType.WATER.typeCode -> R.drawable.ico_water_small
            EnergyType.GAS.typeCode -> R.drawable.ico_gas_small
            EnergyType.HEATING.typeCode -> R.drawable.ico_heating_small
            else -> R.drawable.ico_electric_small
        }
        holder.ivEnergyIcon.setImageResource(iconRes)
        holder.tvEnergyName.text = "${item.typeName}费"

        holder.tvEnergyInfo.text = when (item.status) {
            // A card meter still loading shows the card-meter label instead of the loading text.
            EnergyCheckStatus.LOADING -> {
                if (item.isCardMeter) "卡表用户" else "查询中..."
            }

            EnergyCheckStatus.NOT_OPEN -> {
                item.userInfo.ifEmpty { "未开通${item.typeName}业务" }
            }

            else -> item.userInfo.ifEmpty { "" }
        }

        // The lambda captures this bind's item. Rebinding the row replaces the listener, so a tap
        // always sends the current item.
        holder.btnEnergyPay.setOnClickListener { onPayClick(item) }

        // Only NOT_OPEN hides the button. Every other status keeps it visible, even when it is
        // disabled.
        val payVisible = item.status != EnergyCheckStatus.NOT_OPEN
        holder.btnEnergyPay.visibility = if (payVisible) View.VISIBLE else View.GONE

        // For example, LOADING with isCardMeter true gives enabled, and LOADING with it false
        // gives disabled. Any status other than LOADING or NOT_OPEN gives enabled.
        val enabled = (item.status == EnergyCheckStatus.LOADING && item.isCardMeter) ||
                (item.status != EnergyCheckStatus.NOT_OPEN && item.status != EnergyCheckStatus.LOADING)

        holder.btnEnergyPay.isEnabled = enabled
        holder.btnEnergyPay.alpha = if (enabled) 1f else 0.4f

        // The divider is hidden on the last row. updateItem redraws only one row, so a row that
        // stops being last would keep its old divider state.
        holder.divider.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val ivEnergyIcon: AppCompatImageView = view.findViewById(R.id.iv_energy_icon)
        val tvEnergyName: TextView = view.findViewById(R.id.tv_energy_name)
        val tvEnergyInfo: AppCompatTextView = view.findViewById(R.id.tv_energy_info)
        val btnEnergyPay: AppCompatTextView = view.findViewById(R.id.btn_energy_pay)
        val divider: View = view.findViewById(R.id.care_energy_divider)
    }
}
