/*
 * A vertical, centred LinearLayout that swaps between two background drawables according to a
 * checked flag. Every constructor funnels into init. init reads the initial state and both
 * drawables from the CheckedItem styleable, falling back to built-in drawables when an attribute
 * or the whole set is missing. It then applies them through setChecked, so the background matches
 * the state from the start.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.brivevel.life001.commonutils.R;

public class CheckedItem extends LinearLayout {

    private boolean checked;
    private int background;
    private int checkedBackground;

    public CheckedItem(Context context) {
        super(context);
        init(null);
    }

    public CheckedItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CheckedItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs!=null) {
            TypedArray ta = getResources().obtainAttributes(attrs, R.styleable.CheckedItem);
            checked = ta.getBoolean(R.styleable.CheckedItem_checked, false);
            background = ta.getResourceId(R.styleable.CheckedItem_background,R.drawable.checked_item_background_uncheck);
            checkedBackground = ta.getResourceId(R.styleable.CheckedItem_checkedBackground,R.drawable.checked_item_background);
            // The TypedArray goes back to the system pool here and must not be read afterwards.
            ta.recycle();
        }else{
            checked = false;
            background = R.drawable.checked_item_background_uncheck;
            checkedBackground = R.drawable.checked_item_background;
        }
        // This is a virtual call made during construction. A subclass override runs before that
        // subclass's own fields are initialised.
        setChecked(checked);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setBackgroundResource(checked?checkedBackground:background);
    }
}
