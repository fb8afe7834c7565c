/*
 * Update strategy that answers yes to every question: the update dialog is shown whatever Update
 * is passed in, the download dialog is shown, and installation is automatic.
 */
package com.brivevel.life001.commonutils.versionupate.ysyimpl;

import com.brivevel.life001.commonutils.versionupate.base.UpdateStrategy;
import com.brivevel.life001.commonutils.versionupate.model.Update;

public class AllDialogShowStrategy implements UpdateStrategy {

    @Override
    public boolean isShowUpdateDialog(final Update update)
    {
        return true;
    }

    @Override
    public boolean isShowDownloadDialog()
    {
        return true;
    }

    @Override
    public boolean isAutoInstall()
    {
        return true;
    }
}
