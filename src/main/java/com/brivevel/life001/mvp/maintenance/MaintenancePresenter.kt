/*
 * Fetches the server's current maintenance record and judges it active from its id, its title and
 * its start and end times. Instance polling requests the record at once and then every
 * POLL_INTERVAL_MS. Active records go to showContent and inactive ones to exitMaintenance. The
 * companion's checkOnAppForeground makes a single request from any Activity and opens
 * MaintenanceActivity when maintenance is active. A process-wide flag lets only one of these
 * checks be in flight at a time.
 */
package com.brivevel.life001.mvp.maintenance

import android.app.Activity
import android.text.TextUtils

import com.torroria.rxpanda.RxHttp
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.AppBasePresenter
import com.brivevel.life001.commonutils.bean.MaintenanceInfoBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.api.CommApiService

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * MaintenancePresenter 维护公告页 presenter。
 *
 * 功能点：
 * - POLL_INTERVAL_MS：60秒轮询间隔
 * - startPolling：Rx 定时轮询，活跃时 showContent，结束时 exitMaintenance
 * - stopPolling：停止轮询
 * - checkOnAppForeground(activity)：前台检查，维护进行中则打开维护页
 *   foregroundChecking 防重入（AtomicBoolean compareAndSet）
 *   成功后再次 isMaintenanceActive，通过 activity.isFinishing/isDestroyed 检查后再跳
 */
class MaintenancePresenter(view: MaintenanceContract.View) :
    AppBasePresenter<MaintenanceContract.View>(view), MaintenanceContract.Presenter {

    private val api: CommApiService =
        RxHttp.retrofit().connectTimeout(5000).create(CommApiService::class.java)

    /**
     * Kept so that stopPolling can end only the timer.
     */
    private var pollingDisposable: Disposable? = null

    override fun startPolling() {
        // Disposing first means repeated onResume calls leave at most one timer running.
        stopPolling()
        Observable.interval(0, POLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
            .doOnSubscribe { disposable ->
                addDisposable(disposable)
                pollingDisposable = disposable
            }
            .observeOn(Schedulers.io())
            .flatMap {
                // A failed request becomes an empty stream. That tick is skipped instead of ending
                // the interval, and the next tick tries again.
                api.currentMaintenance
                    .onErrorResumeNext(Observable.empty<MaintenanceInfoBean>())
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<MaintenanceInfoBean>() {
                override fun onSuccess(bean: MaintenanceInfoBean) {
                    // Any record that fails isMaintenanceActive, including one with no id, counts
                    // as the end of maintenance.
                    if (isMaintenanceActive(bean)) mView?.showContent(bean) else mView?.exitMaintenance()
                }

                override fun finished(success: Boolean) {}

                override fun onFail(e: ApiException?) {}
            })
    }

    override fun stopPolling() {
        pollingDisposable?.dispose()
        pollingDisposable = null
    }

    companion object {

        private const val TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
        private val foregroundChecking = AtomicBoolean(false)

        const val POLL_INTERVAL_MS = 60_000L // 60 秒轮询

        /** 查询当前维护信息，维护进行中且页面仍可用时打开维护页 */
        fun checkOnAppForeground(activity: Activity) {
            // The flag lives in the companion, so it covers every Activity that calls this. It is
            // cleared in onSuccess and onFail.
            if (!foregroundChecking.compareAndSet(false, true)) return
            val api = RxHttp.retrofit().connectTimeout(5000).create(CommApiService::class.java)
            api.currentMaintenance
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<MaintenanceInfoBean>() {
                    override fun onSuccess(bean: MaintenanceInfoBean) {
                        foregroundChecking.set(false)
                        if (isMaintenanceActive(bean)) {
                            // The response comes back later, so the Activity may have started
                            // finishing by then. In that case no page is opened.
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                MaintenanceActivity.start(activity, bean)
                            }
                        }
                    }

                    override fun finished(success: Boolean) {}

                    override fun onFail(e: ApiException?) {
                        foregroundChecking.set(false)
                    }
                })
        }

        fun isMaintenanceActive(bean: MaintenanceInfoBean?): Boolean {
            // With no id or an empty title, the record is never active, whatever its times.
            if (bean == null || bean.id == null || TextUtils.isEmpty(bean.title)) return false
            val now = System.currentTimeMillis()
            val startTime = parseTime(bean.startTime)
            val endTime = parseTime(bean.endTime)
            // Unset or unparseable times are open bounds. With no start and an end one minute
            // ahead, the result is true. With an end one minute behind now, it is false.
            if (startTime != null && now < startTime) return false
            return endTime == null || now <= endTime
        }
        private fun parseTime(text: String?): Long? {
            if (TextUtils.isEmpty(text)) return null
            return try {
                // A new formatter is made on each call, so no SimpleDateFormat instance is shared.
                // The formatter parses in the default time zone.
                SimpleDateFormat(TIME_PATTERN, Locale.CHINA).parse(text!!)?.time
            } catch (_: ParseException) {
                null
            }
        }
    }
}
