package com.brivevel.life001.commonutils.optimization.base.lifecycle;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Contributes a part's lifecycle callbacks. Declared in the manifest as
 * {@code <meta-data android:name="<injector class>" android:value="ILifecycleInjector"/>} and run
 * by {@link AppDelegate}, higher priority first.
 */
public interface ILifecycleInjector {

    void injectAppLifeCycle(Application application, List<IAppLifeCycle> appLifeCycles);

    void injectActivityLifeCycle(Application application,
                                 List<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacks);

    void injectFragmentLifeCycle(Application application,
                                 List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycleCallbacks);

    int priority();
}
