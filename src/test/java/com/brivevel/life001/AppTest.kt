package com.brivevel.life001

import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.Utils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import server.CommServer
import server.StandInServer

/**
 * Base of the tests and of the start: the server stand-in runs, the program starts from its
 * launcher with a fresh install (no stored consent), and a [Host] plays the device.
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

    companion object {
        const val SPLASH = "com.brivevel.life001.mvp.splash.SplashActivity"
        const val PRIVACY = "com.brivevel.life001.PrivacyAndProtocolActivity"
        const val MAINTENANCE = "com.brivevel.life001.mvp.maintenance.MaintenanceActivity"
        const val MAIN = "com.brivevel.life001.mvp.main.MainActivity"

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
