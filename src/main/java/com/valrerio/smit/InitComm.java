package com.valrerio.smit;

import android.app.Dialog;

/**
 * Shared state of the card-reader SDK's screens: the loading dialog shown while the reader works
 * (null when none is up).
 */
public class InitComm {
    private static final InitComm INSTANCE = new InitComm();

    public Dialog loadingDialog;

    public static InitComm init() {
        return INSTANCE;
    }
}
