package com.brivevel.life001.commonutils.versionupate.base;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Downloads the new version's file on a worker thread; the events go to the callback on the main
 * thread.
 */
public abstract class DownloadWorker implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private String url;
    private File target;
    private DownloadCallback callback;

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setTarget(File target) {
        this.target = target;
    }

    public final void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        post(() -> callback.onDownloadStart());
        try {
            download(url, target);
        } catch (Throwable t) {
            sendDownloadError(t);
        }
    }

    /** Writes the file at uri to targetFile, reporting progress and completion. */
    protected abstract void download(String uri, File targetFile) throws Exception;

    protected void sendDownloadProgress(final long current, final long total) {
        post(() -> callback.onDownloadProgress(current, total));
    }

    protected void sendDownloadComplete(final File file) {
        post(() -> callback.onDownloadComplete(file));
    }

    protected void sendDownloadError(final Throwable t) {
        post(() -> callback.onDownloadError(t));
    }

    private void post(Runnable runnable) {
        if (callback != null) {
            MAIN.post(runnable);
        }
    }
}
