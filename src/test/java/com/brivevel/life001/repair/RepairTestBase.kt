package com.brivevel.life001.repair

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.brivevel.life001.AppTest
import com.brivevel.life001.StartApp
import com.brivevel.life001.commonutils.bean.User
import com.brivevel.life001.commonutils.bean.UserLoginEvent
import com.brivevel.life001.commonutils.util.Data
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowToast

import server.CommonutilsServer
import server.StandInServer

/**
 * What the repair tests share: the main screen from the launcher, a signed-in user, and tapping
 * what a finger would tap.
 */
abstract class RepairTestBase : AppTest() {

    /** From the launcher to the main screen: the privacy terms agreed to (when asked), the launch ad skipped. */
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

    /** A user who registered earlier is signed in; gives the user id. */
    protected fun login(mobile: String): String {
        @Suppress("UNCHECKED_CAST")
        val info = StandInServer.get().part(CommonutilsServer::class.java).register(mobile)["userInfo"] as Map<String, Any?>
        val userId = info["userId"] as String
        Data.updateUserData(Gson().fromJson(Gson().toJson(comm.users[userId]), User::class.java))
        EventBus.getDefault().post(UserLoginEvent(true))
        host.run(500)
        return userId
    }

    /** Taps the item showing [text]: the nearest view up from the text that listens for taps. */
    protected fun tap(text: String) {
        var view: View = host.viewWithText(text) ?: error("no \"$text\" on screen; texts: ${host.texts()} ${host.dialogTexts()}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        host.run(300)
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

    protected val topActivity: Activity get() = host.top ?: error("nothing open")

    /** The text of the last toast (ToastUtils shows its text in a custom view). */
    protected fun toastText(): String? {
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        fun walk(v: View): String? = if (v is TextView && !v.text.isNullOrBlank()) v.text.toString()
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(view)
    }
}
