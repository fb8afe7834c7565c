/*
 * Draws one dot per page of the attached view pager and keeps the selected page's dot highlighted.
 * setViewPager installs a page listener and builds the dots from the adapter's page count at that
 * moment. After that, the listener restyles the dots through select on each page change. A later
 * change in the adapter's count shows only after setViewPager is called again.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of a view pager, with the current page's dot highlighted.
 */
public class CircleIndicator extends LinearLayout {

    private ViewPager mViewPager;
    private final int mDotSize;
    private final int mDotMargin;

    /**
     * Held in a field so this same instance can be removed from a pager attached earlier.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // At density 3, each dot is 15 px square with 15 px margins on both sides, so 30 px lie
        // between neighbouring dots.
        mDotSize = (int) (5 * density);
        mDotMargin = (int) (5 * density);
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaching from the old pager first stops it from still driving these dots; passing null
        // only detaches and leaves the old dots in place.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(mPageListener);
        createIndicators();
    }

    private void createIndicators() {
        removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        // With no adapter there are no pages, so no dots are made.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(mDotSize, mDotSize);
            lp.leftMargin = mDotMargin;
            lp.rightMargin = mDotMargin;
            addView(dot, lp);
        }
        select(mViewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            // A position outside the dot range leaves every dot dimmed.
            drawable.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            getChildAt(i).setBackground(drawable);
            getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }
}
