/*
 * Adapts a meter type to ItemData: name supplies the title, and check, which has no default, holds
 * the selection state.
 */
package com.brivevel.life001.tfpayment.bean.response

import com.brivevel.life001.commonutils.view.selectpopupwindow.ItemData

data class MeterType(
    val code: String,
    val name: String,
    var check: Boolean
) : ItemData {
    override fun isChecked(): Boolean {
        return check
    }

    override fun setChecked(check: Boolean) {
        this.check = check
    }

    override fun getTitleStr(): String {
        return name
    }
}
