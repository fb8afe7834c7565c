/*
 * Shows short Android toasts through one static Toast. After the first call, each call cancels the
 * current toast and builds a new one, so messages replace each other instead of queuing.
 */
package com.valrerio.smit;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Shared by all callers and kept between calls.
     */
    private static Toast mToast ;
    public static void show(Context context, String message) {
        if (mToast == null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            mToast.show();
        } else {
            cancelToast();
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        }
        mToast.show();
    }
    /**
     * Does nothing before the first show, and the cancelled toast stays in the field.
     */
    public static void cancelToast() {
        if (null != mToast) {
            mToast.cancel();
        }
    }
}
