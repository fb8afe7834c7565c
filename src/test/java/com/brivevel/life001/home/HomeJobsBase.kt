package com.brivevel.life001.home

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.AppTest
import com.brivevel.life001.Host
import com.brivevel.life001.StartApp
import com.brivevel.life001.commonutils.databinding.ActivityMineLoginBinding
import com.brivevel.life001.commonutils.optimization.base.base.CommonBaseActivity
import com.brivevel.life001.commonutils.util.Data

import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast

import server.CommonutilsServer
import server.StandInServer

/**
 * What the home, news and mall tests share: reaching the main screen from the launcher, logging
 * in through the login screen, and tapping what a finger would tap.
 */
abstract class HomeJobsBase : AppTest() {

    /** From the launcher of a fresh install to the main screen, with the home tab showing. */
    protected fun toMain(): Activity {
        host.launch()
        waitFor(PRIVACY)
        host.click("同意")
        val main = waitFor(MAIN, 30_000)
        host.run(1_500)
        // the home tab asks once for the location; the user declines
        if (host.dialogTexts().any { it.contains("位置信息") }) host.click("取消")
        return main
    }

    /**
     * Waits for the activity named [name] on top. A route goes through ARouter's interceptors on
     * its own thread, which on a busy machine takes real time, not only main-thread time.
     */
    protected fun reach(name: String): Activity {
        val type = Class.forName(name)
        assertTrue("${type.simpleName} did not come up; on top: ${host.top?.javaClass?.simpleName}",
            eventually { type.isInstance(host.top) })
        return host.top!!
    }

    /** Lets main-thread and real time pass until [condition] holds (up to 10 s); true when it holds. */
    protected fun eventually(condition: () -> Boolean): Boolean {
        repeat(100) {
            if (condition()) return true
            host.run(100)
            Thread.sleep(100)
        }
        return condition()
    }

    /** Logs in with an SMS code as the login screen asks; gives the user id. */
    protected fun login(mobile: String): String {
        val server = StandInServer.get().part(CommonutilsServer::class.java)
        ARouter.getInstance().build("/common/login").navigation()
        val activity = reach(LOGIN)
        val login = CommonBaseActivity::class.java.getDeclaredField("_binding").apply { isAccessible = true }
            .get(activity) as ActivityMineLoginBinding
        login.loginPhone.setText(mobile)
        login.verificationText.performClick()
        assertTrue(host.runUntil { server.lastCode(mobile) != null })
        login.verificationCode.setText(server.lastCode(mobile))
        login.protocolCb.isChecked = true
        login.loginCommit.performClick()
        assertTrue(host.runUntil { Data.isLogin() })
        assertTrue(host.runUntil { !topIs(LOGIN) })
        host.run(1_000)
        return Data.getUserId()
    }

    /** A user known to the server before the test (one who registered earlier). */
    protected fun registered(mobile: String): MutableMap<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return StandInServer.get().part(CommonutilsServer::class.java).register(mobile) as MutableMap<String, Any?>
    }

    /** Taps the item showing [text]: the nearest view up from the text that listens for taps. */
    protected fun tap(text: String) {
        var view: View = host.viewWithText(text) ?: error("no \"$text\" on screen; texts: ${host.texts()}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        host.run(300)
    }

    /** Pulls [view] down as a finger does (press, drag 900 px, release). */
    protected fun pullDown(view: View) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) =
            view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, view.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        for (y in 60..900 step 60) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 900f)
        host.run(500)
    }

    /** Types [text] into the field and presses the keyboard's search key. */
    protected fun search(field: EditText, text: String) {
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.run(300)
    }

    protected fun clickTab(main: Activity, index: Int) {
        StartApp.clickTab(main, index)
        host.run(1_000)
    }

    protected fun shows(vararg texts: String, timeoutMs: Long = 15_000): Boolean =
        host.runUntil(timeoutMs) { host.texts().containsAll(texts.toList()) }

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

    protected val Host.topActivity: Activity get() = top ?: error("nothing open")

    companion object {
        const val LOGIN = "com.brivevel.life001.commonutils.ui.login.activity.MineLoginActivity"
    }
}
