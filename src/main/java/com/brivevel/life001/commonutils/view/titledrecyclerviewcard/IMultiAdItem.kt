/*
 * Contract for one ad entry that supplies a cover string and a title tag.
 */
package com.brivevel.life001.commonutils.view.titledrecyclerviewcard

interface IMultiAdItem {
    fun getCover(): String
    fun getTitleTag(): String
}
