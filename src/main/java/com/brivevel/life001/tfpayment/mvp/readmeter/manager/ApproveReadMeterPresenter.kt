/*
 * Loads the meter readers for the current user id and hands them to the view through showReaders.
 * The subscription is added with addDisposable when it starts, so the base presenter can dispose
 * of it. Failures go to handleError.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.manager

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.tfpayment.bean.response.MeterReader

/**
 * Description 审批抄表的首页
 */
class ApproveReadMeterPresenter(view: IApproveReadMeterView) : TfBasePresenter<IApproveReadMeterView>(view) {

    /**
     * 获取抄表员列表
     */
    fun getReaders() {
        // The user id comes from Data at call time, not from the view.
        tfMineApi.getMeterReaders(Data.getUserId())
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<MeterReader>>() {
                override fun onSuccess(readers: List<MeterReader>) {
                    // The safe call skips delivery when no view is attached.
                    mView?.showReaders(readers)
                }

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                // No cleanup or loading state is tied to completion.
                override fun finished(isFinished: Boolean) {
                }

            })
    }

}
