/*
 * Centres the text and its left or right compound drawable as one block. onDraw sets start or end
 * gravity to match the drawable's side, then shifts the canvas by half of the spare width.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that centres its text together with its left or right drawable as one block.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        if (left != null || right != null) {
            float textWidth = getPaint().measureText(getText().toString());
            // When both drawables are set, only the left one's width is counted.
            int drawableWidth = left != null ? left.getIntrinsicWidth() : right.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + getCompoundDrawablePadding();
            // Example: a 300 px content width, 100 px text, a 20 px drawable and 10 px padding
            // give a 130 px block and an offset of 85, so the block spans 85 to 215. When the
            // block is wider than the content, offset is not positive and nothing shifts.
            float offset = (getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2f;
            int gravity = (left != null ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL;
            if (getGravity() != gravity) {
                setGravity(gravity);
            }
            if (offset > 0) {
                canvas.translate(left != null ? offset : -offset, 0);
            }
        }
        super.onDraw(canvas);
    }
}
