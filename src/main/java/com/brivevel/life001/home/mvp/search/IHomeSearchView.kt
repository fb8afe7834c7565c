/*
 * The view contract the search presenter drives: the base network states plus the history labels,
 * the common-service labels and the result-panel toggle.
 */
package com.brivevel.life001.home.mvp.search

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.home.bean.CommonService

/**
 * 服务搜索页
 */
interface IHomeSearchView : IContract.IBaseNetworkView {

    fun showSearchHistory(history: MutableList<String>)

    fun showCommonService(service: MutableList<CommonService>)
    
    fun showResult(show: Boolean)
}
