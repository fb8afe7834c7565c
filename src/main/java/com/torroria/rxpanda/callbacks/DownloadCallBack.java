package com.torroria.rxpanda.callbacks;

/**
 * Progress and outcome of a file download; every call arrives on the main thread.
 */
public abstract class DownloadCallBack {

    /**
     * @param success true once the whole file is written to the target
     */
    public abstract void done(boolean success);

    /**
     * @param progress 0..100
     */
    public abstract void inProgress(int progress);

    public abstract void onFailed(Exception e);
}
