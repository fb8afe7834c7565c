/*
 * Callbacks for a download's start, its integer progress updates and its finish.
 */
package com.brivevel.life001.commonutils.view.update;

public interface OnDownloadListener {

    /** 下载开始 */
    void onStart();

    void onProgress(int pro);

    /** 下载结束 */
    void onFinish();
}
