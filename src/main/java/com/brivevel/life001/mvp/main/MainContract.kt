/*
 * Declares the main screen's MVP contract. The presenter loads app data, the user, coupons, push
 * payloads and service tabs. It reports back through the view's loading, error, content, coupon,
 * ad and tab callbacks.
 */
package com.brivevel.life001.mvp.main

import com.brivevel.life001.commonutils.bean.AdInfoBean
import com.brivevel.life001.commonutils.bean.UserCoupon
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.home.bean.HomeTabData

class MainContract  {
    interface View : IContract.IMvpView{
        fun showNotificationDialog()//显示开启通知栏弹窗
        fun showDialogAd(adData: AdInfoBean)//展示弹窗广告

        fun showMainLoadError(message: String = "")  // 加载数据失败
        fun showMainLoading()  // 显示加载中
        fun showMainContent()  // 数据加载成功  展示数据

        fun showUserCoupon(coupons: ArrayList<UserCoupon>)

        fun setMainServiceTab(menus: HomeTabData)
    }


    interface Presenter {
        fun initAppData()

        fun parseJPushData(extras: String)

        fun updateTFUser()

        fun autoLogin()

        /**
         * When checkAd is true, an empty coupon list leads on to the presenter's dialog-ad
         * request.
         */
        fun getNewUserCoupon(checkAd: Boolean = false)

        fun getMainServiceTab()

        fun getUserInfo()

    }
}
