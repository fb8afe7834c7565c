/*
 * Binds a sectioned list where header rows show a catalogue name and item rows show a service icon
 * and name.
 */
package com.brivevel.life001.repair.mvp.repair.services

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.bean.ServiceItemSection

class ServicesAdapter(layoutResId: Int, sectionHeadResId : Int) : BaseSectionQuickAdapter<ServiceItemSection, BaseViewHolder>(layoutResId,sectionHeadResId,null) {
    override fun convertHead(helper: BaseViewHolder, item: ServiceItemSection) {
        val itemView = helper.itemView
        if (item.isHeader){
            itemView.findViewById<TextView>(R.id.service_tv_title).text = item.header
        }
        // The divider is hidden only when the header sits at adapter position 0. Both branches set
        // visibility because a recycled holder keeps the previous row's state.
        if (helper.adapterPosition == 0)
            itemView.findViewById<View>(R.id.line).visibility = View.GONE
        else
            itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
    }

    override fun convert(helper: BaseViewHolder, item: ServiceItemSection) {
        val itemView = helper.itemView
        if (!item.isHeader){
            GlideUtil.getInstance().loadUrl(itemView.findViewById<ImageView>(R.id.item_service_icon),item.t.iconUrlTwo)
            itemView.findViewById<TextView>(R.id.item_service_title).text = item.t.name
        }
        // The container is registered for child clicks even when the isHeader check skips binding
        // the content.
        helper.addOnClickListener(R.id.cl_service_item)
    }
}
