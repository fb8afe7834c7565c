/*
 * A checked item that adds a main label and a hidden sub label, both coloured by the checked
 * state. The superclass constructor runs first and calls setChecked before this class's init has
 * created the text views. init then reads text, size and colours from the CheckedTextItem
 * attributes or defaults and adds both views centred. setSubTitle shows or hides the sub label.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.util.SizeUtils;

public class CheckedTextItem extends CheckedItem {
    private String text;
    /**
     * Size in pixels. The fallback of 32 is raw pixels and is not scaled for density.
     */
    private int textSize;
    private int textColor;
    private int textColorChecked;

    private TextView textView;
    private String subText;
    private TextView subTextView;

    public CheckedTextItem(Context context) {
        super(context);
        // This private init is separate from CheckedItem's private init. Both run, the parent's
        // first.
        init(null);
    }

    public CheckedTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CheckedTextItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs!=null) {
            TypedArray ta = getResources().obtainAttributes(attrs, R.styleable.CheckedTextItem);
            text = ta.getString(R.styleable.CheckedTextItem_text);
            // The size comes back in pixels and is applied with COMPLEX_UNIT_PX below, so no
            // further scaling happens.
            textSize = ta.getDimensionPixelSize(R.styleable.CheckedTextItem_textSize,32);
            textColor = ta.getColor(R.styleable.CheckedTextItem_textColor,Color.parseColor("#3C3C3C"));
            textColorChecked = ta.getColor(R.styleable.CheckedTextItem_textColorChecked,Color.parseColor("#216EC6"));
            ta.recycle();
        }else{
            text = "";
            textSize = 32;
            textColor = Color.parseColor("#3C3C3C");
            textColorChecked = Color.parseColor("#216EC6");
        }
        int padding = SizeUtils.dp2px(1);

        textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // isChecked() already holds the value set by the parent constructor.
        textView.setTextColor(isChecked()?textColorChecked:textColor);
        textView.setPadding(padding, padding, padding, padding);
        subTextView = new TextView(getContext());
        // The sub label starts with the main text but stays hidden until setSubTitle gives it
        // content.
        subTextView.setText(text);
        // Unlike the main label, the sub label uses a fixed 10sp size.
        subTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        subTextView.setTextColor(isChecked()?textColorChecked:textColor);
        subTextView.setVisibility(View.GONE);
        subTextView.setPadding(padding, padding, padding, padding);

        // One params object is shared by both views, each centred in the vertical layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(textView,params);
        addView(subTextView,params);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Both views are null when this runs from the superclass constructor, before init has
        // built them.
        if(textView!=null){
            textView.setTextColor(checked?textColorChecked:textColor);
        }
        if(subTextView!=null){
            subTextView.setTextColor(checked?textColorChecked:textColor);
        }
    }

    public void setText(String text) {
        this.text = text;
        textView.setText(text);
    }

    public void setSubTitle(String subTitle){
        // A null or empty subtitle only hides the view. subText and the view's previous text are
        // left as they were.
        if(TextUtils.isEmpty(subTitle)){
            subTextView.setVisibility(View.GONE);
        }else{
            subText = subTitle;
            subTextView.setVisibility(View.VISIBLE);
            subTextView.setText(subTitle);
        }
    }
}
