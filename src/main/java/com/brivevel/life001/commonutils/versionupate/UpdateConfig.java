/*
 * Holds the process-wide update settings in one eagerly created instance that UpdateBuilder reads
 * at each step. Setters return the instance so calls chain. The fields are plain and
 * unsynchronized.
 */
package com.brivevel.life001.commonutils.versionupate;

import com.brivevel.life001.commonutils.versionupate.base.CheckNotifier;
import com.brivevel.life001.commonutils.versionupate.base.DownloadNotifier;
import com.brivevel.life001.commonutils.versionupate.base.DownloadWorker;
import com.brivevel.life001.commonutils.versionupate.base.UpdateParser;
import com.brivevel.life001.commonutils.versionupate.base.UpdateStrategy;
import com.brivevel.life001.commonutils.versionupate.ysyimpl.AllDialogShowStrategy;
import com.brivevel.life001.commonutils.versionupate.ysyimpl.OkhttpDownloadWorker;

/**
 * The app-wide settings of the update check, set once at start-up: where to check, how to read
 * the answer, and how the prompt and the download show.
 */
public class UpdateConfig {
    private static final UpdateConfig CONFIG = new UpdateConfig();

    /**
     * Null until set; check then fails while building the request and reports onCheckError.
     */
    private String url;
    /**
     * Null makes every check end in noUpdate.
     */
    private UpdateParser updateParser;
    /**
     * The default strategy until setUpdateStrategy replaces it.
     */
    private UpdateStrategy updateStrategy = new AllDialogShowStrategy();
    /**
     * Null skips the prompt, and onChecked downloads at once.
     */
    private CheckNotifier checkNotifier;
    /**
     * Null means no progress view during the download.
     */
    private DownloadNotifier downloadNotifier;
    /**
     * A class, not an instance: UpdateBuilder creates a fresh worker through its no-argument
     * constructor for each download.
     */
    private Class<? extends DownloadWorker> downloadWorker = OkhttpDownloadWorker.class;

    public static UpdateConfig getConfig() {
        return CONFIG;
    }

    public UpdateConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateConfig setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateConfig setCheckNotifier(CheckNotifier checkNotifier) {
        this.checkNotifier = checkNotifier;
        return this;
    }

    public UpdateConfig setDownloadNotifier(DownloadNotifier downloadNotifier) {
        this.downloadNotifier = downloadNotifier;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public UpdateParser getUpdateParser() {
        return updateParser;
    }

    public UpdateStrategy getUpdateStrategy() {
        return updateStrategy;
    }

    public CheckNotifier getCheckNotifier() {
        return checkNotifier;
    }

    public DownloadNotifier getDownloadNotifier() {
        return downloadNotifier;
    }

    public Class<? extends DownloadWorker> getDownloadWorker() {
        return downloadWorker;
    }
}
