package com.brivevel.life001

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.User
import com.brivevel.life001.commonutils.bean.UserLoginEvent
import com.brivevel.life001.commonutils.databinding.ActivityMineLoginBinding
import com.brivevel.life001.commonutils.optimization.base.base.CommonBaseActivity
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.Utils
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

import server.CommServer
import server.CommonutilsServer
import server.StandInServer

import java.io.ByteArrayInputStream

/**
 * Base of the tests and of the start: the server stand-in runs, the program starts from its
 * launcher with a fresh install (no stored consent), and a [Host] plays the device. The helpers
 * below are what the part tests share: the main screen, a signed-in user, screens opened by
 * their routes, taps as a finger makes them and what shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
abstract class AppTest {

    protected lateinit var host: Host
    protected lateinit var comm: CommServer

    @Before
    fun startServer() {
        noOutsideNetwork()
        comm = StandInServer.start().part(CommServer::class.java)
        comm.endMaintenance()
        host = Host()
    }

    @After
    fun resetProcess() {
        // what the program still has in flight is answered within this test, not in the next one's setup
        if (::host.isInitialized) host.awaitAnswers(quietMs = 300, launching = false)
        // One JVM runs every test; on a device each start is a new process. What the program keeps
        // in statics for the process (ARouter's tables and its init flag, EventBus' subscribers) is
        // cleared so that the next test's Application starts them afresh.
        setStatic(Class.forName("com.alibaba.android.arouter.launcher.ARouter"), "hasInit", false)
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false)
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        setStatic(EventBus::class.java, "defaultInstance", null)
        // the preferences store, the user, the city and the accounts start empty, as in a new process
        setStatic(Utils::class.java, "sSpUtils", null)
        listOf("sUser", "sTFUser", "currentCityCode", "sOpenCityCache", "isEnergyToCoupon").forEach { setStatic(Data::class.java, it, null) }
        setStatic(Data::class.java, "isLogin", false)
        (Data::class.java.getDeclaredField("sTFUserRecords").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun setStatic(type: Class<*>, name: String, value: Any?) {
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }

    /** Waits for the activity of the class named [name] to be on top. */
    protected fun waitFor(name: String, timeoutMs: Long = 20_000): android.app.Activity =
        host.waitFor(Class.forName(name).asSubclass(android.app.Activity::class.java), timeoutMs)

    protected fun topIs(name: String) = host.top?.javaClass?.name == name

    protected val top: Activity get() = host.top ?: error("nothing open")

    protected val cu: CommonutilsServer get() = StandInServer.get().part(CommonutilsServer::class.java)

    /** Launcher to the main screen: the privacy terms agreed to (when asked), the launch ad skipped. */
    protected fun agreeAndOpenMain(): Activity {
        host.launch()
        host.runUntil(20_000) { topIs(PRIVACY) || topIs(MAIN) }
        if (topIs(PRIVACY)) host.click("同意")
        host.runUntil(10_000) { topIs(MAIN) || host.texts().any { it.endsWith("s 跳过") } }
        host.texts().firstOrNull { it.endsWith("s 跳过") }?.let { host.click(it) }
        return waitFor(MAIN, 30_000)
    }

    /** From the launcher of a fresh install to the main screen, the location the home tab asks for declined. */
    protected fun toMain(): Activity {
        val main = agreeAndOpenMain()
        host.run(1_500)
        // the home tab asks once for the location; the user declines
        if (host.dialogTexts().any { it.contains("位置信息") }) host.click("取消")
        return main
    }

    /** Taps the main screen's bottom tab at [index] and lets it show. */
    protected fun openTab(main: Activity, index: Int) {
        StartApp.clickTab(main, index)
        host.run(1_000)
    }

    /**
     * Waits (up to 10 s of real time) for the activity named [name] on top. A route goes through
     * ARouter's interceptors on its own thread, which on a busy machine takes real time.
     */
    protected fun reach(name: String): Activity = waitFor(name, 10_000)

    /** Lets main-thread and real time pass until [condition] holds (up to 10 s); true when it holds. */
    protected fun eventually(condition: () -> Boolean): Boolean = host.runUntil(10_000, condition)

    /** Opens a screen by its route, as the program's links do; gives what is on top then. */
    protected fun open(route: String, extras: Postcard.() -> Postcard = { this }): Activity {
        val before = host.top
        ARouter.getInstance().build(route).extras().navigation(before)
        check(host.runUntil(10_000) { host.top.let { it != null && it !== before } }) { "nothing opened for $route" }
        host.run(1_000)
        return top
    }

    // ------------------------------------------------------------------ users

    /** The id of a user who registers now with this phone. */
    protected fun register(mobile: String): String {
        @Suppress("UNCHECKED_CAST")
        val info = cu.register(mobile)["userInfo"] as Map<String, Any?>
        return info["userId"] as String
    }

    /** A user who registered now with this phone is signed in; gives the user id. */
    protected open fun login(mobile: String): String = loginAs(register(mobile))

    /** The user [userId] is signed in, as the login screen leaves it; gives the id. */
    protected fun loginAs(userId: String): String {
        Data.updateUserData(Gson().fromJson(Gson().toJson(comm.users[userId]), User::class.java))
        EventBus.getDefault().post(UserLoginEvent(true))
        host.run(500)
        return userId
    }

    /** The login screen's views. */
    protected fun loginViews(activity: Activity): ActivityMineLoginBinding =
        CommonBaseActivity::class.java.getDeclaredField("_binding").apply { isAccessible = true }
            .get(activity) as ActivityMineLoginBinding

    /** Opens the login page by its route; gives its views. */
    protected fun openLogin(): ActivityMineLoginBinding {
        ARouter.getInstance().build("/common/login").navigation()
        return loginViews(reach(LOGIN))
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
        host.run(1_000)
        return Data.getUserId()
    }

    /** A gallery app on the device that hands back [photo] (number [id]) when asked for an image; gives its address. */
    protected fun gallery(photo: ByteArray, id: Int): Uri {
        val app = RuntimeEnvironment.getApplication()
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.PickActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(gallery)
        shadowOf(app.packageManager).addIntentFilterForActivity(gallery, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_OPENABLE)
            addDataType("image/*")
        })
        return Uri.parse("content://com.example.gallery/photos/$id")
            .also { shadowOf(app.contentResolver).registerInputStream(it, ByteArrayInputStream(photo)) }
    }

    // ------------------------------------------------------------------ a finger

    /** Taps the item showing [text]: the nearest view up from the text that listens for taps. */
    protected fun tap(text: String) {
        host.runUntil { host.viewWithText(text) != null }
        var view: View = host.viewWithText(text) ?: error("no \"$text\" on screen; texts: ${host.texts()} ${host.dialogTexts()}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        host.run(300)
    }

    /** Taps the item showing [text] and waits for the activity named [name] that it opens. */
    protected fun tapTo(text: String, name: String): Activity {
        tap(text)
        return waitFor(name)
    }

    /** Taps the view with [id] and waits for the activity named [name] that it opens. */
    protected fun tapTo(id: Int, name: String): Activity {
        tapId(id)
        return waitFor(name)
    }

    /** Taps the view with [id] (a check box itself, else it or its nearest parent that listens for taps). */
    protected fun tapId(id: Int, activity: Activity = top) {
        var view: View = activity.findViewById(id) ?: error("no view ${activity.resources.getResourceEntryName(id)}")
        while (view !is CompoundButton && !view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        check(view.isEnabled) { "${activity.resources.getResourceEntryName(id)} is disabled" }
        view.performClick()
        host.run(300)
    }

    /** Types [text] into the field and presses the keyboard's search key. */
    protected fun search(field: EditText, text: String) {
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.run(300)
    }

    // ------------------------------------------------------------------ what shows

    /** Waits until the screen and its dialog show all of [texts]. */
    protected fun shows(vararg texts: String, timeoutMs: Long = 15_000): Boolean =
        host.runUntil(timeoutMs) { (host.texts() + host.dialogTexts()).containsAll(texts.toList()) }

    /** Asserts that the screen and its dialog come to show all of [texts]. */
    protected fun assertShows(vararg texts: String) = assertTrue(screen(), shows(*texts))

    protected fun screen() = "${host.top?.javaClass?.simpleName}: ${host.texts()} ${host.dialogTexts()}"

    /** The text of the last toast (ToastUtils shows its text in a custom view). */
    protected fun toastText(): String? {
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        fun walk(v: View): String? = if (v is TextView && !v.text.isNullOrBlank()) v.text.toString()
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(view)
    }

    companion object {
        const val SPLASH = "com.brivevel.life001.mvp.splash.SplashActivity"
        const val PRIVACY = "com.brivevel.life001.PrivacyAndProtocolActivity"
        const val MAINTENANCE = "com.brivevel.life001.mvp.maintenance.MaintenanceActivity"
        const val MAIN = "com.brivevel.life001.mvp.main.MainActivity"
        const val LOGIN = "com.brivevel.life001.commonutils.ui.login.activity.MineLoginActivity"

        /**
         * The machine has no network but the registries: SDKs that call their own servers (crash
         * reports, web core download) are sent to a closed local proxy, so nothing leaves the
         * machine; the stand-in server on loopback is reached directly.
         */
        fun noOutsideNetwork() {
            for (scheme in listOf("http", "https")) {
                System.setProperty("$scheme.proxyHost", "127.0.0.1")
                System.setProperty("$scheme.proxyPort", "9")
            }
            System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]")
        }
    }
}
