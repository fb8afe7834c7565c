package com.brivevel.life001.commonutils.optimization.base.lifecycle;

import android.app.Application;

/**
 * A part's share of the Application's own lifecycle.
 */
public interface IAppLifeCycle {

    void attachBaseContext(Application base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
