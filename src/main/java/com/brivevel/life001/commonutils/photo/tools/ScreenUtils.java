package com.brivevel.life001.commonutils.photo.tools;

import android.content.Context;

/**
 * Screen size helpers of the picture picker.
 */
public class ScreenUtils {

    /** dp to px, rounded. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
