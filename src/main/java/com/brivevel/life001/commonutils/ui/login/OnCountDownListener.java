/*
 * Callback run when a Tool countdown with an explicit length finishes.
 */
package com.brivevel.life001.commonutils.ui.login;

public interface OnCountDownListener {
    void onComplete();
}
