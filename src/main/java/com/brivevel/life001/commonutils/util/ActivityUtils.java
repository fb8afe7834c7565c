/*
 * Static helpers that check, find and start activities through the package manager and activity
 * manager, mostly of the application context from Utils.getContext(). The check methods resolve an
 * explicit Intent for a class. getTopActivity reads the current process's activity records by
 * reflection, and launchActivity(Intent) uses it to start from a live activity. Nothing is kept
 * between calls.
 */
package com.brivevel.life001.commonutils.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.ArrayMap;

import java.lang.reflect.Field;
import java.util.List;

public class ActivityUtils {

    private ActivityUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isActivityExists(Context context, final Class<?> cls) {
        Intent intent = new Intent(context, cls);
        ResolveInfo info = Utils
            .getContext()
            .getPackageManager()
            .resolveActivity(intent, 0);
        if (info == null) {
            return false;
        }
        // True only when three lookups all succeed; the context argument only builds the Intent,
        // and every lookup uses Utils.getContext().
        return intent.resolveActivity(Utils.getContext().getPackageManager()) != null
            && Utils.getContext().getPackageManager().queryIntentActivities(intent, 0).size() != 0;
    }

    /**
     * 判断指定 Activity 是否位于栈顶
     *
     * @param activity Activity 类
     * @param context  Context
     * @return 位于栈顶返回 true
     */
    public static boolean isActivityTop(Class activity, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context
            .ACTIVITY_SERVICE);
        // getRunningTasks(1) returns at most one task; the class name of that task's top activity
        // is compared with the fully qualified name of the given class.
        ComponentName cn = manager.getRunningTasks(1).get(0).topActivity;
        String cmdName = cn.getClassName();
        return cmdName.equals(activity.getName());
    }


    public static boolean isActivityStack(Context context, final Class<?> cls) {

        ComponentName componentName = new Intent(context, cls).resolveActivity(context
            .getPackageManager());
        boolean isActivityStack = false;

        // An unresolvable class returns false without querying tasks.
        if (componentName != null) {
            ActivityManager myActivityManager = (ActivityManager) context.getSystemService(Context
                .ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = myActivityManager
                .getRunningTasks(10);
            ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
            int numActivities = runningTaskInfos.get(0).numActivities;
            // Checks up to ten tasks and matches only a task's base activity, so an activity that
            // sits above the base of a task is not found.
            for (ActivityManager.RunningTaskInfo tmpRunningTaskInfo : runningTaskInfos) {
                if (tmpRunningTaskInfo.baseActivity.equals(componentName)) {
                    isActivityStack = true;
                    break;
                }
            }

        }

        return isActivityStack;
    }

    public static void launchActivity(String pkg, String cls) {
        launchActivity(pkg, cls, null);
    }

    public static void launchActivity(String pkg, String cls, Bundle extras) {
        Utils.getContext().startActivity(IntentUtils.getComponentIntent(pkg, cls, extras));
    }

    /**
     * Starts the intent from the activity returned by getTopActivity, so it launches from that
     * activity; when no top activity is found it starts from the application context in a new task.
     */
    public static void launchActivity(Intent intent) {
        Activity topActivity = getTopActivity();
        if (topActivity == null) {
            // A start from the application context needs FLAG_ACTIVITY_NEW_TASK, so the flag is
            // added only on this fallback; the caller's intent is changed in place.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getContext().startActivity(intent);
            return;
        }
        topActivity.startActivity(intent);
    }


    public static String getLauncherActivity(String pkg) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Returns the class name of the first MAIN/LAUNCHER activity whose package equals pkg;
        // with no match the result is "no " plus pkg, never null.
        for (ResolveInfo info : Utils.getContext().getPackageManager().queryIntentActivities(intent, 0)) {
            if (info.activityInfo.packageName.equals(pkg)) {
                return info.activityInfo.name;
            }
        }
        return "no " + pkg;
    }

    /**
     * 获取栈顶 Activity
     */
    public static Activity getTopActivity() {
        Class activityThreadClass = null;
        try {
            // Gets the process's ActivityThread through currentActivityThread() and reads its
            // private mActivities map by reflection.
            activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread")
                .invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            ArrayMap activities = (ArrayMap) activitiesField.get(activityThread);

            // Returns the activity of the first record, in the map's value order, whose paused
            // field is false.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
