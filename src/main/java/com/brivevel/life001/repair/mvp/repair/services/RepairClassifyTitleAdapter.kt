/*
 * Renders catalogue titles and switches the selected catalogue on tap. A row counts as selected
 * when its id equals the id of the presenter's currentCatalog. A tap stores the item there,
 * redraws every row so the old selection clears, and loads that catalogue's services into the grid
 * adapter.
 */
package com.brivevel.life001.repair.mvp.repair.services

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.bean.Catalog

class RepairClassifyTitleAdapter(private val presenter: AllEServicesPresenter,layoutResId :Int) : BaseQuickAdapter<Catalog,BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: Catalog?) {
        item?.let {
            val itemView = helper.itemView
            itemView.findViewById<AppCompatTextView>(R.id.tv_classify_title).text = item.name
            itemView.isSelected = presenter.currentCatalog?.id == item.id

            itemView.setOnClickListener {
                presenter.currentCatalog = item
                itemView.isSelected = presenter.currentCatalog?.id == item.id
                notifyDataSetChanged()
                presenter.repairClassifyDataAdapter.setNewData(item.categoryList)
            }
        }
    }

}
