/*
 * Turns a server-configured service link into an in-app navigation; the link is given as a
 * category code, a target and an optional JSON expandParam string. navigationByServer is the
 * single entry point: it applies the login gate, then dispatches on the category to an ARouter
 * route or a WeChat mini program launch, or, for APP_JUMP, to appJump, which dispatches again on
 * the target code. The helpers getFinalTarget, getIncludeInfo and get95598Target shape web URLs
 * before they are routed. checkEnergyAndNavigate reads the stored account data before it opens the
 * business change page. The class holds no state of its own and is reached through a lazily
 * created singleton.
 */
package com.brivevel.life001.commonutils.util

import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.HomePageSwitch
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.routes.NavigationArriveCallback
import com.brivevel.life001.commonutils.util.nfc.NfcTransfer
import com.brivevel.life001.commonutils.view.common.UrlUtils
import com.brivevel.life001.commonutils.wechathelper.WeChatBaseHelper
import com.brivevel.life001.commonutils.wechathelper.listener.OnWeChatMiniProgramListener
import com.brivevel.life001.commonutils.widget.SelectChargeMethodsDialog
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Routes server-configured service links to the matching page.
 */
class ServerLinkUtils private constructor() {

    interface ServerLinkListener {
        fun clickKBCZ()
    }

    companion object {
        /**
         * The lazy delegate uses the default synchronized mode, so concurrent first calls still
         * create a single instance.
         */
        @JvmStatic
        val instance: ServerLinkUtils by lazy {
            ServerLinkUtils()
        }

        @JvmName("obtainInstance")
        fun getInstance(): ServerLinkUtils = instance
    }

    /**
     * Opens the page for a server-configured service link.
     * Handled categories: WX_XCX, E_PROJECT, E_SERVICE_CATEGORY, H5, O2O_STORE, O2O_PRODUCT,
     * MALL_PRODUCT_CATEGORY, MALL_PRODUCT, WECHAT_CUSTOMER, MALL_STORE, APP_JUMP.
     *
     * @param needLogin "Y" if the link requires a logged-in user
     * @param serviceCategoryCode category of the link
     * @param target target id, url or app page code
     * @param expandParam extra parameters as JSON
     */
    fun navigationByServer(
        needLogin: String?,
        serviceCategoryCode: String?,
        target: String?,
        title: String? = "",
        expandParam: String?,
        serverLinkListener: ServerLinkListener? = null,
        callback: NavigationArriveCallback.ArriveCallback? = null,
    ) {
        // The login gate runs before anything else: a link flagged "Y" opens the login page
        // instead of its target when no user is logged in. The link is not replayed after login,
        // so the user must tap it again.
        if ("Y" == needLogin && !Data.isLogin()) {
            ARouter.getInstance()
                .build("/common/login")
                .navigation()
            return
        }
        // Null and empty category codes both stop here. Unknown non-empty codes fall to the empty
        // else branch, so either way nothing opens.
        if (TextUtils.isEmpty(serviceCategoryCode)) {
            return
        }
        when (serviceCategoryCode) {
            // WeChat mini program
            "WX_XCX" -> {
                // A null expandParam returns from navigationByServer at once, because the mini
                // program id and path come only from this JSON.
                expandParam ?: return
                // Parsing and the launch are wrapped so that malformed JSON or a launch failure is
                // only logged and never reaches the caller.
                try {
                    val json = JSONObject(expandParam!!)
                    // optString yields an empty string for a missing key, so a link without
                    // "userName" still reaches launchMiniProgram with an empty id.
                    val sourceId = json.optString("userName")
                    val path = json.optString("path")

                    // The helper is built on the current top activity, so this branch depends on
                    // some activity being in the foreground.
                    val wxHelper = WeChatBaseHelper(ActivityUtils.getTopActivity())
                    wxHelper.launchMiniProgram(
                        sourceId,
                        path.ifEmpty { null },
                        object : OnWeChatMiniProgramListener {
                            override fun onWeChatMiniProgramSuccess(data: String?) {
                            }
                        })
                } catch (e: Exception) {
                    LogUtils.e(e.message)
                }
            }

            "E_PROJECT" -> {
                ARouter.getInstance()
                    .build("/repair/RepairActivity")
                    .withString("serviceId", target)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            }
            "E_SERVICE_CATEGORY" -> {
                ARouter.getInstance()
                    .build("/repair/SecondServicesActivity")
                    .withString("parentId", target)
                    .withString("title", title)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            }
            "H5" -> {
                // The trimmed target must look like a URL; otherwise the H5 link is ignored
                // without any message.
                if (!RegexUtils.isURL(target?.trim())) return
                // The partner check runs on the untrimmed target, but the trimmed value is what
                // gets forwarded.
                if (target?.contains("https://partner-mall.example")!!) {
                    ARouter.getInstance()
                        .build("/common/piglet/html5") // partner pages use their own web view
                        .withString("url", target.trim())
                        .navigation(
                            ActivityUtils.getTopActivity(),
                            NavigationArriveCallback(callback)
                        )
                } else {
                    // Both helpers parse expandParam without a try block, so malformed JSON makes
                    // them throw JSONException out of navigationByServer. The final URL carries
                    // the "param" entries as query parameters.
                    val final = getFinalTarget(target.trim(), expandParam)
                    val includeInfo = getIncludeInfo(expandParam)

                    // The web page receives the expanded URL and the separate "include" value;
                    // include is an empty string when expandParam lacks it.
                    ARouter.getInstance()
                        .build("/common/lucky/LuckyWebActivity")
                        .withString("target", final)
                        .withString("includeInfo", includeInfo)
                        .navigation(
                            ActivityUtils.getTopActivity(),
                            NavigationArriveCallback(callback)
                        )
                }
            }
            "O2O_STORE" -> {
                // The store id is concatenated as-is into the hash fragment of the O2O web page,
                // so it is not URL-encoded.
                ARouter.getInstance().build("/common/html5")
                    .withBoolean("noTitle", true)
                    .withString(
                        "url", "https://portal.example/h5/o2o/index.html" +
                                "#/store/storeview?userType=ysyapp&storeId=" + target
                    )
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            }
            "O2O_PRODUCT" -> {
                // The product id is sent twice: once inside the page URL and once as its own "id"
                // extra.
                ARouter.getInstance().build("/common/html5")
                    .withBoolean("noTitle", true)
                    .withString(
                        "url", "https://portal.example/h5/o2o/index.html" +
                                "#/goods/goodspreview?userType=ysyapp&id=" + target
                    ).withString(
                        "id", target
                    )
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            }
            "MALL_PRODUCT_CATEGORY" -> {
                // mall product third-level category
                ARouter.getInstance()
                    .build("/mall/classifyProductList")
                    .withString("third_category_id", target)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            }
            "MALL_PRODUCT" -> {
                // mall product detail
                ARouter.getInstance().build("/mall/productDetail")
                    .withString("spuid", target)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            }
            "WECHAT_CUSTOMER" -> {
                // Customer service links go through get95598Target, which adds the user's mobile
                // number for the service-desk host only. A null target becomes an empty string
                // first.
                ARouter.getInstance()
                    .build("/common/lucky/LuckyWebActivity")
                    .withBoolean("noTitle", true)
                    .withString("target", get95598Target(target ?: ""))
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            }
            "MALL_STORE" -> {
                // mall store page
                ARouter.getInstance()
                    .build("/mall/shop")
                    .withString("storeId", target)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            }
            "APP_JUMP" -> {
                // Special cases inside expandParam are checked before the generic target dispatch.
                // Here JSONObject throws on malformed text, and nothing in this branch catches it.
                if (!expandParam.isNullOrEmpty()) {
                    val jsonObject = JSONObject(expandParam)
                    // A COUPON_SALE service name takes precedence over the target code. getString
                    // throws JSONException when "couponProductId" is missing, unlike the opt*
                    // reads elsewhere.
                    if (jsonObject.has("serviceName") && "COUPON_SALE" == jsonObject.optString("serviceName")) {
                        // coupon product
                        ARouter.getInstance()
                            .build("/mall/ProductDetailActivity")
                            .withBoolean("need_login", true)
                            .withString("id", jsonObject.getString("couponProductId"))
                            .navigation(
                                ActivityUtils.getTopActivity(),
                                NavigationArriveCallback(callback)
                            )
                        // Returning here keeps appJump from running a second navigation for the
                        // same tap.
                        return
                    } else if (target == "OTO_SALE" && jsonObject.has("mchId")) {
                        val path = "/TAKEOUTPAGE/SELECT_MERCHANT"
                        ARouter.getInstance().build(path)
                            .withBoolean("need_login", true)
                            .navigation(
                                ActivityUtils.getTopActivity(),
                                NavigationArriveCallback(callback)
                            )
                        // As with the coupon case, this return prevents the generic appJump
                        // dispatch below.
                        return
                    }
                }
                // This is reached when expandParam is empty, or when it matches neither special
                // case.
                appJump(target, title, expandParam, callback)
            }
            else -> {
            }
        }
    }

    /**
     * Adds the user's mobile number to customer service links.
     */
    fun get95598Target(target: String): String {
        // The input is returned unchanged unless it points at the service-desk host.
        var t = target
        // The match is a plain substring test on the whole string, so the host name anywhere in
        // the target qualifies.
        if (target.contains("service-desk.example")) {
            // The mobile number comes from the logged-in user and defaults to an empty string when
            // there is no user or no mobile. The parameter is then still added, with no value.
            t = UrlUtils.addQueryParameter(
                t,
                "mobile",
                Data.getUser()?.userInfo?.mobile ?: ""
            )
        }
        return t
    }

    /**
     * Appends the non-empty entries of the "param" array in expandParam as query parameters.
     *
     * @param targetUrl
     * @param expandParam
     * @return
     */
    @Throws(JSONException::class)
    fun getFinalTarget(targetUrl: String, expandParam: String?): String {
        // The URL is returned untouched when expandParam or the URL is empty, when there is no
        // "param" key, or when "param" is not a JSON array.
        var finalTarget = targetUrl
        if (!expandParam.isNullOrEmpty() && finalTarget.isNotEmpty()) {
            val jsonObject = JSONObject(expandParam)
            if (!jsonObject.has("param")) {
                return finalTarget
            }
            // optJSONArray returns null when "param" holds something other than an array, which
            // also ends the method with the original URL.
            val paramsJsonArray = jsonObject.optJSONArray("param") ?: return finalTarget
            val uriBuilder = Uri.parse(finalTarget).buildUpon()
            val length = paramsJsonArray.length()
            for (i in 0 until length) {
                // Every array element must be a JSON object; getJSONObject throws JSONException
                // otherwise.
                val param = paramsJsonArray.getJSONObject(i)
                val keys = param.keys()
                for (key in keys) {
                    // Keys whose value fails the isNotNullEmpty check are skipped. Non-string
                    // values are appended in their optString text form.
                    if (param.optString(key).isNotNullEmpty()) uriBuilder.appendQueryParameter(
                        key,
                        param.optString(key)
                    )
                }
            }
            // The string is rebuilt only when the parsing path is taken, so an unchanged URL keeps
            // its exact original form.
            finalTarget = uriBuilder.toString()
        }
        return finalTarget
    }

    /**
     * Reads the "include" value from expandParam.
     *
     * @param expandParam
     * @return
     */
    @Throws(JSONException::class)
    fun getIncludeInfo(expandParam: String?): String {
        // An empty or null expandParam yields an empty string, and so does a missing "include"
        // key. Malformed JSON throws instead.
        if (!expandParam.isNullOrEmpty()) {
            val jsonObject = JSONObject(expandParam)
            if (jsonObject.has("include")) {
                return jsonObject.optString("include")
            }
        }
        return ""
    }

    /**
     * Reads the value named [name] from expandParam.
     *
     * @param expandParam
     * @return
     */
    fun getExpandParamString(expandParam: String?, name: String): String {
        // This works like getIncludeInfo but for any key. It has no @Throws annotation, yet
        // JSONObject still throws JSONException on malformed text.
        if (!expandParam.isNullOrEmpty()) {
            val jsonObject = JSONObject(expandParam)
            if (jsonObject.has(name)) {
                return jsonObject.optString(name)
            }
        }
        return ""
    }

    /**
     * Opens a native app page identified by [target].
     *
     * @param target
     * @param expandParam
     */
    private fun appJump(
        target: String?,
        title: String?,
        expandParam: String?,
        callback: NavigationArriveCallback.ArriveCallback? = null,
    ) {
        // Each target code maps to one destination. Unknown codes return without doing anything.
        // The HomePageSwitch events do not navigate directly; they are posted on the default
        // EventBus for a subscriber that switches the home page.
        when (target) {
            "APP_LIFE" -> EventBus.getDefault().post(HomePageSwitch(3))
            "APP_MORE" -> EventBus.getDefault().post(HomePageSwitch(2))
            "ACTIVITY" -> {
                ARouter.getInstance()
                    .build("/mine/ActivitiesActivity")
                    .withBoolean("need_login", true)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            }
            "ONLINE_SERVICE" -> {
                // The chat URL is fixed, and only the link title is forwarded to the web page.
                ARouter.getInstance()
                    .build("/common/html5")
                    .withString(
                        "url",
                        "http://chat16.live800.com/live800/chatClient/chatbox.jsp?companyID=COMPANY_ID&configID=CONFIG_ID&jid=JID"
                    )
                    .withString("title", title)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            } // online customer service
            "TFT_BX" -> {
                ARouter.getInstance()
                    .build("/repair/AllEServicesActivity")
                    .withBoolean("need_login", true)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            } // repair
            "TFT_DZFP" -> {
                // The invoice page is reached through the welcome page via the "RouterAddress"
                // extra. This navigation passes no activity or callback, so the arrive callback is
                // not used here.
                ARouter.getInstance()
                    .build("/tfpayment/WelcomeActivity")
                    .withString(
                        "RouterAddress",
                        "/tfpayment/record/invoice/MakeInvoiceActivity"
                    )
                    .withBoolean("isSelectAccount", false)
                    .withBoolean("need_login", true)
                    .navigation()
            } // electronic invoice
            "TFT_ZDCX" -> {
                ARouter.getInstance()
                    .build("/tfpayment/WelcomeActivity")
                    .withString(
                        "RouterAddress",
                        "/tfpayment/TfZdListActivity"
                    )
                    .withBoolean("isSelectAccount", false)
                    .withBoolean("need_login", true)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            } // bill query
            "TFT_JFJL" -> {
                ARouter.getInstance()
                    .build("/tfpayment/WelcomeActivity")
                    .withString(
                        "RouterAddress",
                        "/tfpayment/PayRecordListActivity"
                    )
                    .withBoolean("isSelectAccount", false)
                    .withBoolean("need_login", true)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    ) // payment records
            }
            "TFT_BGSQ" -> {
                // An empty string means no energy type was given, either because expandParam is
                // missing or because it fails to parse. Parse errors are swallowed so this case
                // always reaches a navigation path.
                var ynlx = ""
                try {
                    if (!expandParam.isNullOrEmpty()) {
                        val jsonObject = JSONObject(expandParam)
                        ynlx = jsonObject.optString("ynlx", "")
                    }
                } catch (e: Exception) {
                }
                // With an energy type, the bound account is checked before the business change
                // page opens; without one, the page opens directly.
                if (ynlx.length > 0) {
                    checkEnergyAndNavigate(ynlx, target, expandParam)
                } else {
                    navigateToBusinessChange(target, expandParam)
                }
            }
            "TFT_HHBD" -> {
                // Like several routes below, this one calls navigation() without the top activity
                // or NavigationArriveCallback, so the caller's callback is never told about it.
                ARouter.getInstance()
                    .build("/tfpayment/QueryAccountActivity")
                    .navigation()
            } // bind account
            "TFT_XZSQ" -> {
                ARouter.getInstance().build("/tfpayment/EnergyApplyActivity").navigation()
            }
            "TFT_HHGL" -> {
                ARouter.getInstance()
                    .build("/tfpayment/TFUserManageActivity")
                    .withBoolean("need_login", true)
                    .navigation()
            } // account management
            "ZX_MODEL" -> {
                EventBus.getDefault().post(HomePageSwitch(1))
            }
            "AGENCY" -> {
                ARouter.getInstance()
                    .build("/tfpayment/BusinessClassifyActivity")
                    .withBoolean("need_login", true)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            }
            "TFT_KBCZ", "XLB_PAYMENT" -> {
                // This code does its own login check because it can be reached from appJump even
                // when the link was not flagged as needing login.
                if (!Data.isLogin()) {
                    ARouter.getInstance().build("/common/login").navigation()
                    return
                }
                // With NFC support, a charge method dialog is shown on the current activity; if no
                // activity is tracked, nothing appears. Without NFC, the charge page opens
                // directly.
                if (NfcTransfer.isSupportNFC()) {
                    val topActivity = ActivityTask.getInstance().currentActivity()
                    topActivity?.let {
                        SelectChargeMethodsDialog(it).show()
                    }
                } else {
                    ARouter.getInstance().build("/nfc/NFCChargeActivity")
                        .withString("rechargeType", "NYB")
                        .withBoolean("need_login", true)
                        .navigation()
                }
            }
            "TFT_JF" -> {
                ARouter.getInstance()
                    .build("/tfpayment/WelcomeActivity")
                    .withString(
                        "RouterAddress",
                        "/tfpayment/EnergyRechargeActivity"
                    )
                    .withBoolean("isSelectAccount", true)
                    .withBoolean("need_login", true)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            }
            "YH_CX" -> {
                // The target code itself is passed as "FROM" so the account query page can tell
                // where it was opened from.
                ARouter.getInstance()
                    .build("/tfpayment/QueryAccountActivity")
                    .withString("FROM", target)
                    .navigation()
            }
            "YK_GH" -> {
                // YK_GH and YK_GM open the same page with the same extras; the page tells them
                // apart by the "target" extra.
                ARouter.getInstance()
                    .build("/tfpayment/BusinessChangeActivity")
                    .withString("title", title)
                    .withString("target", target)
                    .withString("expandParam", expandParam)
                    .navigation()
            }
            "YK_GM" -> {
                ARouter.getInstance()
                    .build("/tfpayment/BusinessChangeActivity")
                    .withString("title", title)
                    .withString("target", target)
                    .withString("expandParam", expandParam)
                    .navigation()
            }
            "YSY_EWX" -> {
                ARouter.getInstance()
                    .build("/repair/EServiceIndexActivity")
                    .navigation()
            }
            "SHARE_INVITE_USER" -> {
                // invite friends
                ARouter.getInstance().build("/common/html5")
                    .withBoolean("noTitle", true)
                    .withString(
                        "url", "https://portal.example/h5/inviteuser/index.html" +
                                "?userId=" + Data.getUserId()
                    ).withBoolean("need_login", true)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            }
            "COUPON_SALE" -> {
                // mall coupons
                ARouter.getInstance().build("/mall/CouponShopActivity")
                    .withBoolean("need_login", true)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            }
            "HEALTHY_HUT" -> {
                ARouter.getInstance().build("/home/HealthyReportActivity")
                    .withBoolean("need_login", true)
                    .navigation(
                        ActivityUtils.getTopActivity(),
                        NavigationArriveCallback(callback)
                    )
            }
            else -> return
        }
    }

    /**
     * Opens the business change page.
     *
     * @param target
     * @param expandParam
     */
    private fun navigateToBusinessChange(target: String?, expandParam: String?) {
        // The target code and the raw expandParam string are forwarded unchanged, and no title is
        // set on this path.
        ARouter.getInstance()
            .build("/tfpayment/BusinessChangeActivity")
            .withString("target", target)
            .withString("expandParam", expandParam)
            .navigation()
    }

    /**
     * Checks that the bound account has the requested energy type before navigating.
     */
    private fun checkEnergyAndNavigate(ynlx: String, target: String?, expandParam: String?) {
        // The account checked is the one currently switched to; its number comes from getYHBH.
        val currentUser = Data.getSwitchedTFUserBean()
        val userCode = currentUser?.getYHBH()

        // A null or empty account number means no account is bound, so the user is sent to account
        // binding instead of the business page.
        if (userCode.isNullOrEmpty()) {
            // no account bound
            val topActivity = ActivityUtils.getTopActivity()
                ?: ActivityTask.getInstance().currentActivity()
            // The dialog is shown only on a live activity. If neither lookup finds one, or it is
            // finishing or destroyed, the binding page opens without a prompt.
            if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                DialogUtil.createConfirmDialog(
                    topActivity,
                    "您未绑定户号，请先绑定户号！",
                    "去绑定"
                ) { ARouter.getInstance().build("/tfpayment/QueryAccountActivity").navigation() }.show()
                // The return keeps the user on the dialog; the binding page opens only from the
                // dialog's confirm action.
                return
            }
            ARouter.getInstance().build("/tfpayment/QueryAccountActivity").navigation()
            return
        }

        // A missing stored record for the account lets the business change page open without the
        // energy type check.
        val userRecord = Data.getTFUserRecord(userCode)
        if (userRecord != null) {
            val ynlxModelList = userRecord.getYnlxModelList()
            // The check passes when any energy type entry of the account equals ynlx exactly. A
            // null list counts as no match.
            val hasStatus =
                ynlxModelList?.any { it.getYnlx() == ynlx } ?: false

            // For example, ynlx "G" with an account that lists only "E" fails here and falls to
            // the toast branch.
            if (hasStatus) {
                navigateToBusinessChange(target, expandParam)
            } else {
                // the account lacks this energy type
                val businessName = when (ynlx) {
                    "E" -> "用电"
                    "G" -> "燃气"
                    "W" -> "供水"
                    "H" -> "供暖"
                    else -> "该"
                }
                // The toast names the business for the known codes E, G, W and H; any other code
                // uses a generic word. No navigation happens in this branch.
                ToastUtils.showShortToast("未开通${businessName}业务")
            }
        } else {
            navigateToBusinessChange(target, expandParam)
        }
    }
}
