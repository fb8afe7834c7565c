package com.brivevel.life001.commonutils.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Compound drawables of a TextView.
 */
public class TextViewDrawableUtils {

    private TextViewDrawableUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Sets the four compound drawables at their intrinsic size; null clears a side.
     */
    public static void setDrawable(TextView textView, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (textView == null) return;
        for (Drawable d : new Drawable[]{left, top, right, bottom}) {
            if (d != null) d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(left, top, right, bottom);
    }
}
