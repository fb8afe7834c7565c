/*
 * Adds no behaviour to AppCompatRatingBar: each of the three constructors hands its context,
 * attributes and default style straight to the parent, so it acts as the stock bar.
 */
package com.brivevel.life001.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * 商家评分的星级条
 */
public class StarRatingBar extends AppCompatRatingBar {

    public StarRatingBar(Context context) {
        super(context);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
