/*
 * Adds nothing of its own: each of the three constructors passes its arguments unchanged to the
 * matching RoundImageView constructor, so drawing and attribute handling come entirely from that
 * class.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image view drawn inside a rounded rectangle.
 */
public class ShapedImageView extends RoundImageView {

    public ShapedImageView(Context context) {
        super(context);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
