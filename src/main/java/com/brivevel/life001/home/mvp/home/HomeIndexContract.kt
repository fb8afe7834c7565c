/*
 * Declares the contract between the home index screen and its presenter. IHomeNewView lists the
 * callbacks a screen implements to display announcements, banners, services, balances, bills,
 * news, customer-service info and not-logged-in or not-bound states. IHomeNewPresenter lists the
 * loads the screen can request. IHomeNewView extends IContract.IBaseNetworkView, so implementers
 * also take on that base interface's members.
 */
package com.brivevel.life001.home.mvp.home

import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.bean.FeeMainArrearsBean
import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean
import com.brivevel.life001.commonutils.bean.energy.EnergyCheckStatus
import com.brivevel.life001.commonutils.bean.energy.PaymentRecordListBean
import com.brivevel.life001.commonutils.bean.response.EnergyBillDetailBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.home.bean.Announcement
import com.brivevel.life001.home.bean.CareNewsArticle
import com.brivevel.life001.home.bean.CareNewsChannel
import com.brivevel.life001.home.bean.EServiceBean
import com.brivevel.life001.home.bean.HomeIconData
import com.brivevel.life001.home.bean.HomeRecommend
import com.brivevel.life001.home.bean.HomeServerItem

interface HomeIndexContract {
    interface IHomeNewView : IContract.IBaseNetworkView {

        /**顶部滚动公告*/
        fun setAnnouncement(announcements: List<Announcement>?)

        fun setCouponBanner(list: List<AdvertisementBean>?)

        /**
         * 显示常用应用
         */
        fun showIndexService(show: Boolean, data: List<EServiceBean>? = null)

        fun showRecommend(type: String, data: List<HomeRecommend>)

        fun showHomeIcon(data: HomeIconData)

        fun showDaxx(daxx: UserRecordBean)

        fun showPayMsgTag(show: Boolean)

        /**
         * money defaults to "--" and msg to an empty string, so a caller can pass only yhbh, ynlx
         * and a status.
         */
        fun showBalance(yhbh: String, ynlx: String, status: EnergyCheckStatus
                        , money: String = "--", msg: String = "")

        /**
         * 显示待缴费
         */
        fun showLastPay(yhbh: String, ynlx: String, newData: PaymentRecordListBean)

        /**
         * 显示待缴费(所有账户欠费汇总)
         */
        fun showEnergyBill(yhbh: String, ynlx: String, detail: EnergyBillDetailBean?)

        fun showCustomerDialog(list: List<CustomerInfoBean>)

        fun showCareNewsList(list: List<CareNewsArticle>?)

        /**
         * selectedIndex indicates which of the given channels is shown as selected.
         */
        fun showCareNewsTabs(channels: List<CareNewsChannel>, selectedIndex: Int)

        fun showSupportedEnergy(supportedEnergy: List<String>)

        /**
         * showNotBind and showNotLogin take no arguments; each call carries only which of the two
         * cases occurred.
         */
        fun showNotBind()

        fun showNotLogin()

        fun showArrearsDetail(yhbh: String, ynlx: String, arrearsData: FeeMainArrearsBean)

        fun showTopServers(topServers: List<HomeServerItem>)

        fun showNFCApplyDialog()

        /**
         * 展示定位城市
         */
        fun showCity(city: String)
    }


    /**
     * Unlike the view, this presenter contract extends no base interface, and every request
     * returns Unit, so results reach the screen through view callbacks rather than through return
     * values.
     */
    interface IHomeNewPresenter {

        fun getBanner()
        fun getAnnouncements()

        /**
         * 获取缴费金额相关信息
         */
        fun getAmountInfo(yhbh: String, ynlx: String, isTc: Boolean, isKb: Boolean)

        /**
         * 获取客服客户经理信息
         */
        fun getCusServiceConfig(showDialog: Boolean)

        /**
         * 获取功能应用配置信息
         */
        fun getIndexServiceConf()

        fun getSupportedEnergy()

        fun getTopFixedServers()
    }
}
