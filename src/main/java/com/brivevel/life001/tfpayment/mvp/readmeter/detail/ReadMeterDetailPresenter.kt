/*
 * Talks to tfMineApi for the read-meter detail screen and reports results back through the view
 * interface. Both requests register their subscription via addDisposable, run through
 * RxScheduler.sync, send failures to handleError and forward finished to onLoadFinish.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.tfpayment.bean.response.RecordDetail

class ReadMeterDetailPresenter(view: IReadMeterDetailView) : TfBasePresenter<IReadMeterDetailView>(view) {

    fun getDetailData(id: String) {
        tfMineApi.getReadMeterDetail(Data.getUserId(), id)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<RecordDetail>() {
                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun onSuccess(data: RecordDetail) {
                    // Detail is bound before switching to the content state.
                    mView?.showDetail(data)
                    mView?.showContentState()
                }

                override fun finished(isFinished: Boolean) {
                    mView?.onLoadFinish(isFinished)
                }
            })
    }
    fun allowApply() {
        // Loading is shown first; finished later hands the outcome to onLoadFinish.
        mView?.showLoading("提交中···")
        // The record id is read back from the view, and the call carries an empty third argument
        // and "1" as the fourth; success leads to commitSuccess.
        tfMineApi.approveReadMeter(Data.getUserId(), mView?.getRecordId(),"","1")
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<String>() {
                override fun onFail(e: ApiException?) {
                    handleError(e)
                }
                override fun onSuccess(data: String) {
                    mView?.commitSuccess()
                }
                override fun finished(isFinished: Boolean) {
                    mView?.onLoadFinish(isFinished)
                }
            })
    }

    /**
     * Returns the first user bean in the cached TFUser whose yhbh matches, or null when none does
     * or the list is empty.
     */
    fun getUserBean(yhbh: String): TFUserData.UserBean? {
        Data.getTFUser().userBeans.forEach {
            if (it.yhbh == yhbh) {
                return it
            }
        }
        return null
    }
}
