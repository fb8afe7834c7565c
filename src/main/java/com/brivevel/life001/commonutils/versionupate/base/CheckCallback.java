/*
 * Receives each outcome of an update check: start, update found, none, ignored, error or user
 * cancel.
 */
package com.brivevel.life001.commonutils.versionupate.base;

import com.brivevel.life001.commonutils.versionupate.model.Update;

public interface CheckCallback {

    void onCheckStart();

    void hasUpdate(Update update);

    void noUpdate();

    void onCheckIgnore(Update update);

    void onCheckError(Throwable t);

    void onUserCancel();
}
