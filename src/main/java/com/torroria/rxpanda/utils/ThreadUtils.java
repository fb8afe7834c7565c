/*
 * Lazily creates one Handler on the main looper, using double-checked locking. volatile makes the
 * finished Handler visible to other threads.
 */
package com.torroria.rxpanda.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    private static volatile Handler sMainHandler;

    private ThreadUtils() {
    }

    public static Handler getMainHandler() {
        if (sMainHandler == null) {
            synchronized (ThreadUtils.class) {
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return sMainHandler;
    }
}
