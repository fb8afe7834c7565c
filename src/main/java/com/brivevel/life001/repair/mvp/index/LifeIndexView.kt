/*
 * Screen contract for the life index: shows top banners and each recommendation block, keyed by
 * its type string.
 */
package com.brivevel.life001.repair.mvp.index

import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.repair.bean.ConfigApiVo

interface LifeIndexView : IContract.IBaseNetworkView {

    fun setBanner(data: List<AdvertisementBean>)

    fun showRecommendService(type: String, data: List<ConfigApiVo>)

}
