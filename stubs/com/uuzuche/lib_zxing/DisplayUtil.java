// Stand-in for the uuzuche ZXing library (not served): dp to px conversion.
package com.uuzuche.lib_zxing;

import android.content.Context;

public class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
