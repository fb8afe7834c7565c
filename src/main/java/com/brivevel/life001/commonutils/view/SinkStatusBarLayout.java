package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame for a page drawn under a transparent status bar: its top padding grows by the status bar
 * height so the content starts below the bar while the background fills it.
 */
public class SinkStatusBarLayout extends FrameLayout {

    public SinkStatusBarLayout(Context context) {
        this(context, null);
    }

    public SinkStatusBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinkStatusBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight(), getPaddingRight(), getPaddingBottom());
    }

    private int statusBarHeight() {
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }
}
