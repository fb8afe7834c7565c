/*
 * Reports an update download's start, current-of-total progress, finished file or error.
 */
package com.brivevel.life001.commonutils.versionupate.base;

import java.io.File;

public interface DownloadCallback {

    void onDownloadStart();

    void onDownloadComplete(File file);

    void onDownloadProgress(long current, long total);

    void onDownloadError(Throwable t);
}
