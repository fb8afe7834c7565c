/*
 * Plugs this app's hooks into the lifecycle framework by appending AppLifecycle to the application
 * hook list and ActivityLifeCycle to the activity callback list. It adds no fragment callbacks and
 * reports priority 0. Null lists are skipped by the safe calls, so nothing is added in that case.
 */
package com.brivevel.life001.app

import android.app.Application

import androidx.fragment.app.FragmentManager

import com.brivevel.life001.commonutils.optimization.base.lifecycle.IAppLifeCycle
import com.brivevel.life001.commonutils.optimization.base.lifecycle.ILifecycleInjector

class LifeCycleInjector : ILifecycleInjector {
    override fun injectAppLifeCycle(application: Application?, appLifeCycles: MutableList<IAppLifeCycle>?) {
        appLifeCycles?.add(AppLifecycle())
    }

    override fun injectActivityLifeCycle(
        application: Application?,
        activityLifecycleCallbacks: MutableList<Application.ActivityLifecycleCallbacks>?
    ) {
        activityLifecycleCallbacks?.add(ActivityLifeCycle())
    }

    override fun injectFragmentLifeCycle(
        application: Application?,
        fragmentLifecycleCallbacks: MutableList<FragmentManager.FragmentLifecycleCallbacks>?
    ) {
    }

    override fun priority(): Int {
        return 0
    }
}
