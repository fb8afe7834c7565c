/*
 * Builds the DownloadCallback used when downloading a given Update within an Activity.
 */
package com.brivevel.life001.commonutils.versionupate.base;

import android.app.Activity;

import com.brivevel.life001.commonutils.versionupate.model.Update;

public interface DownloadNotifier {

    DownloadCallback create(Update update, Activity activity);
}
