/*
 * Download listener that also exposes the update info and accepts download errors.
 */
package com.brivevel.life001.commonutils.view.update;

public interface IDownloadAgent extends OnDownloadListener {
    UpdateInfo getInfo();

    void setError(UpdateError error);
}
