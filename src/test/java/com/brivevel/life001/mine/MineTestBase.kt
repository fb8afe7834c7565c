package com.brivevel.life001.mine

import android.app.Activity
import android.view.View
import android.widget.EditText

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.AppTest
import com.brivevel.life001.StartApp
import com.brivevel.life001.commonutils.bean.User
import com.brivevel.life001.commonutils.bean.UserLoginEvent
import com.brivevel.life001.commonutils.util.Data
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

import server.CommonutilsServer
import server.MineServer
import server.StandInServer

/**
 * What the mine tests share: the main screen from the launcher, a signed-in user, the mine tab,
 * and tapping what a finger would tap.
 */
abstract class MineTestBase : AppTest() {

    protected val mine: MineServer get() = StandInServer.get().part(MineServer::class.java)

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

    /** The id of the user with this phone, registered now when there is none. */
    protected fun user(mobile: String): String {
        @Suppress("UNCHECKED_CAST")
        comm.users.entries.firstOrNull { (it.value["userInfo"] as Map<String, Any?>?)?.get("mobile") == mobile }
            ?.let { return it.key }
        @Suppress("UNCHECKED_CAST")
        val info = StandInServer.get().part(CommonutilsServer::class.java).register(mobile)["userInfo"] as Map<String, Any?>
        return info["userId"] as String
    }

    /** The user with this phone is signed in (registered when new); gives the user id. */
    protected fun login(mobile: String): String {
        val userId = user(mobile)
        Data.updateUserData(Gson().fromJson(Gson().toJson(comm.users[userId]), User::class.java))
        EventBus.getDefault().post(UserLoginEvent(true))
        host.run(500)
        return userId
    }

    /** Signed in as [mobile] (set up on the server by [prepare]), on the mine tab; gives the user id. */
    protected fun toMineTab(mobile: String, prepare: (String) -> Unit = {}): String {
        val main = toMain()
        prepare(user(mobile))
        val userId = login(mobile)
        StartApp.clickTab(main, 4)
        host.run(1_500)
        return userId
    }

    /** Opens a screen by its route, as the program's links do. */
    protected fun open(path: String) {
        ARouter.getInstance().build(path).navigation(host.top)
        host.run(1_000)
    }

    /** Taps the view with [id] on the top activity (or its nearest parent that listens for taps). */
    protected fun tapId(id: Int, activity: Activity = top) {
        var view: View = activity.findViewById(id) ?: error("no view ${activity.resources.getResourceEntryName(id)}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        host.run(300)
    }

    /**
     * Taps a view whose layout names the activity's onClick for it (android:onClick): the activity
     * gets the click.
     */
    protected fun tapXml(id: Int, activity: Activity = top) {
        (activity as View.OnClickListener).onClick(activity.findViewById(id))
        host.run(300)
    }

    /** Taps the item showing [text]: the nearest view up from the text that listens for taps. */
    protected fun tap(text: String) {
        var view: View = host.viewWithText(text) ?: error("no \"$text\" on screen; texts: ${host.texts()} ${host.dialogTexts()}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        host.run(300)
    }

    protected fun type(id: Int, text: String) {
        top.findViewById<EditText>(id).setText(text)
    }

    protected fun shows(vararg texts: String, timeoutMs: Long = 15_000): Boolean =
        host.runUntil(timeoutMs) { (host.texts() + host.dialogTexts()).containsAll(texts.toList()) }

    protected fun screen() = "${host.top?.javaClass?.simpleName}: ${host.texts()} ${host.dialogTexts()}"

    protected val top: Activity get() = host.top ?: error("nothing open")
}
