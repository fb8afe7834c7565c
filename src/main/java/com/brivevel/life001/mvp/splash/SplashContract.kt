/*
 * Defines the splash screen's contract: the presenter fetches the ad and checks maintenance, and
 * the view shows the ad or opens the main or maintenance page.
 */
package com.brivevel.life001.mvp.splash

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface SplashContract {
    interface View : IContract.IMvpView {
        fun setSplashAd(splash: com.brivevel.life001.commonutils.bean.AdInfoBean)
        fun showMainActivity()
        fun navigateToMain()
        fun enterMaintenance(info: com.brivevel.life001.commonutils.bean.MaintenanceInfoBean)
    }

    interface Presenter {
        fun getSplashAd()
        fun checkMaintenance()
    }
}
