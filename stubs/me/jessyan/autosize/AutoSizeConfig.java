// Stand-in for AndroidAutoSize (not served): scales each activity's density so that the screen is designWidthInDp wide.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The density is set on every activity as it is created or started, and on the live activities
 * and the application at once when the design width changes. Nothing changes until a design
 * width is set.
 */
public class AutoSizeConfig {
    private static AutoSizeConfig instance;
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private Application application;
    private int designWidthInDp;

    private AutoSizeConfig() {
    }

    /**
     * The application is found through ActivityThread by reflection on the first call, while
     * AndroidAutoSize is handed it by its own content provider at start-up.
     */
    public static synchronized AutoSizeConfig getInstance() {
        if (instance == null) {
            instance = new AutoSizeConfig();
            instance.attach(currentApplication());
        }
        return instance;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private void attach(Application app) {
        application = app;
        if (app == null) {
            return;
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(new WeakReference<>(activity));
                adapt(activity.getResources());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity.getResources());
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
                for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
                    Activity a = it.next().get();
                    if (a == null || a == activity) {
                        it.remove();
                    }
                }
            }
        });
    }

    /**
     * Here the width takes effect on the application and each live activity at once, and a width
     * of 0 or less just stops adapting; AndroidAutoSize rejects such a width and only stores a
     * valid one for later adapting.
     */
    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        if (application != null) {
            adapt(application.getResources());
        }
        for (WeakReference<Activity> ref : activities) {
            Activity activity = ref.get();
            if (activity != null) {
                adapt(activity.getResources());
            }
        }
        return this;
    }

    /**
     * Width alone decides here, and CancelAdapt or CustomAdapt on an activity is ignored, unlike
     * AndroidAutoSize.
     */
    private void adapt(Resources resources) {
        if (designWidthInDp <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = system.widthPixels / (float) designWidthInDp;
        float fontScale = system.scaledDensity / system.density;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
