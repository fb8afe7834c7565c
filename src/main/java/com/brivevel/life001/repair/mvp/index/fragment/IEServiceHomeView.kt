/*
 * Callbacks the repair-service home presenter drives, one setter per screen section. It also
 * inherits network-view methods such as onLoadFinish and showEmptyState, which the presenter
 * calls.
 */
package com.brivevel.life001.repair.mvp.index.fragment

import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoExtendBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.repair.bean.ConfigApiVo
import com.brivevel.life001.repair.bean.EServiceBean
import com.brivevel.life001.repair.bean.RepairArticleBean

interface IEServiceHomeView : IContract.IBaseNetworkView {

    fun setTopBanner(data: List<AdvertisementBean>?)

    /**
     * Receives the first of two top-position requests; setTopBanner gets the second.
     */
    fun setTopMiniBanner(data: List<AdvertisementBean>?)

    fun setMidBanner(data: List<AdvertisementBean>?)

    fun setServiceMenus(data: List<EServiceBean>?)
    fun setRecommend(data: List<ConfigApiVo>?)
    /**
     * Receives parsed contact details when dialing is refused outside configured hours.
     */
    fun showQRCodeInfo(extend: CustomerInfoExtendBean)
    fun setRepairArticle(it: List<RepairArticleBean>?)
}
