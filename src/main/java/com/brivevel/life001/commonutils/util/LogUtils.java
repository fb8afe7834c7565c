package com.brivevel.life001.commonutils.util;

import android.util.Log;

import com.brivevel.life001.commonutils.BuildConfig;

/**
 * Log output, on only in debug builds or while the LOG_SWITCH flag (toggled in the settings
 * screen) is set. With two or more arguments the first is the tag; a last Throwable argument is
 * logged with its stack trace.
 */
public class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";

    private LogUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void w(Object... contents) {
        log(Log.WARN, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    private static boolean isEnabled() {
        if (BuildConfig.DEBUG || BuildConfig.LOG_SWITCH) return true;
        try {
            return Utils.getSpUtils().getBoolean("LOG_SWITCH");
        } catch (Exception e) {
            // No application context yet.
            return false;
        }
    }

    private static void log(int priority, Object... contents) {
        if (!isEnabled()) return;
        String tag = DEFAULT_TAG;
        int start = 0;
        int end = contents == null ? 0 : contents.length;
        Throwable tr = null;
        if (end >= 2 && contents[0] instanceof String) {
            tag = (String) contents[0];
            start = 1;
        }
        if (end - start >= 2 && contents[end - 1] instanceof Throwable) {
            tr = (Throwable) contents[end - 1];
            end--;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (i > start) sb.append(' ');
            Object o = contents[i];
            sb.append(o instanceof Throwable ? Log.getStackTraceString((Throwable) o) : String.valueOf(o));
        }
        String msg = sb.toString();
        if (tr != null) msg = msg + '\n' + Log.getStackTraceString(tr);
        Log.println(priority, tag, msg);
    }
}
