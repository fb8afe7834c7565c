package com.brivevel.life001.tfpayment

import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivevel.life001.AppTest
import com.brivevel.life001.commonutils.bean.User
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.tfpayment.mvp.energyrecharge.EnergyRechargeActivity
import com.brivevel.life001.tfpayment.ui.SwitchUserActivity
import com.google.gson.Gson
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.TfpaymentServer

/**
 * Base of the energy-payment tests: a signed-in user whose mobile owns the stand-in's accounts
 * 1000000001 and 1000000002, and screens opened by their routes as the program's callers open
 * them (home cards, server links and menus build these routes).
 */
abstract class TfpaymentTest : AppTest() {

    protected lateinit var tf: TfpaymentServer

    /** The signed-in user: a new one per test, as the stand-in keeps its state for the run. */
    protected val userId = "tf-user-" + System.nanoTime()

    /** A mobile of the user's own, for tests that bind coupons: the server finds the coupons' owner by the mobile the app sends. */
    protected val ownMobile = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    @Before
    fun energyServer() {
        tf = StandInServer.get().part(TfpaymentServer::class.java)
    }

    /** Signs the user in as the login screen leaves it: the user stored and the login flag set. */
    protected fun signIn(mobile: String = "13800000001") {
        val user = mapOf(
            "accessToken" to "token-$userId",
            "userInfo" to mapOf("userId" to userId, "mobile" to mobile, "nickName" to "张三")
        )
        comm.users[userId] = user.toMutableMap()
        Data.updateUserData(Gson().fromJson(Gson().toJson(user), User::class.java))
    }

    /** Starts the program from the launcher as a returning user does, up to the main screen (location declined). */
    protected fun startApp() {
        toMain()
    }

    /** Waits until a text shown on the top screen (or its dialog) satisfies [test]. */
    protected fun waitText(timeoutMs: Long = 15_000, test: (String) -> Boolean): Boolean =
        host.runUntil(timeoutMs) { (host.texts() + host.dialogTexts()).any(test) }

    /** Taps a service link of the home screen (its cards and menus carry these codes). */
    protected fun link(code: String) {
        ServerLinkUtils.getInstance().navigationByServer("Y", "APP_JUMP", code, "", "")
    }

    /** Picks the account [yhbh] on the account list the links open, and confirms it. */
    protected fun pickAccount(yhbh: String) {
        host.waitFor(SwitchUserActivity::class.java)
        check(waitText { it.contains(yhbh) })
        tap(host.texts().first { it.contains(yhbh) })
        host.click("确认")
    }

    /** The energy home of [yhbh], reached through the home card "电费缴费" (TFT_JF). */
    protected fun energyHome(yhbh: String): EnergyRechargeActivity {
        link("TFT_JF")
        pickAccount(yhbh)
        return host.waitFor(EnergyRechargeActivity::class.java)
    }

    /** Started with the user's [accounts] bound, on the energy home of the first. */
    protected fun startedAtHome(vararg accounts: String): EnergyRechargeActivity {
        tf.bindAccounts(userId, *accounts)
        startApp()
        return energyHome(accounts[0])
    }

    /** Started with the user's [accounts] bound, the home screen's link [code] tapped: the screen it opens. */
    protected fun <T : Activity> linked(code: String, screen: Class<T>, vararg accounts: String): T {
        if (accounts.isNotEmpty()) tf.bindAccounts(userId, *accounts)
        startApp()
        link(code)
        return host.waitFor(screen)
    }

    /** Taps row [index] of the list [listId] once it shows. */
    protected fun tapRow(listId: Int, index: Int = 0) {
        check(host.runUntil { host.top!!.findViewById<RecyclerView>(listId).childCount > index }) {
            val list = host.top!!.findViewById<RecyclerView>(listId)
            "the list stays empty (${list.adapter?.itemCount} items, shown ${list.isShown}); texts: ${host.texts()}"
        }
        host.top!!.findViewById<RecyclerView>(listId).getChildAt(index).performClick()
        host.run(300)
    }

    /** WeChat on the phone, signed as WeChat and of a version that pays. */
    protected fun weChatInstalled() {
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply {
                    putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.PAY_SUPPORTED_SDK_INT)
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI")
                }
            }
        })
    }

    /** Taps [pay] (or its nearest parent that takes taps): the pay request the app hands WeChat, whose screen is not opened here. */
    protected fun payWithWeChat(pay: View): PayReq {
        var view = pay
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        // the requests before it run one after another
        val end = System.currentTimeMillis() + 15_000
        while (shadowOf(host.top).peekNextStartedActivityForResult() == null && System.currentTimeMillis() < end) host.awaitAnswers(launching = false)
        val started = shadowOf(host.top).nextStartedActivityForResult ?: error("nothing handed to WeChat; toast: ${toastText()}")
        shadowOf(host.top).nextStartedActivity
        assertEquals("com.tencent.mm", started.intent.component?.packageName)
        return PayReq().apply { fromBundle(started.intent.extras) }
    }

    /** WeChat answers [request] as paid, through the SDK's channel to the app's pay entry, as WeChat does. */
    protected fun weChatPaid(request: PayReq) {
        val weChat = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getPackageName() = "com.tencent.mm"
        }
        val answer = Bundle().also { PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; prepayId = request.prepayId }.toBundle(it) }
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = RuntimeEnvironment.getApplication().packageName
            targetClassName = "$targetPkgName.wxapi.WXPayEntryActivity"
            bundle = answer
        })
    }
}
