/*
 * View side of the mall index screen: it receives paired page titles and fragments, category popup
 * data and a cart count.
 */
package com.brivevel.life001.mall.mvp.index

import androidx.fragment.app.Fragment
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mall.beans.Category

interface IMallIndexView : IContract.IBaseNetworkView {

    fun showPages(title: Array<String>, fragments: ArrayList<Fragment>)

    fun initTypesPopup(data: List<Category>)

    fun setCart(cartNum: Int)


}
