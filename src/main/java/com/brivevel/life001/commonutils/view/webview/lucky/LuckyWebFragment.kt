/*
 * Hosts a web page in an X5WebView and bridges it to native features. The page calls in through
 * the "JsToNative" object, whose events arrive at the JsEventListener overrides; results go back
 * through NativeToJS or javascript: URLs. Routing arguments set the URL, whether the title bar
 * shows, and includeInfo, which names the extra data (user, position, cityCode) the page receives.
 * That data is appended to the URL at load for "user" and pushed into the page's includeInfo
 * function after the first page finish and again on login. Payment calls go to LuckyPresenter,
 * while scan, dial, share and WeChat auth are started here and return through activity results or
 * listener callbacks.
 */
package com.brivevel.life001.commonutils.view.webview.lucky

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.bean.ShareBean
import com.brivevel.life001.commonutils.bean.UserLoginEvent
import com.brivevel.life001.commonutils.optimization.base.base.CommonBaseFragment
import com.brivevel.life001.commonutils.photo.PictureSelector
import com.brivevel.life001.commonutils.photo.entity.LocalMedia
import com.brivevel.life001.commonutils.theme.CareModeManager
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.LogUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.abcpay.PayABCUtils
import com.brivevel.life001.commonutils.util.ext.visibleOrGone
import com.brivevel.life001.commonutils.util.location.LocationUtils
import com.brivevel.life001.commonutils.util.permission.PermissionUtils
import com.brivevel.life001.commonutils.view.webview.AndroidtoJsBean
import com.brivevel.life001.commonutils.view.webview.JsEventListener
import com.brivevel.life001.commonutils.view.webview.X5WebView
import com.brivevel.life001.commonutils.view.webview.lucky.js.NativeToJS
import com.brivevel.life001.commonutils.wechathelper.WeChatHelper
import com.brivevel.life001.commonutils.wechathelper.listener.OnWeChatAuthListener
import com.brivevel.life001.commonutils.widget.AppSharePop

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/common/lucky/LuckyWebFragment")
class LuckyWebFragment : CommonBaseFragment<LuckyPresenter>(), ILuckyView , X5WebView.OnHtml5Listener,
        X5WebView.OnHtml5Progress, X5WebView.OnHtml5CallPhoneListener, JsEventListener, OnWeChatAuthListener {

    /**
     * Lets a host watch page titles: onReceivedTitle forwards every title, null included, to the
     * listener given to setOnWebLoadListener.
     */
    interface OnWebLoadListener {
        fun onReceivedTitle(title: String?)
    }

    override fun getContentRes(): Int {
        return R.layout.fragment_lucky_web
    }
    override fun injectPresenter() : LuckyPresenter {
        return LuckyPresenter(this)
    }

    private lateinit var tvTitle: TextView
    private lateinit var mBackButton: ImageView
    private lateinit var mWebView : X5WebView

    /**
     * Filled from the fragment arguments by the ARouter injector; a null value is loaded as an
     * empty URL.
     */
    @JvmField
    var mUrl: String? = ""

    @JvmField
    var showTitleBar: Boolean = false

    /**
     * Checked with contains rather than split, so any text holding "user", "position" or
     * "cityCode" switches that item on; for example "user,cityCode" sends the user fields and the
     * city code but no coordinates.
     */
    @JvmField
    var includeInfo = "" //user,position,cityCode

    /**
     * True while include data is still owed to the page. The next onProgressFinish clears it and
     * calls loadInclude, so later page finishes do not push again unless a login event sets it
     * once more.
     */
    private var needLoadInclude = false
    private var mOnWebLoadListener: OnWebLoadListener? = null

    //扫码
    private val intentActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The launcher is registered as a field initializer because the Activity Result API
            // needs registration before the fragment starts; only RESULT_OK results are forwarded
            // to the page.
            val data = result.data
            // A missing intent or extra becomes an empty string, so the page is still told that a
            // scan ended.
            val scanResult = data?.getStringExtra("data") ?: ""
            LogUtils.d("二维码扫描结果："+scanResult)
            NativeToJS(mWebView).scanQrCodeResult(scanResult)
        }
    }

    override fun initVariable() {
        // Copies mUrl, includeInfo and showTitleBar out of the arguments; initView reads all
        // three, so this must run before it.
        ARouter.getInstance().inject(this)
    }

    override fun initView(rootView: View) {
        tvTitle = rootView.findViewById(R.id.toolbar_title)
        mBackButton = rootView.findViewById(R.id.toolbar_back)
        mWebView = rootView.findViewById(R.id.html5_web_view)
        val statusBar = rootView.findViewById<View>(R.id.view_status)
        val titleBar = rootView.findViewById<View>(R.id.cl_title)
        // The status bar spacer and the title bar are both hidden unless showTitleBar is true.
        statusBar.visibleOrGone(showTitleBar)
        titleBar.visibleOrGone(showTitleBar)
        mWebView.apply {
            setOnHtml5Listener(this@LuckyWebFragment)
            setOnHtml5Progress(this@LuckyWebFragment)
            setOnHtml5CallPhoneListener(this@LuckyWebFragment)
            // JS交互
            addJavascriptInterface(AndroidtoJsBean(requireContext()).apply {
                setJsEventListener(this@LuckyWebFragment)
            }, "JsToNative")
        }
        // Steps back only within the page history and does nothing when there is none; after
        // stepping back, the button hides itself if no earlier page remains.
        mBackButton.setOnClickListener {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
                mBackButton.visibility = if (mWebView.canGoBack()) View.VISIBLE else View.INVISIBLE
            }
        }
        // A non-empty includeInfo means the page must receive include data once it finishes
        // loading.
        if (includeInfo.isNotEmpty()) needLoadInclude = true
        var url = mUrl ?: ""
        // Example: "page?x=1" becomes "page?x=1&userId=U&accessToken=T", while a URL without "?"
        // gets "?userId=…" instead; with no user, the token is empty.
        if (includeInfo.contains("user")) {
            //是否包含有其它参数
            url = if (url.contains("?")) {
                "$url&userId=${Data.getUserId()}&accessToken=${Data.getUser()?.accessToken ?: ""}"
            } else {
                "$url?userId=${Data.getUserId()}&accessToken=${Data.getUser()?.accessToken ?: ""}"
            }
        }

        // CareModeManager adds its run mode to the URL; the log shows the original mUrl, not the
        // URL actually loaded.
        val appendedUrl = CareModeManager.appendRunMode(url)
        LogUtils.d(TAG, "开始加载url："+mUrl)
        mWebView.loadUrl(appendedUrl)
    }
    override fun loadData() {
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: UserLoginEvent) {
        // Only logins react here. The flag is set again so the next page finish repeats the push,
        // and loadInclude is also called at once after the cache is cleared; the page itself is
        // not reloaded.
        if (event.isLogin) {
            needLoadInclude = true
            // 确保URL不为空
            val currentUrl = mUrl
            if (currentUrl != null) {
                mWebView.clearCache(true)
                LogUtils.d(TAG, "登录成功，重新加载：${currentUrl}")
                loadInclude()
            }
        }
    }
    override fun onReceivedTitle(title: String?) {
        // A null title leaves the toolbar text unchanged but is still passed to the listener.
        title?.let {
            tvTitle.text = title
        }
        mOnWebLoadListener?.onReceivedTitle(title)
    }
    override fun onProgressStart(url: String?) {
    }
    override fun onProgressFinish(url: String?) {
        // 初始化需要的基础数据
        LogUtils.d(TAG, "界面加载完成，needLoadInclude=$needLoadInclude,isAdded=${isAdded},isDetached=${isDetached}")
        // The push needs an attached fragment because loadInclude calls requireActivity. The flag
        // is cleared first, so this push happens once per setting of the flag.
        if (needLoadInclude && isAdded && !isDetached) {
            LogUtils.d(TAG, "符合条件，初始化include包含数据，includeInfo=${includeInfo}")
            needLoadInclude = false
            loadInclude()
        }
        updateBackButton()
    }
    override fun onProgressError(): Boolean {
        LogUtils.e("X5WebView加载出错")
        return false
    }

    /**
     * Finishes the whole host activity rather than stepping back in the page history.
     */
    override fun onNativeBack() {
        requireActivity().finish()
    }

    override fun lotteryCreateOrder(activityId: String, orderBusinessType: String) {
        mPresenter.createPayOrder(activityId, orderBusinessType)
    }

    override fun shareApp(data: ShareBean) {
        showWechatShareInfo(data)
    }

    override fun toLotteryDetail(couponType: String) {
        // Only these two coupon types navigate, each to a screen flagged need_login; any other
        // value is ignored.
        if (couponType == "COUPON") {
            ARouter.getInstance().build("/mine/OnlineCouponActivity")
                    .withBoolean("need_login", true)
                    .navigation()
        } else if (couponType == "GIFT_COUPON") {
            ARouter.getInstance().build("/mine/OfflineCouponActivity")
                    .withBoolean("need_login", true)
                    .navigation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Picked media, possibly none, are handed back to the web view's file chooser.
            X5WebView.FILE_CHOOSER_RESULT_CODE -> {
                val selectList: List<LocalMedia> =
                    PictureSelector.obtainMultipleResult(data)
                mWebView.setMedia(selectList)
            }
            PayABCUtils.PAY_REQUEST_CODE -> {
                // Payments that do not return RESULT_OK are not reported to the presenter.
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.abcPayResult(data,mWebView)
                }
            }
            REQUEST_CODE_SCAN_ONE -> {
                // A missing SCAN_RESULT_CODE reads as 0, and the scan then reaches the page only
                // if a SCAN_RESULT parcel is present; a null intent matches no branch.
                when (data?.getIntExtra("SCAN_RESULT_CODE", 0)) {
                    0 -> {
                        val scan = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
                        scan?.let {
                            LogUtils.d("二维码扫描结果："+it.originalValue)
                            NativeToJS(mWebView).scanQrCodeResult(it.originalValue)
                        }

                    }
                    // A code of 2 starts the image-access permission check instead of reporting a
                    // scan.
                    2 -> {
                        PermissionUtils.checkImagesAccessPermission(requireActivity(),true){

                        }
                    }
                }
            }
            REQUEST_CODE_CTCC -> {
                // The result code is passed on as is, whether or not it is RESULT_OK.
                mPresenter.energyCtccResult(resultCode)
            }
        }
    }

    override fun getCurrentActivity(): Activity {
        return requireActivity()
    }

    override fun payResult(success: Boolean, paySn: String) {
        mPresenter.wxPayResult(success,paySn,mWebView)
    }

    override fun payEnergyResult(success: Boolean, paySn: String) {
        // The order id comes from the presenter's energyPayOrderId, not from this callback, and is
        // sent to the page together with this paySn.
        val orderId = mPresenter.energyPayOrderId
        NativeToJS(mWebView).payResult(success, orderId,paySn)
    }

    private fun showWechatShareInfo(data: ShareBean) {
        // Taps outside the share popup do not close it.
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .asCustom(AppSharePop(requireContext(), data))
            .show()
    }
    private fun updateBackButton() {
        // 使用WebView历史记录判断是否可以后退
        mBackButton.visibility = if (mWebView.canGoBack()) View.VISIBLE else View.INVISIBLE
    }
    private fun loadInclude() {
        // Location is tried only when includeInfo asks for position. In the callback, denied
        // permission, location being unavailable, a null fix or any error code other than
        // LOCATION_SUCCESS all fall back to loadIncludeData with lat and lng of 0.0, so every
        // branch ends in a push.
        if (includeInfo.contains("position")) {
            PermissionUtils.checkPermission(requireActivity(), true, "位置权限",
                    {
                        if (!it) {
                            loadIncludeData()
                        } else {
                            if(!LocationUtils.canLocate()){
                                loadIncludeData()
                            }else{
                                LocationUtils.location(requireContext()){ bean->
                                    if (bean == null || bean.errorCode != AMapLocation.LOCATION_SUCCESS){
                                        loadIncludeData()
                                    }else{
                                        loadIncludeData(bean.latitude,bean.longitude)
                                    }
                                }
                            }
                        }
                    }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            loadIncludeData()
        }
    }

    /**
     * Joins key=value pairs with & in insertion order: user fields, then lat/lng, then cityCode.
     * Example: includeInfo "user,position" with a failed fix gives
     * "userId=U&accessToken=T&lat=0.0&lng=0.0".
     */
    private fun loadIncludeData(lat: Double = 0.0, lng: Double = 0.0) {
        val params = LinkedHashMap<String,String>()
        if (includeInfo.contains("user")) {
            params["userId"] = Data.getUserId()
            params["accessToken"] = Data.getUser()?.accessToken ?: ""
        }
        if (includeInfo.contains("position")) {
            params["lat"] = lat.toString()
            params["lng"] = lng.toString()
        }
        if (includeInfo.contains("cityCode")) {
            params["cityCode"] = Data.getCityCode()
        }
        val json = params.entries.joinToString("&"){"${it.key}=${it.value}"}
        LogUtils.d(TAG, "includeInfo: ${params.keys}")
        // With no recognised item the string is empty and nothing is sent; runOnUiThread keeps
        // loadUrl on the main thread whichever thread delivered the location result.
        if (json.isNotEmpty()) {
            requireActivity().runOnUiThread(
                {
                    mWebView.loadUrl("javascript:includeInfo(\"$json\")")
                }
            )
        }
    }
    /**
     * The page can request include data itself; this runs loadInclude at once, regardless of
     * needLoadInclude.
     */
    override fun getIncludeInfo() {
        loadInclude()
    }
    /**
     * Exposed so a host can check and step the page history; unlike the toolbar button, goBack
     * here does not update the back button's visibility.
     */
    fun canGoBack(): Boolean {
        return mWebView.canGoBack()
    }

    fun goBack() {
        mWebView.goBack()
    }

    override fun onCallPhone(mobile: String?) {
        // A denied permission shows a warning toast; a failure to start the dial screen is caught
        // and printed.
        RxPermissions(requireActivity())
            .request(Manifest.permission.CALL_PHONE)
            .subscribe{ granted ->
                if (granted) {
                    try {
                        val i = Intent(Intent.ACTION_DIAL, Uri.parse(mobile))
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(i)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ToastUtils.showWarningToast("去设置打开相应权限")
                }
            }
    }
    override fun wechatAuth() {
        // The outcome arrives through the OnWeChatAuthListener callbacks below, each of which
        // sends a result/data map to the page.
        WeChatHelper.getInstance(requireContext()).auth(this)
    }
    override fun createPayOrder(businessId: String, businessType: String, orderBusinessType: String, payType: String, amount: String) {
        mPresenter.createPayOrder(businessId, businessType,orderBusinessType,payType, amount)
    }

    override fun createEnergyPayOrder(orderId: String, payType: String, amount: String) {
        mPresenter.createEnergyPayOrder(orderId, payType, amount)
    }

    override fun scanQrCode() {
        RxPermissions(requireActivity())
            .request(Manifest.permission.CAMERA).subscribe {
                if (it) {
                    // Restricted to QR codes; the result returns to onActivityResult under
                    // REQUEST_CODE_SCAN_ONE, not to intentActivityResultLauncher.
                    val options = HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE)
                        .setViewType(1)
                        .setErrorCheck(true)
                        .setPhotoMode(false)
                        .create()
                    ScanUtil.startScan(
                        requireActivity(),
                        REQUEST_CODE_SCAN_ONE,
                        options,
                    )
                } else {
                    ToastUtils.showWarningToast("请检查是否关闭相机权限！")
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering in onCreate and unregistering in onDestroy limits onEventBus to the
        // fragment's lifetime.
        super.onCreate(savedInstanceState)
        // Register EventBus
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister EventBus
        EventBus.getDefault().unregister(this)
    }

    fun setOnWebLoadListener(listener: OnWebLoadListener) {
        mOnWebLoadListener = listener
    }
    override fun onWeChatAuthLoginStart() {
    }

    override fun onWeChatAuthSuccess(authResp: SendAuth.Resp?) {
        LogUtils.d(TAG, "微信授权成功，code=${authResp?.code},state=${authResp?.state}")
        // On success the page gets the auth code, or an empty string when the response is null.
        NativeToJS(mWebView).wechatAuthResult(mapOf("result" to "success", "data" to (authResp?.code ?: "")))
    }

    override fun onWeChatAuthLoginCancel() {
        // Each failure sends result "fail" with a fixed reason text.
        NativeToJS(mWebView).wechatAuthResult(mapOf("result" to "fail", "data" to "授权取消"))
    }

    override fun onWeChatAuthLoginAuthDenied() {
        NativeToJS(mWebView).wechatAuthResult(mapOf("result" to "fail", "data" to "授权被拒"))
    }

    override fun onWeChatAuthLoginError(errorCode: Int?, errorMessage: String?) {
        // The error code and message are only received here; the page gets the same fixed text for
        // every error.
        NativeToJS(mWebView).wechatAuthResult(mapOf("result" to "fail", "data" to "授权错误"))
    }

    companion object {
        const val TAG = "LuckyWebFragment"
        /**
         * Passed to ScanUtil.startScan and matched again in onActivityResult.
         */
        const val REQUEST_CODE_SCAN_ONE = 101
        const val REQUEST_CODE_CTCC = 1000
    }
}
