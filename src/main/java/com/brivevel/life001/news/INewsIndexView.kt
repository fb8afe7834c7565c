/*
 * Contract the news home screen implements to receive its channel list, beyond the base network
 * view states.
 */
package com.brivevel.life001.news

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.news.beans.NewsChannel

/**
 *description:新闻首页-接口
 */
interface INewsIndexView : IContract.IBaseNetworkView {
    fun showChannels(data : List<NewsChannel>)
}
