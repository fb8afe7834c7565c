package com.brivevel.life001.commonutils.optimization.mvp;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A dimmed layer over the whole screen that holds one guide view in its centre (a result or
 * guide card); BaseActivity shows and clears it.
 */
public class CoverView extends FrameLayout {

    public CoverView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#99000000"));
        setClickable(true);
    }

    /**
     * Shows [guide] in place of the earlier one.
     */
    public void setGuideView(View guide) {
        removeAllViews();
        addView(guide, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
