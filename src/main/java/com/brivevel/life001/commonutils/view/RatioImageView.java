/*
 * Sizes an image view so one side is derived from the other using the XML ratio attribute, with
 * height equal to width times ratio. A ratio of zero or less, the default, leaves measuring to the
 * parent class.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.brivevel.life001.commonutils.R;

public class RatioImageView extends RoundImageView {


    private float mRatio;

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Ratio_ImageView);
        mRatio = ta.getFloat(R.styleable.Ratio_ImageView_ratio, 0.0f);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRatio <= 0.0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            // When width is bounded and height is not exact, height comes from width: width 300
            // with ratio 0.5 gives 150.
            if ((widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) && heightMode != MeasureSpec.EXACTLY) {
                int h = Math.round(width * mRatio);
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
                setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
            } else if (widthMode != MeasureSpec.EXACTLY && (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST)) {
                int w = Math.round(height / mRatio);
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
                setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Only stores the value, which is used at the next measure pass.
     */
    public void setmRatio(float ratio) {
        this.mRatio = ratio;
    }
}
