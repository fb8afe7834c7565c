/*
 * Adapts a meter reader to ItemData so a select popup can show cbyName as the title and track
 * selection in check, which starts false.
 */
package com.brivevel.life001.tfpayment.bean.response

import com.brivevel.life001.commonutils.view.selectpopupwindow.ItemData

data class MeterReader(
    val id: String,
    val cbyName: String,
    var check: Boolean = false
) :  ItemData {
    override fun isChecked(): Boolean {
        return check
    }

    override fun setChecked(check: Boolean) {
       this.check = check
    }

    override fun getTitleStr(): String {
        return cbyName
    }
}
