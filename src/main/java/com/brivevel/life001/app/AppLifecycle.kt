/*
 * Application lifecycle hook. Before onCreate, it gives WebView in non-main processes their own
 * data directory. On create, it initialises ARouter, calls VersionUtils.initUpdateVersion and
 * registers AppForegroundWatcher for activity callbacks.
 */
package com.brivevel.life001.app

import android.app.Application
import android.os.Build
import android.webkit.WebView

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.optimization.base.lifecycle.IAppLifeCycle
import com.brivevel.life001.commonutils.util.VersionUtils

class AppLifecycle : IAppLifeCycle {
    override fun attachBaseContext(base: Application) {
        // android P以上多进程使用webview时需为非主进程设置不同的数据目录后缀
        webViewDirectorySuffix(base)
    }

    override fun onCreate(application: Application) {
        initAppData(application)
        application.registerActivityLifecycleCallbacks(AppForegroundWatcher())
    }

    override fun onTerminate(application: Application) {

    }

    /**
     * 初始化app数据
     *
     * @param application
     */
    private fun initAppData(application: Application) {
        ARouter.init(application)
        //升级
        VersionUtils.initUpdateVersion()
    }

    private fun webViewDirectorySuffix(application: Application) {
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = Application.getProcessName()
            // The main process is named after the package, so it keeps the default WebView
            // directory; every other process uses its own name as the suffix.
            if (processName != application.packageName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

}
