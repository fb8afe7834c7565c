package com.brivevel.life001

import android.app.Application
import android.content.Context

import com.brivevel.life001.commonutils.optimization.base.lifecycle.AppDelegate
import com.brivevel.life001.commonutils.util.ContextUtils
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.MMKVUtils

/**
 * The application: sets up the shared stores, then runs the lifecycle injectors the manifest
 * declares (app/LifeCycleInjector → AppLifecycle, which starts ARouter) through [AppDelegate].
 */
class App : Application() {

    private val appDelegate = AppDelegate()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appDelegate.attachBaseContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        ContextUtils.init(this)
        MMKVUtils.init(this)
        // Restores the signed-in user, if one is stored.
        Data.init()
        registerRouteTables()
        appDelegate.onCreate(this)
    }

    override fun onTerminate() {
        appDelegate.onTerminate(this)
        super.onTerminate()
    }

    /**
     * ARouter finds its route tables by scanning the installed dex files, and finds none where
     * there are no dex files (on the JVM). Before ARouter.init (AppLifecycle) the tables the build
     * generates are written to ARouter's cache, which it reads while the app version is the one
     * stored with them.
     */
    private fun registerRouteTables() {
        val tables = ROUTE_TABLES.filter {
            try {
                Class.forName(it, false, classLoader)
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }.toSet()
        val info = packageManager.getPackageInfo(packageName, 0)
        @Suppress("DEPRECATION")
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", tables)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .apply()
    }

    companion object {
        private const val ROUTES = "com.alibaba.android.arouter.routes.ARouter\$\$"

        /** Route, provider and interceptor tables of module "app" (kapt) and of arouter-api. */
        private val ROUTE_TABLES = listOf(
            "${ROUTES}Root\$\$app", "${ROUTES}Providers\$\$app", "${ROUTES}Interceptors\$\$app",
            "${ROUTES}Root\$\$arouterapi", "${ROUTES}Providers\$\$arouterapi"
        )
    }
}
