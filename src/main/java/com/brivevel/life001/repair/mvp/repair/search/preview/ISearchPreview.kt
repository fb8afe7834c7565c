/*
 * Contract for the preview screen, which receives the list of recommended search items.
 */
package com.brivevel.life001.repair.mvp.repair.search.preview

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.repair.bean.ServiceSearchItem

interface ISearchPreview : IContract.IBaseNetworkView {
    fun showSearchRecommend(data: List<ServiceSearchItem>)
}
