/*
 * Converts between dp, sp and px and reports screen sizes. All values come from
 * Resources.getSystem() metrics rather than from any app or activity context.
 */
package com.brivevel.life001.commonutils.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Unit conversions and screen sizes, from the system display metrics.
 */
public class SizeUtils {

    private SizeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static DisplayMetrics metrics() {
        // System resources carry no app or activity configuration, only the device display's
        // values.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int dp2px(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static int sp2px(float spValue) {
        // scaledDensity includes the user's font size setting, so sp results grow with it.
        return (int) (spValue * metrics().scaledDensity + 0.5f);
    }

    public static int sp2px(int spValue) {
        return sp2px((float) spValue);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / metrics().density + 0.5f);
    }

    public static int px2sp(float pxValue) {
        return (int) (pxValue / metrics().scaledDensity + 0.5f);
    }

    /**
     * Screen width in px.
     */
    public static int getWidth() {
        return metrics().widthPixels;
    }

    /**
     * Screen height in px.
     */
    public static int getHeight() {
        return metrics().heightPixels;
    }

    /**
     * Screen height in px of the display the context belongs to.
     */
    public static int getScreenHeight(Context context) {
        // Without a context, the system display metrics are used.
        if (context == null) return getHeight();
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
