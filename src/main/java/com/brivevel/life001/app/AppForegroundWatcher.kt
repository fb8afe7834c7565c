package com.brivevel.life001.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.brivevel.life001.mvp.maintenance.MaintenanceActivity
import com.brivevel.life001.mvp.maintenance.MaintenancePresenter
import com.brivevel.life001.mvp.splash.SplashActivity

/**
 * Checks for maintenance whenever the app comes back from the background. The first start is
 * checked by the splash screen, and a splash or maintenance screen coming to the front checks
 * by itself.
 */
class AppForegroundWatcher : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0
    private var wasInBackground = false

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1 && wasInBackground) {
            wasInBackground = false
            if (activity !is SplashActivity && activity !is MaintenanceActivity) {
                MaintenancePresenter.checkOnAppForeground(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0 && !activity.isChangingConfigurations) {
            wasInBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
