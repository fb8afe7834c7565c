/*
 * Adds no behavior of its own: each constructor only forwards to the matching RoundImageView
 * constructor, so this class draws exactly as RoundImageView does under another name.
 */
package com.brivevel.life001.commonutils.view.shapeimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.brivevel.life001.commonutils.view.RoundImageView;

/**
 * Image view with rounded corners.
 */
public class RoundedImageView extends RoundImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
