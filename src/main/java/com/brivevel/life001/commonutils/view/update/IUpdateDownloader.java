/*
 * Downloads a URL into a file, reporting through the agent; the download can be cancelled.
 */
package com.brivevel.life001.commonutils.view.update;

import java.io.File;

/**
 * 下载接口
 */
public interface IUpdateDownloader {
    /**
     * 下载
     */
    void download(IDownloadAgent agent, String url, File file);

    void cancel();
}
