package com.valrerio.smit;

import smit.app.lib.Smit;

/**
 * Holds the one reader SDK instance (Smit) shared by every gas-card session; null until a session
 * starts it and again after it is stopped.
 */
public class InitSDK {
    private static final InitSDK INSTANCE = new InitSDK();

    public Smit smit;

    public static InitSDK getInitSDK() {
        return INSTANCE;
    }
}
