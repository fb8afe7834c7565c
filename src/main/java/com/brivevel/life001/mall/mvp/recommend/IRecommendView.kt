/*
 * Declares what the recommend screen displays: the main recommend data and a list of middle-banner
 * goods that may be null.
 */
package com.brivevel.life001.mall.mvp.recommend

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mall.beans.MiddleBanner
import com.brivevel.life001.mall.beans.RecommendData

interface IRecommendView : IContract.IBaseNetworkView {

    fun showRecommendData(data: RecommendData)

    fun showMiddleBannerGoods(data: ArrayList<MiddleBanner>?)
}
