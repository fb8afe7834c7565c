/*
 * Drives the main screen by calling the shared commonApi and homeApi services and sending the
 * results to the view or to the Data store. Most requests register their Disposable through
 * addDisposable. autoLogin uses RxScheduler.autoDispose instead, and every request applies
 * RxScheduler.sync. initAppData is the startup entry: it fetches the user, auto-logs in, refreshes
 * the TF user list and hands SDK setup to PrivacyConsentManager as deferred blocks. Service tabs
 * are shown from an MMKV cache first and then refreshed from the network. A coupon check can fall
 * through to a dialog ad that is capped per day.
 */
package com.brivevel.life001.mvp.main

import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import com.google.gson.Gson
import com.torroria.rxpanda.RxHttp
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.tencent.bugly.crashreport.CrashReport
import com.brivevel.life001.base.AppBasePresenter
import com.brivevel.life001.commonutils.bean.AdInfoBean
import com.brivevel.life001.commonutils.bean.JPushBean
import com.brivevel.life001.commonutils.bean.OpenCity
import com.brivevel.life001.commonutils.bean.TFUserListBean
import com.brivevel.life001.commonutils.bean.User
import com.brivevel.life001.commonutils.bean.UserCoupon
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.api.CommApiService
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.privacy.PrivacyConsentManager
import com.brivevel.life001.commonutils.util.ContextUtils
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.GsonUtil
import com.brivevel.life001.commonutils.util.JPushClickEventUtil
import com.brivevel.life001.commonutils.util.MMKVUtils
import com.brivevel.life001.commonutils.util.RootCheck
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.commonutils.util.X5InitUtils
import com.brivevel.life001.commonutils.util.location.LocationUtils
import com.brivevel.life001.commonutils.view.webview.O2oWebViewUtils
import com.brivevel.life001.commonutils.wechathelper.WeChatHelper
import com.brivevel.life001.home.bean.HomeTabData
import com.brivevel.life001.home.mvp.home.HomePrefetcher
import io.reactivex.disposables.Disposable
import me.leolin.shortcutbadger.ShortcutBadger

class MainPresenter  (
    view: MainContract.View
) :
    AppBasePresenter<MainContract.View>(view) ,MainContract.Presenter {





    /**
     * Skips the request when no user id is stored. A non-empty coupon list goes to the view. An
     * empty list asks for the dialog ad only when checkAd is set, while a failed request asks for
     * it whatever checkAd is.
     */
    override fun getNewUserCoupon(checkAd: Boolean) {
        if (TextUtils.isEmpty(Data.getUserId())) {
            return
        }
        // The same stored user id is passed as both arguments of fullReturnGiftCoupon.
        commonApi.fullReturnGiftCoupon(Data.getUserId(), Data.getUserId()).doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<ArrayList<UserCoupon>>() {
                override fun finished(success: Boolean) {
                }

                override fun onSuccess(userCoupons: ArrayList<UserCoupon>) {
                    if (userCoupons.isNotEmpty()) {
                        mView?.showUserCoupon(userCoupons)
                    } else {
                        if (checkAd) {
                            getDialogAd()
                        }
                    }

                }

                override fun onFail(e: ApiException?) {
                    e?.printStackTrace()
                    getDialogAd()
                }
            })
    }

    /**
     * Malformed JSON is caught and logged, which leaves jPushBean null, and ClickEvent is still
     * called with that null value.
     */
    override fun parseJPushData(extras: String) {
        var jPushBean: JPushBean? = null

        try {
            jPushBean = Gson().fromJson(extras, JPushBean::class.java)
        } catch (e: Exception) {

            e.printStackTrace()
        }

        JPushClickEventUtil.getInstance().ClickEvent(jPushBean)
    }

    /**
     * Only logged-in users are queried. This call builds its own Retrofit service with 60-second
     * connect and read timeouts rather than using commonApi, and it hands failures to handleError.
     */
    override fun updateTFUser() {
        if (Data.isLogin()) {
            RxHttp.retrofit()
                .connectTimeout(60000L)
                .readTimeout(60000L).create(CommApiService::class.java)
                .getTFUserInfo(Data.getUserId())
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<ArrayList<TFUserListBean>>() {
                    override fun finished(success: Boolean) {
                    }

                    override fun onSuccess(tfUserListBeans: ArrayList<TFUserListBean>) {
                        Data.constructSetTFUser(tfUserListBeans)
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }
                })
        }
    }


    /**
     * Cached tabs are shown at once when present. If HomePrefetcher.consumeFresh("tab") returns
     * true, the network is skipped unless there is no cache. Otherwise a request runs with the
     * cached JSON so the view is redrawn only when the server data differs.
     */
    override fun getMainServiceTab() {
        val cached = loadMainServiceTabCache()
        // The cache is serialized here so that requestMainServiceTab compares JSON strings rather
        // than objects.
        val cachedJson = cached?.let { GsonUtil.toJson(it) }

        if (cached != null) {
            mView?.setMainServiceTab(cached)
        }

        if (HomePrefetcher.consumeFresh("tab")) {
            if (cached == null) {
                // Passing null means any success updates the view and a failure shows the load
                // error.
                requestMainServiceTab(null)
            }
            return
        }

        requestMainServiceTab(cachedJson)
    }

    /**
     * A null cachedJson means no tabs were shown yet. In that case success always updates the view
     * and failure shows the error state. With a cache, failure stays silent and the cached tabs
     * remain on screen.
     */
    private fun requestMainServiceTab(cachedJson: String?) {
        homeApi.mainServiceTab().doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<HomeTabData>() {
                override fun finished(success: Boolean) {
                    mView?.onLoadFinish(success)
                }

                override fun onSuccess(tabData: HomeTabData) {
                    // The cache is rewritten on every success, even when the data is unchanged,
                    // before the comparison below.
                    saveMainServiceTabCache(tabData)
                    val newJson = GsonUtil.toJson(tabData)
                    // Example: when the cached and new data serialize to the same JSON,
                    // setMainServiceTab is not called a second time.
                    if (cachedJson == null || newJson != cachedJson) {
                        mView?.setMainServiceTab(tabData)
                    }
                }

                override fun onFail(e: ApiException?) {
                    e?.printStackTrace()
                    if (cachedJson == null) {
                        mView?.showMainLoadError()
                    }
                }
            })
    }

    /**
     * Saving and loading share the MMKV key main_service_tab_data, so a change to one key has to
     * be made to the other as well.
     */
    protected fun saveMainServiceTabCache(data: HomeTabData) {
        MMKVUtils.putObject("main_service_tab_data", data)
    }

    /**
     * getMainServiceTab treats a null result as having no cache.
     */
    private fun loadMainServiceTabCache(): HomeTabData? {
        return MMKVUtils.getObject("main_service_tab_data", HomeTabData::class.java)
    }

    /**
     * Sends the autoLogin call for a stored user id and ignores the outcome in all three
     * callbacks.
     */
    override fun autoLogin() {
        if (TextUtils.isEmpty(Data.getUserId())) {
            return
        }
        commonApi.autoLogin(Data.getUserId())
            .compose(RxScheduler.autoDispose())
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<String>() {
                override fun finished(success: Boolean) {
                }

                override fun onSuccess(result: String) {
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    /**
     * getUserInfo and autoLogin run outside any try block. The later steps are split across three
     * try blocks, so an exception is logged and skips only the rest of its own block; updateTFUser
     * and the later registrations still run.
     */
    override fun initAppData() {
        getUserInfo()
        autoLogin()
        // 隐私协议同意后才初始化 Bugly 崩溃上报
        try {
            // Crash reporting is not started here but registered as a deferred block with
            // PrivacyConsentManager.
            PrivacyConsentManager.registerDeferredInit {
                CrashReport.initCrashReport(ContextUtils.getContext().applicationContext, "YOUR_BUGLY_APP_ID", false)
            }

            checkRoot()

            // Clears the stored push count and the launcher badge count together.
            Utils.getSpUtils().remove("jpush_number")

            ShortcutBadger.removeCount(ContextUtils.getContext().applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        updateTFUser()

        try {
            // X5 内核初始化延后到隐私同意之后
            PrivacyConsentManager.registerDeferredInit {
                X5InitUtils.initX5(ContextUtils.getContext().applicationContext)
            }
            PrivacyConsentManager.registerDeferredInit {
                O2oWebViewUtils.preLoad()
            }
            PrivacyConsentManager.registerDeferredInit {
                WeChatHelper.getInstance(ContextUtils.getContext().applicationContext).init(false)
            }
            // Tracker 分析 SDK 在隐私同意后初始化
            PrivacyConsentManager.registerDeferredInit {
                Utils.initTracker()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // 隐私同意后更新 LocationUtils 的隐私状态
            PrivacyConsentManager.registerDeferredInit {
                LocationUtils.updatePrivacy(ContextUtils.getContext().applicationContext)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only warns with a toast on a rooted device; startup goes on.
     */
    private fun checkRoot() {
        if (RootCheck.isRoot()) {
            ToastUtils.showWarningToast("此手机具有root权限，请关闭！")

        }
    }

    private fun isNumeric(str: String): Boolean {
        var i = str.length - 1
        while (i >= 0) {
            if (!Character.isDigit(str[i])) {
                return false
            }
            i--
        }
        return true
    }

    /**
     * Returns early when not logged in. On success the user is passed to Data.updateUser with
     * true, and failures are ignored.
     */
    override fun getUserInfo() {
        if(!Data.isLogin()){
            return
        }
        commonApi.getUserInfo(Data.getUserId()).doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync()).subscribe(object : AppCallBack<User>() {
                override fun finished(success: Boolean) {
                }

                override fun onSuccess(user: User) {
                    Data.updateUser(user, true)
                }

                override fun onFail(e: ApiException?) {

                }

            })
    }



    /**
     * 跳转到设置界面
     */
    fun goToSet() {
        // Opens the system settings screen from whichever activity ActivityTask reports as
        // current.
        val intent = Intent(Settings.ACTION_SETTINGS)
        val activity = ActivityTask.getInstance().currentActivity()
        activity.startActivity(intent)
    }

    /**
     * Caps the screen ad at three shows per day, using the TODAY and SHOW_COUNT entries in shared
     * preferences. When the stored day differs from DateUtil.getStringNow, the count is cleared
     * and the new day is saved. Example: with SHOW_COUNT at 2, a valid ad is shown and the count
     * becomes 3, so later calls that day return before any request.
     */
    fun getDialogAd() {
        val today: String = Utils.getSpUtils().getString("TODAY", "")
        val nowTime: String = DateUtil.getStringNow()
        //如果不是同一天
        if (today != nowTime) {
            Utils.getSpUtils().remove("SHOW_COUNT")
            Utils.getSpUtils().put("TODAY", nowTime)
        }
        var count: Int = Utils.getSpUtils().getInt("SHOW_COUNT", 0)
        if (count >= 3) {
            return
        }
        commonApi.getAdInfo(Data.getUserId(), "SCREEN_AD")
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<AdInfoBean>() {
                override fun finished(success: Boolean) {

                }

                override fun onSuccess(adData: AdInfoBean) {
                    // Only ads with both an id and an image name are shown and counted; a response
                    // missing either leaves the count unchanged.
                    if (!TextUtils.isEmpty(adData.id) && !TextUtils.isEmpty(adData.imgName)) {
                        mView?.showDialogAd(adData)
                        ++count
                        Utils.getSpUtils().put("SHOW_COUNT", count)
                    }

                }

                override fun onFail(e: ApiException?) {

                }

            })
    }


    /**
     * Fetches the open cities through homeApi.city and saves them with Data.saveOpenCity. Failures
     * are ignored, and no view callback runs.
     */
    fun getCityList() {
        homeApi.city
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<OpenCity>>() {
                override fun finished(success: Boolean) {

                }

                override fun onSuccess(data: List<OpenCity>) {
                    Data.saveOpenCity(data)
                }

                override fun onFail(e: ApiException?) {

                }

            })
    }


}
