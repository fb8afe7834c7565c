/*
 * Draws a badge text view whose background is one reused GradientDrawable. The drawable is rebuilt
 * from the colour, stroke width and stroke colour fields whenever one of them changes, and again
 * after each layout. The corner radius depends on the measured height, which is zero until the
 * view is laid out, so onLayout recomputes it.
 */
package com.brivevel.life001.commonutils.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread badge on a tab: a red pill or dot whose corners are half its height, white text.
 */
public class MsgView extends AppCompatTextView {

    private final GradientDrawable mBackground = new GradientDrawable();
    private int mBackgroundColor = Color.parseColor("#FD481F");
    private int mStrokeWidth;
    private int mStrokeColor = Color.WHITE;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.5f);
        setIncludeFontPadding(false);
        setBackgroundSelector();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.mBackgroundColor = backgroundColor;
        setBackgroundSelector();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.mStrokeWidth = strokeWidth;
        setBackgroundSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.mStrokeColor = strokeColor;
        setBackgroundSelector();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setBackgroundSelector();
    }

    private void setBackgroundSelector() {
        mBackground.setColor(mBackgroundColor);
        // Half the height gives round ends: a badge 36 px tall gets an 18 px radius.
        mBackground.setCornerRadius(getHeight() / 2f);
        mBackground.setStroke(mStrokeWidth, mStrokeColor);
        setBackground(mBackground);
    }
}
