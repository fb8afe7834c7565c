/*
 * Extends LinearLayoutManager with a flag that, when false, makes it report no scrolling in either
 * direction; when true the usual orientation rule decides.
 */
package com.brivevel.life001.commonutils.view.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager whose scrolling can be switched off, for lists nested in a scrolling page.
 */
public class CanScrollLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CanScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public CanScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both checks must pass, the flag and LinearLayoutManager's orientation test, so a
        // vertical list never scrolls sideways even with the flag on.
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
