/*
 * Judges a device rooted when any path in a fixed list of su and Superuser locations exists on the
 * file system.
 */
package com.brivevel.life001.commonutils.util;

import java.io.File;

/**
 * Detects a rooted device by the su binary.
 */
public class RootCheck {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/su/bin/su", "/system/app/Superuser.apk"
    };

    private RootCheck() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isRoot() {
        for (String path : SU_PATHS) {
            // The first existing path ends the check. A path this process cannot see reads as
            // absent.
            if (new File(path).exists()) return true;
        }
        return false;
    }
}
