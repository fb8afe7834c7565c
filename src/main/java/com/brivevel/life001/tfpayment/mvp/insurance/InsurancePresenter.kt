/*
 * Sends two requests through tfMineApi, each keyed by the current user id. Each subscription is
 * registered with addDisposable when it is subscribed and scheduled through RxScheduler.sync.
 * genSign posts the ID, name and mobile and passes the returned string to the view, which opens
 * the SDK. identity posts the real name and ID card and asks the view to close from its finished
 * callback.
 */
package com.brivevel.life001.tfpayment.mvp.insurance

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter

import java.util.HashMap

class InsurancePresenter(view: InsuranceContract.View) : TfPaymentBasePresenter<InsuranceContract.View>(view), InsuranceContract.Presenter {
    override fun identity(trueName: String, idCard: String) {
        val map = HashMap<String, Any>()
        map["trueName"] = trueName
        map["idCard"] = idCard
        // The map keys trueName and idCard are the request field names for identity.
        tfMineApi.identity(Data.getUserId(), map)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<String>() {
                    override fun onFail(e: ApiException?) {
                        ToastUtils.showErrorToast(e?.message)
                    }

                    override fun onSuccess(data: String?) {
                    }

                    // Closing is tied to finished rather than onSuccess, whose body is empty. A
                    // failure shows an error toast first.
                    override fun finished(isFinish: Boolean) {
                        mView?.closeActivity()
                    }
                })
    }

    override fun genSign(card_no: String, name: String) {
        val map = HashMap<String, Any>()
        // aac002 carries the ID number and aac003 the name. The other fields are sent as empty
        // strings.
        map["aac002"] = card_no
        map["aac003"] = name
        map["deviceId"] = ""
        // toString on a nullable gives the text "null" when there is no user or mobile, so the
        // field is never empty in that case.
        map["aac067"] = Data.getUser()?.userInfo?.mobile.toString()
        map["aab301"] = ""
        map["signNo"] = ""
        map["isIndep"] = ""
        tfMineApi.getSign(Data.getUserId(), map)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<String>() {
                    override fun onFail(e: ApiException?) {
                        if (e != null) {
                            // Codes 18801 and 18802 only show the content state. All other errors
                            // go to handleError, and a null exception is dropped.
                            if (e.code.toLong() == 18801L || e.code.toLong() == 18802L) {
                                mView?.showContentState()
                            } else
                                handleError(e)
                        }
                    }

                    override fun onSuccess(data: String) {
                        // The raw string is forwarded unchanged and becomes the query string of
                        // the SDK URL.
                        mView?.toInsuranceSdk(data)
                    }

                    override fun finished(isFinish: Boolean) {

                    }
                })
    }
}
