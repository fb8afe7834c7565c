/*
 * Adapter bound to the item_common layout whose convert does nothing, so each row shows that
 * layout as inflated.
 */
package com.brivevel.life001.commonutils.view.titledrecyclerviewcard

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.R

class EmptyAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common) {
    override fun convert(helper: BaseViewHolder, item: String?) {
    }
}
