/*
 * Makes a LinearLayout take its height from its measured width divided by a ratio read from XML,
 * and leaves height measuring unchanged when no positive ratio is set.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brivevel.life001.commonutils.R;

/**
 * Draw a view by its width aspect ratio.
 *
 */
public class FixedAspectRatioLinearLayout extends LinearLayout {
    private float aspectRatio;

    public FixedAspectRatioLinearLayout(Context context) {
        this(context, null);
    }

    public FixedAspectRatioLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedAspectRatioLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioView);
        // The default of -1 means no ratio, which makes onMeasure pass the height spec through.
        aspectRatio = a.getFloat(R.styleable.FixedAspectRatioView_aspectRatio, -1);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced EXACTLY to width / ratio, truncated: width 1080 with ratio 1.5
        // gives 720.
        super.onMeasure(widthMeasureSpec, aspectRatio > 0
                ? MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio),
                MeasureSpec.EXACTLY)
                : heightMeasureSpec);
    }
}
