package com.brivevel.life001.commonutils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.AppTest
import com.brivevel.life001.commonutils.databinding.ActivityMineLoginBinding
import com.brivevel.life001.commonutils.optimization.base.base.CommonBaseActivity
import com.brivevel.life001.commonutils.util.Data

import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast

import server.CommonutilsServer
import server.StandInServer

/**
 * What the commonutils tests share: the main screen from the launcher, the login screen as the
 * user fills it in, and what shows (toasts, texts).
 */
abstract class CommonutilsTestBase : AppTest() {

    protected val cu: CommonutilsServer get() = StandInServer.get().part(CommonutilsServer::class.java)

    /** From the launcher of a fresh install to the main screen. */
    protected fun toMain(): Activity {
        host.launch()
        host.runUntil(20_000) { topIs(PRIVACY) || topIs(MAIN) }
        if (topIs(PRIVACY)) host.click("同意")
        host.runUntil(10_000) { topIs(MAIN) || host.texts().any { it.endsWith("s 跳过") } }
        host.texts().firstOrNull { it.endsWith("s 跳过") }?.let { host.click(it) }
        val main = waitFor(MAIN, 30_000)
        host.run(1_500)
        // the home tab asks once for the location; the user declines
        if (host.dialogTexts().any { it.contains("位置信息") }) host.click("取消")
        return main
    }

    /** The login screen's views. */
    protected fun loginViews(activity: Activity): ActivityMineLoginBinding =
        CommonBaseActivity::class.java.getDeclaredField("_binding").apply { isAccessible = true }
            .get(activity) as ActivityMineLoginBinding

    /** Opens the login page by its route; gives its views. */
    protected fun openLogin(): ActivityMineLoginBinding {
        ARouter.getInstance().build("/common/login").navigation()
        return loginViews(waitFor(LOGIN))
    }

    /** Logs in with an SMS code as the login screen asks; gives the user id. */
    protected fun smsLogin(mobile: String): String {
        val login = openLogin()
        login.loginPhone.setText(mobile)
        login.verificationText.performClick()
        assertTrue(host.runUntil { cu.lastCode(mobile) != null })
        login.verificationCode.setText(cu.lastCode(mobile))
        login.protocolCb.isChecked = true
        login.loginCommit.performClick()
        assertTrue(host.runUntil { Data.isLogin() })
        assertTrue(host.runUntil { !topIs(LOGIN) })
        host.run(500)
        return Data.getUserId()
    }

    /** The text of the last toast (ToastUtils shows its text in a custom view). */
    protected fun toastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        val view = toast.view ?: return ShadowToast.getTextOfLatestToast()
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && !v.text.isNullOrBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return texts.firstOrNull()
    }

    protected fun toastShows(part: String): Boolean = host.runUntil(10_000) { toastText()?.contains(part) == true }

    /** Taps the item showing [text]: the nearest view up from the text that listens for taps. */
    protected fun tap(text: String) {
        var view: View = host.viewWithText(text) ?: error("no \"$text\" on screen; texts: ${host.texts()} ${host.dialogTexts()}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        host.run(300)
    }

    protected val topActivity: Activity get() = host.top ?: error("nothing open")

    companion object {
        const val LOGIN = "com.brivevel.life001.commonutils.ui.login.activity.MineLoginActivity"
    }
}
