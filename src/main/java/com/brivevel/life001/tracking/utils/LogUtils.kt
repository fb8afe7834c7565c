/*
 * Debug logging for tracking code under the tag "Tracker".
 */
package com.brivevel.life001.tracking.utils

import android.util.Log

object LogUtils {
    private const val TAG = "Tracker"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
