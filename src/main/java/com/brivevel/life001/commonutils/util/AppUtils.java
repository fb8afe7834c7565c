/*
 * Answers, through PackageManager, whether other apps are present on the device, either by exact
 * package name or by name prefix. Both return false on empty input.
 */
package com.brivevel.life001.commonutils.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.List;

/**
 * Checks for other installed apps.
 */
public class AppUtils {

    private AppUtils() {
        // Throwing keeps the class static-only even if the constructor is reached through
        // reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Whether the app with exactly this package name is installed.
     */
    public static boolean hasInstall(String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            // getPackageInfo throws NameNotFoundException for an unknown name, which is turned
            // into false.
            Utils.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether any installed app's package name starts with packagePrefix.
     */
    public static boolean isInstallApp(Context context, String packagePrefix) {
        if (context == null || TextUtils.isEmpty(packagePrefix)) return false;
        // Walks every package returned, so the prefix "com.example" matches "com.example.app".
        // Since Android 11, the list holds only packages visible to this app.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if (info.packageName != null && info.packageName.startsWith(packagePrefix)) {
                return true;
            }
        }
        return false;
    }
}
