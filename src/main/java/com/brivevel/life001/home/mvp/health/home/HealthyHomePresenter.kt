/*
 * Loads the family members of the current user for the health report screen. It first calls
 * showLoading on the view, then requests the member list by the stored user id and passes the
 * result to setFamilyMember. The subscription is registered through addDisposable as soon as it
 * starts, and the finished callback hides loading again.
 */
package com.brivevel.life001.home.mvp.health.home

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.home.base.HomeBasePresenter
import com.brivevel.life001.home.bean.HealthyFamilyMember
import com.brivevel.life001.home.mvp.health.HealthyReportContract

class HealthyHomePresenter(view: HealthyReportContract.IReportView) :
    HomeBasePresenter<HealthyReportContract.IReportView>(view) {

    fun getHealthyFamilyMember() {
        mView?.showLoading()
        homeApi.getHealthyFamilyMember(Data.getUserId()).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(
                object : AppCallBack<List<HealthyFamilyMember>>() {
                    override fun onSuccess(memberList: List<HealthyFamilyMember>) {
                        mView?.setFamilyMember(memberList)
                    }

                    // On error the message is shown as a toast and the view is told through
                    // getMemberFail, which makes the activity close itself.
                    override fun onFail(e: ApiException?) {
                        ToastUtils.showErrorToast(e?.message)
                        mView?.getMemberFail()

                    }

                    override fun finished(isFinished: Boolean) {
                        mView?.hideLoading()
                    }
                }
            )
    }


}
