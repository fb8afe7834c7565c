/*
 * Holds one ad configuration entry and exposes its targetImage as the cover and its title as the
 * title tag through IMultiAdItem.
 */
package com.brivevel.life001.repair.bean

import com.brivevel.life001.commonutils.view.titledrecyclerviewcard.IMultiAdItem

data class Detail(
    val adOwnerId: String?,
    val adviseSizeDes: String?,
    val configId: String?,
    val needLogin: String,
    val recommendCategoryCode: String?,
    val sortIndex: Int?,
    val target: String?,
    val targetImage: String?,
    val targetShowName: String?,
    val title: String?,
    val expandParam:String?
):IMultiAdItem{
    /**
     * Both getters call toString on a nullable field, so a null value returns the text "null"
     * rather than null.
     */
    override fun getCover(): String {
        return targetImage.toString()
    }

    override fun getTitleTag(): String {
        return title.toString()
    }
}
