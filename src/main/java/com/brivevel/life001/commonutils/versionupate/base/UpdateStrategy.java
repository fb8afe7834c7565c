/*
 * Answers whether to show the update dialog for an Update, show a download dialog, and install
 * automatically.
 */
package com.brivevel.life001.commonutils.versionupate.base;

import com.brivevel.life001.commonutils.versionupate.model.Update;

public interface UpdateStrategy {

    boolean isShowUpdateDialog(Update update);

    boolean isShowDownloadDialog();

    boolean isAutoInstall();
}
