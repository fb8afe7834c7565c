/*
 * Contract the search presenter uses: it reads keyword and reports either a result list or no
 * data.
 */
package com.brivevel.life001.repair.mvp.repair.search

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.repair.bean.ServiceSearchItem

interface IEServiceSearchView : IContract.IMvpView {
    fun setResult(data: List<ServiceSearchItem>?)
    val keyword: String?
    fun setNoData()
}
