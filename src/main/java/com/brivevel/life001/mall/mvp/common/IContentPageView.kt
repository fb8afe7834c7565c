/*
 * View contract that supplies the category fid for requests and receives the loaded menu data.
 */
package com.brivevel.life001.mall.mvp.common

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mall.beans.CategoryData

interface IContentPageView: IContract.IBaseNetworkView{
    val fid:String?
    fun showMenuData(data: CategoryData)
}
