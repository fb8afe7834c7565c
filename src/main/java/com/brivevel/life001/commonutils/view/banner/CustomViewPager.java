/*
 * Adds nothing to ViewPager: its two constructors pass their arguments to the matching ViewPager
 * constructors, so paging behaviour is the library's own.
 */
package com.brivevel.life001.commonutils.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager inside a banner.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
