/*
 * Contract for an ad group that supplies a format type string and its items.
 */
package com.brivevel.life001.commonutils.view.titledrecyclerviewcard

interface IMultiAd {
    fun getFormatType(): String
    fun getItems(): List<IMultiAdItem>
}
