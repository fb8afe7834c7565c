/*
 * Lets the search presenter read the typed keyword and show or hide the results title.
 */
package com.brivevel.life001.news.search

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface INewsSearchVIew : IContract.IBaseNetworkView{
    fun getSearchKey():String
    fun showListTitle(show:Boolean)
}
