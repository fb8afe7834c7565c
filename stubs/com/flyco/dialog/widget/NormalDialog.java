// Stand-in for FlycoDialog (not served): the standard alert, in style one (title at the left over a colored line) or two (title centered).
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.flyco.dialog.widget.internal.BaseAlertDialog;

public class NormalDialog extends BaseAlertDialog<NormalDialog> {
    public static final int STYLE_ONE = 0;
    public static final int STYLE_TWO = 1;

    private int mStyle = STYLE_ONE;
    private int mTitleLineColor = Color.parseColor("#61AEDC");

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog style(int style) {
        mStyle = style;
        return this;
    }

    @Override
    public void setUiBeforShow() {
        super.setUiBeforShow();
        if (mLlContainer == null) {
            return;
        }
        if (mStyle == STYLE_ONE) {
            mTvTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            mVLineTitle.setBackgroundColor(mTitleLineColor);
            mVLineTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        } else {
            mTvTitle.setGravity(Gravity.CENTER);
            mVLineTitle.setVisibility(View.GONE);
        }
    }
}
