/*
 * Contract between the classified news screen and its presenter: the view shows banner ads and
 * supplies the channel used to request news.
 */
package com.brivevel.life001.news.classified

import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface INewsClassifiedView : IContract.IBaseNetworkView{

    fun showBanner(data: List<AdvertisementBean>)
    val channelId: String?

}
