/*
 * Presents a config record through IMultiAd: callers get its Detail list as the items and
 * formatCode as the format type.
 */
package com.brivevel.life001.repair.bean

import com.brivevel.life001.commonutils.view.titledrecyclerviewcard.IMultiAd
import com.brivevel.life001.commonutils.view.titledrecyclerviewcard.IMultiAdItem

data class ConfigApiVo(
    val details: List<Detail>?,
    val formatCode: String?,
    val id: String?,
    val imgNum: String?,
    val sortIndex: Int?,
    val title: String? = null
):IMultiAd {
    override fun getItems(): List<IMultiAdItem> {
        // A null details list becomes an empty list, so callers never get null.
        return details.orEmpty()
    }

    override fun getFormatType(): String {
        // The string template turns a null formatCode into the text "null", not an empty string.
        return "$formatCode"
    }
}
