/*
 * Debug lines are written only while DEBUG is true. Error lines are always written, and a null
 * message prints as "null".
 */
package com.valrerio.smit;

import android.util.Log;

public class Logger {
    private static final String TAG = "SmitCard";
    public static boolean DEBUG = false;

    public static void d(String msg) {
        if (DEBUG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
