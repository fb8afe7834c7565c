/*
 * Implements every download callback as a no-op, so a subclass overrides only the events it needs.
 */
package com.brivevel.life001.commonutils.view.update;

public class DefaultDownloadListener implements OnDownloadListener {
    public DefaultDownloadListener() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int pro) {
    }

    @Override
    public void onFinish() {
    }


}
