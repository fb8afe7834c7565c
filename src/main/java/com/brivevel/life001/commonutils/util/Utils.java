package com.brivevel.life001.commonutils.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Application-wide helpers: the application context, the shared preferences store, the clipboard
 * and the camera check. The class cannot be instantiated.
 */
public class Utils {

    private static volatile SPUtils sSpUtils;
    /** The application context the store was opened with. */
    private static Context sSpContext;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * The application context set through ContextUtils.init.
     */
    public static Context getContext() {
        return ContextUtils.getContext();
    }

    /**
     * The one preferences store of the app, created on first use (and again for a new application
     * context, which a new start of the program brings).
     */
    public static SPUtils getSpUtils() {
        Context context = getContext();
        if (sSpUtils == null || sSpContext != context) {
            synchronized (Utils.class) {
                if (sSpUtils == null || sSpContext != context) {
                    sSpUtils = new SPUtils(context);
                    sSpContext = context;
                }
            }
        }
        return sSpUtils;
    }

    /**
     * Copies str to the clipboard. Returns false when str is empty, so nothing is copied.
     *
     * @param trim true to copy the text without its leading and trailing spaces
     */
    public static boolean copyStr(String str, boolean trim) {
        if (TextUtils.isEmpty(str)) return false;
        String text = trim ? str.trim() : str;
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return false;
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /**
     * Whether the device has any camera.
     */
    public static boolean hasCamera() {
        PackageManager pm = getContext().getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * Starts the in-house event tracker. Called once the user has agreed to the privacy policy.
     */
    public static void initTracker() {
        com.brivevel.life001.tracking.Tracker.instance().init(getContext());
    }
}
