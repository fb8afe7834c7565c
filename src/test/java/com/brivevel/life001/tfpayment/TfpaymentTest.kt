package com.brivevel.life001.tfpayment

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.AppTest
import com.brivevel.life001.PrivacyAndProtocolActivity
import com.brivevel.life001.mvp.main.MainActivity
import com.brivevel.life001.commonutils.bean.User
import com.brivevel.life001.commonutils.util.Data
import com.google.gson.Gson
import org.junit.Before
import server.StandInServer
import server.TfpaymentServer

/**
 * Base of the energy-payment tests: a signed-in user whose mobile owns the stand-in's accounts
 * 1000000001 and 1000000002, and screens opened by their routes as the program's callers open
 * them (home cards, server links and menus build these routes).
 */
abstract class TfpaymentTest : AppTest() {

    protected lateinit var tf: TfpaymentServer

    @Before
    fun energyServer() {
        tf = StandInServer.get().part(TfpaymentServer::class.java)
    }

    /** Signs the user in as the login screen leaves it: the user stored and the login flag set. */
    protected fun signIn(userId: String = USER_ID, mobile: String = "13800000001") {
        val user = mapOf(
            "accessToken" to "token-$userId",
            "userInfo" to mapOf("userId" to userId, "mobile" to mobile, "nickName" to "张三")
        )
        comm.users[userId] = user.toMutableMap()
        Data.updateUserData(Gson().fromJson(Gson().toJson(user), User::class.java))
    }

    /** Starts the program from the launcher as a returning user does, up to the main screen. */
    protected fun startApp() {
        host.launch()
        host.waitFor(PrivacyAndProtocolActivity::class.java)
        host.click("同意")
        host.waitFor(MainActivity::class.java, 30_000)
    }

    /** Starts [route] as the program's callers do and waits until something is on top. */
    protected fun open(route: String, extras: Postcard.() -> Postcard = { this }): Activity {
        ARouter.getInstance().build(route).extras().navigation()
        check(host.runUntil(10_000) { host.top != null }) { "nothing opened for $route" }
        return host.top!!
    }

    /** Waits until a text shown on the top screen (or its dialog) satisfies [test]. */
    protected fun waitText(timeoutMs: Long = 15_000, test: (String) -> Boolean): Boolean =
        host.runUntil(timeoutMs) { (host.texts() + host.dialogTexts()).any(test) }

    companion object {
        const val USER_ID = "tf-user"
    }
}
