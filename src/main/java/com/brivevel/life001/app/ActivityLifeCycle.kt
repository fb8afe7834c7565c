package com.brivevel.life001.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.brivevel.life001.commonutils.util.location.LocationUtils

/**
 * The app's activity callbacks: tells LocationUtils when the app goes to the background (no
 * started activity left) and comes back, so that location stops while it is in the background.
 */
class ActivityLifeCycle : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0) {
            LocationUtils.setAppForeground(true)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) {
            LocationUtils.setAppForeground(false)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
