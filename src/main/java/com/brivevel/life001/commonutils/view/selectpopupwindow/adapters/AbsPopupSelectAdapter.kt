/*
 * Base adapter for popup selection lists that tracks one checked item. setSelected unchecks the
 * previously checked row, checks the new one and refreshes both rows. setNewData forgets the
 * remembered index.
 */
package com.brivevel.life001.commonutils.view.selectpopupwindow.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.view.selectpopupwindow.ItemData

abstract class AbsPopupSelectAdapter<T:ItemData, K: BaseViewHolder>: BaseQuickAdapter<T, K> {
    /**
     * -1 means nothing is checked yet, so setSelected skips clearing an old row.
     */
    private var lastCheck = -1
    constructor(res:Int):this(res, null)
    constructor(data:MutableList<T>):this(0, data)
    constructor(layoutResId: Int, data: MutableList<T>?) : super(layoutResId, data)
    fun setSelected(index:Int){
        if (lastCheck != -1) {
            data[lastCheck].isChecked = false
            notifyItemChanged(lastCheck)
        }
        data[index].isChecked = true
        notifyItemChanged(index)
        lastCheck = index
    }

    override fun setNewData(data: MutableList<T>?) {
        super.setNewData(data)
        // The reset happens after replacing the list, so the next setSelected does not uncheck a
        // stale index in the new data.
        lastCheck = -1
    }
}
