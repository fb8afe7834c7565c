package com.brivevel.life001.commonutils.optimization.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's open activities in the order they were created; the last one is the current
 * activity. Registered as activity lifecycle callbacks, it keeps itself up to date.
 */
public final class ActivityTask implements Application.ActivityLifecycleCallbacks {

    private static volatile ActivityTask sInstance;

    private final List<Activity> activities = new ArrayList<>();

    private ActivityTask() {
    }

    public static ActivityTask getInstance() {
        if (sInstance == null) {
            synchronized (ActivityTask.class) {
                if (sInstance == null) {
                    sInstance = new ActivityTask();
                }
            }
        }
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently created activity that is still open, or null.
     */
    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void killTopActivity() {
        Activity top = currentActivity();
        if (top != null) {
            top.finish();
        }
    }

    /**
     * Finishes every open activity of the given classes.
     */
    public void killActivity(Class<?>... classes) {
        List<Class<?>> wanted = Arrays.asList(classes);
        for (Activity activity : snapshot()) {
            if (wanted.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity whose simple class name starts with the prefix.
     */
    public void finishActivityStartsWith(String simpleNamePrefix) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().getSimpleName().startsWith(simpleNamePrefix)) {
                activity.finish();
            }
        }
    }

    public void killAllActivity() {
        for (Activity activity : snapshot()) {
            activity.finish();
        }
    }

    private synchronized List<Activity> snapshot() {
        return new ArrayList<>(activities);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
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
        removeActivity(activity);
    }
}
