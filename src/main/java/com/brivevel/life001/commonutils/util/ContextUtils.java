/*
 * Keeps the Application passed to init in one static instance so getContext and getResource work
 * from anywhere. Call init before either getter; release clears both, and init is then needed
 * again.
 */
package com.brivevel.life001.commonutils.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

public class ContextUtils {
    private Application appContext;
    public static ContextUtils instance;

    public static void init(Application application) {
        synchronized (ContextUtils.class) {
            if (instance == null) {
                synchronized (ContextUtils.class) {
                    instance = new ContextUtils();
                }
            }
        }
        // Runs on each init call, so a later call replaces the stored Application.
        instance.setApplicationContext(application);
    }

    public static void release() {
        instance.appContext = null;
        instance = null;
    }

    private void setApplicationContext(Application application) {
        this.appContext = application;
    }


    public static Context getContext() {
        return instance.appContext.getApplicationContext();
    }

    /**
     * 获取Resource
     */
    public static Resources getResource() {
        return instance.appContext.getResources();
    }
}
