/*
 * Declares the presenter's single load call, getAllService, and the view callbacks that deliver
 * its results: the section list plus the last category's line count, the common-service toggle and
 * the NFC application prompt.
 */
package com.brivevel.life001.home.mvp.home.service

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.home.bean.AllServiceItemSection

class AllServiceContract {
    interface AllServicePresenter {
        /**
         * 获取全部服务
         */
        fun getAllService()
    }

    interface AllServiceView : IContract.IBaseNetworkView {
        /**
         * 是否显示常用服务
         */
        fun showCommonService(show:Boolean)

        /**
         * 显示数据
         */
        fun showData(arrayList: ArrayList<AllServiceItemSection>,lastCategoryLines:Int)

        /**
         * 显示开通NFC提示
         */
        fun showNFCApplyDialog()
    }
}
