/*
 * Forwards the Application's lifecycle to hooks supplied by classes named in the manifest
 * meta-data. attachBaseContext must run first: it reads the manifest, creates each injector, sorts
 * them by priority and lets each fill the three hook lists. onCreate then registers ActivityTask,
 * the collected activity callbacks and, when needed, a registrar for fragment callbacks before
 * calling each app hook's onCreate. onTerminate removes those registrations and calls each app
 * hook's onTerminate. The lists are filled only in attachBaseContext and read by the later calls.
 */
package com.brivevel.life001.commonutils.optimization.base.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brivevel.life001.commonutils.optimization.base.ActivityTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs the Application's lifecycle through the injectors the manifest declares: the Application
 * calls attachBaseContext, onCreate and onTerminate here. Activity callbacks are registered on
 * the Application, fragment callbacks on every FragmentActivity created, and {@link ActivityTask}
 * is kept up to date.
 */
public class AppDelegate implements IAppLifeCycle {

    /**
     * The meta-data value that marks an injector class in the manifest.
     */
    public static final String INJECTOR_META_VALUE = "ILifecycleInjector";

    /**
     * Kept sorted by priority; this is the order in which the other three lists are filled.
     */
    private final List<ILifecycleInjector> injectors = new ArrayList<>();
    private final List<IAppLifeCycle> appLifeCycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    /**
     * A single instance, so that onTerminate unregisters the same object onCreate registered.
     */
    private final Application.ActivityLifecycleCallbacks fragmentRegistrar = new FragmentRegistrar();

    @Override
    public void attachBaseContext(Application base) {
        injectors.addAll(parseManifest(base));
        // Higher priority comes first; because Collections.sort is stable, ties keep the order in
        // which the meta-data keys were read.
        Collections.sort(injectors, (a, b) -> Integer.compare(b.priority(), a.priority()));
        for (ILifecycleInjector injector : injectors) {
            injector.injectAppLifeCycle(base, appLifeCycles);
            injector.injectActivityLifeCycle(base, activityLifecycles);
            injector.injectFragmentLifeCycle(base, fragmentLifecycles);
        }
        // App hooks get attachBaseContext only after every injector has contributed, so the list
        // is complete.
        for (IAppLifeCycle lifeCycle : appLifeCycles) {
            lifeCycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Application application) {
        // ActivityTask is registered here rather than through an injector, so it tracks activities
        // whatever the manifest declares.
        application.registerActivityLifecycleCallbacks(ActivityTask.getInstance());
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        // The registrar is added only when some injector supplied fragment callbacks, so no
        // per-activity work is done otherwise.
        if (!fragmentLifecycles.isEmpty()) {
            application.registerActivityLifecycleCallbacks(fragmentRegistrar);
        }
        for (IAppLifeCycle lifeCycle : appLifeCycles) {
            lifeCycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        application.unregisterActivityLifecycleCallbacks(ActivityTask.getInstance());
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        // Unregistered unconditionally, even when onCreate skipped registering it.
        application.unregisterActivityLifecycleCallbacks(fragmentRegistrar);
        for (IAppLifeCycle lifeCycle : appLifeCycles) {
            lifeCycle.onTerminate(application);
        }
    }

    /**
     * Each application meta-data entry whose value equals INJECTOR_META_VALUE names an injector
     * class by its key; entries with other values are ignored, and no meta-data yields an empty
     * list.
     */
    private static List<ILifecycleInjector> parseManifest(Application application) {
        List<ILifecycleInjector> found = new ArrayList<>();
        Bundle metaData;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the app's own package is turned into an unchecked exception, which
            // stops start-up.
            throw new IllegalStateException("Cannot read the manifest meta-data", e);
        }
        if (metaData == null) {
            return found;
        }
        for (String key : metaData.keySet()) {
            // String.valueOf lets the comparison work whatever type the meta-data value was stored
            // as.
            if (INJECTOR_META_VALUE.equals(String.valueOf(metaData.get(key)))) {
                found.add(newInjector(key));
            }
        }
        return found;
    }

    private static ILifecycleInjector newInjector(String className) {
        try {
            // The class needs a no-argument constructor reachable through reflection; any
            // reflective failure is rethrown as IllegalStateException naming the class.
            Object injector = Class.forName(className).getDeclaredConstructor().newInstance();
            if (!(injector instanceof ILifecycleInjector)) {
                throw new IllegalStateException(className + " is not an ILifecycleInjector");
            }
            return (ILifecycleInjector) injector;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }

    /**
     * Registers the injected fragment callbacks on each FragmentActivity's fragment manager.
     */
    private final class FragmentRegistrar implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                    // Passing true registers the callbacks recursively, so they also fire for
                    // child fragments.
                    manager.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
