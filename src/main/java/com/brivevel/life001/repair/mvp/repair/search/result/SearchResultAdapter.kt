/*
 * Binds each search result's name into a list row and registers the row's service container for
 * child clicks, which the owning fragment turns into navigation.
 */
package com.brivevel.life001.repair.mvp.repair.search.result

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.bean.ServiceSearchItem

class SearchResultAdapter(layoutResId :Int) : BaseQuickAdapter<ServiceSearchItem,BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ServiceSearchItem) {
        helper.itemView.findViewById<TextView>(R.id.tv_title).text = item.name
        helper.addOnClickListener(R.id.cl_service)
    }

}
