/*
 * Requests the start-up ad and the current maintenance state, and turns each reply into exactly
 * one view call. Both requests go through a single client built with connectTimeout(5000), hand
 * their subscription to addDisposable and pass through RxScheduler.sync. An ad without an image,
 * or a failed ad request, goes straight to showMainActivity. On the view, that leads back into
 * checkMaintenance, whose result picks the main page or the maintenance page. When mView is null,
 * the reply is ignored.
 */
package com.brivevel.life001.mvp.splash

import android.text.TextUtils

import com.torroria.rxpanda.RxHttp
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.AppBasePresenter
import com.brivevel.life001.commonutils.bean.AdInfoBean
import com.brivevel.life001.commonutils.bean.MaintenanceInfoBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.api.CommApiService
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.mvp.maintenance.MaintenancePresenter

class SplashPresenter(view: SplashContract.View) : AppBasePresenter<SplashContract.View>(view), SplashContract.Presenter {

    private val api = RxHttp.retrofit()
            .connectTimeout(5000)
            .create(CommApiService::class.java)


    override fun getSplashAd() {
        api.getAdInfo(Data.getUserId(), "APP_START_AD")
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<AdInfoBean>() {
                // A failed ad request does not block start-up; it goes on as if there were no ad.
                override fun onFail(e: ApiException?) {
                    mView?.showMainActivity()
                }

                override fun onSuccess(info: AdInfoBean) {
                    // TextUtils.isEmpty treats a null image name the same as an empty one, so
                    // either counts as no ad.
                    if (!TextUtils.isEmpty(info.imgName)) {
                        mView?.setSplashAd(info)
                    } else {
                        mView?.showMainActivity()
                    }
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    override fun checkMaintenance() {
        api.getCurrentMaintenance()
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<MaintenanceInfoBean>() {
                override fun onFail(e: ApiException?) {
                    // 查询失败不阻塞用户：回退到首页。
                    mView?.navigateToMain()
                }

                override fun onSuccess(info: MaintenanceInfoBean) {
                    // An active maintenance state sends the view to the maintenance page with the
                    // same info; otherwise start-up continues to main.
                    if (MaintenancePresenter.isMaintenanceActive(info)) {
                        mView?.enterMaintenance(info)
                    } else {
                        mView?.navigateToMain()
                    }
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

}
