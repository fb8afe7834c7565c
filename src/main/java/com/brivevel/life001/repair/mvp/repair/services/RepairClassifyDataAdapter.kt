/*
 * Renders one grid cell per service with its icon and name. It marks the cell container as a
 * child-click target, which the fragment uses to open the repair screen.
 */
package com.brivevel.life001.repair.mvp.repair.services

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.bean.ServiceItem

class RepairClassifyDataAdapter(layoutResId :Int) : BaseQuickAdapter<ServiceItem,BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ServiceItem?) {
        // A null item leaves the cell unbound and registers no click target.
        item?.let {
            helper.itemView.apply {
                GlideUtil.getInstance().loadUrl(findViewById<ImageView>(R.id.item_service_icon),it.iconUrlTwo)
                findViewById<TextView>(R.id.item_service_title).text = it.name
            }
            helper.addOnClickListener(R.id.cl_repair_item)
        }
    }
}
