/*
 * Fills the handler fields on each apply body from the view and the current user, submits the
 * whole list in one request, and sorts the per-item results into success or failure. A response
 * counts as success only if every item passed. Otherwise the last non-empty ycxx goes to the
 * view's applyFail. Loading is shown before the request and hidden in finished.
 */
package com.brivevel.life001.tfpayment.mvp.energyapply.steps.third

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.EnergyOrderData
import com.brivevel.life001.tfpayment.bean.post.EnergyApplyBody
import com.brivevel.life001.tfpayment.bean.response.EnergyBusinessResponse

import java.util.ArrayList

/**
 * 能源报装省地市一体化
 */
class EnergyApply3Presenter(view: EnergyApply3View) : TfPaymentBasePresenter<EnergyApply3View>(view) {

    /**
     * Mutates the passed objects in place, so the fragment's bodyData carries these values
     * afterwards as well.
     */
    fun applyNew(data: MutableList<EnergyApplyBody>) {
        mView?.showLoading()
        data.forEach {
            it?.jbrdh = Data.getUser()?.userInfo?.mobile
            // Sends the card type's DMBM code rather than its title; it is null if no type was
            // picked.
            it?.zjlx = mView?.getCardType()?.DMBM
            it?.lxr = mView?.getOperator()
            it?.zjhm = mView?.getCardNumber()
        }
        tfMineApi.applyNewEnergy(Data.getUserId(), data)
            .compose(RxScheduler.sync())
            .doOnSubscribe(this::addDisposable)
            .subscribe(object : AppCallBack<ArrayList<EnergyBusinessResponse>>() {
                override fun onSuccess(data: ArrayList<EnergyBusinessResponse>) {
                    //接口返回添加相关提示
                    val result = data
                    // Keeps only the ycxx of the last failing item that has one; later failures
                    // overwrite earlier ones.
                    var errMsg: String? = null
                    var failed = false
                    val applyResult = ArrayList<EnergyOrderData>()
                    result.forEach {
                        // Only items with jszt "0" and no ycxx are collected; any other item
                        // marks the submission failed and copies a non-empty ycxx into errMsg.
                        if (it.jszt == "0") {
                            if (it.ycxx.isNullOrEmpty()) {
                                applyResult.add(EnergyOrderData(it.ywzl, it.ywgdh))
                                return@forEach
                            }
                        }
                        failed = true
                        if (!it.ycxx.isNullOrEmpty()) errMsg = it.ycxx
                    }
                    // An empty response list leaves failed false and reports success with no
                    // orders.
                    if (!failed) {
                        mView?.applySuccess(applyResult)
                    } else {
                        // Reuses onFail so that server errors and item failures both reach
                        // applyFail. errMsg stays null when no failing item had a ycxx, for
                        // example a single item with jszt "1" and an empty ycxx.
                        onFail(ApiException(-1, errMsg, ""))
                    }
                }

                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }

                override fun onFail(e: ApiException?) {
                    mView?.applyFail(e?.message)
                }

            })
    }

}
