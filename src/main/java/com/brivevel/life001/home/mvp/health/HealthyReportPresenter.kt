/*
 * Fetches one health report's items by id and hands the view a HealthyReportBean built from them
 * plus a name map read from a bundled text asset, or null with a failure flag.
 */
package com.brivevel.life001.home.mvp.health

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.home.base.HomeBasePresenter
import com.brivevel.life001.home.bean.HealthyItemBean
import com.brivevel.life001.home.bean.HealthyReportBean
import java.io.InputStreamReader

class HealthyReportPresenter(view: HealthyReportContract.IView)
    : HomeBasePresenter<HealthyReportContract.IView>(view)
        , HealthyReportContract.IPresenter {


    override fun getHealthyReport(id: String) {
        // doOnSubscribe hands the subscription to the base presenter's addDisposable; mView is
        // used through ?. so a missing view gets no callback.
        homeApi.getHealthyReport(id)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<HealthyItemBean>>() {
                    override fun onFail(e: ApiException?) {
                        mView?.onHealthyReportLoaded(null, false)
                    }

                    override fun onSuccess(dataList: List<HealthyItemBean>) {
                        mView?.onHealthyReportLoaded(HealthyReportBean(dataList, getHealthyNameMap()), true)
                    }

                    override fun finished(isFinished: Boolean) {
                    }
                })
    }

    /**
     * Each line is split on '='; lines without one are skipped, a later duplicate key replaces the
     * earlier value, and text after a second '=' is dropped, so 'a=b=c' maps a to b. The asset is
     * read again on every success.
     */
    private fun getHealthyNameMap(): HashMap<String, String> {
        val open = Utils.getContext().assets.open("health_reportParms.txt")
        val hashMap = HashMap<String, String>()
        val inputStreamReader = InputStreamReader(open)
        inputStreamReader.forEachLine {
            val list = it.split("=")
            if (list.size > 1) {
                hashMap[list[0]] = list[1]
            }
        }
        open.close()
        return hashMap
    }
}
