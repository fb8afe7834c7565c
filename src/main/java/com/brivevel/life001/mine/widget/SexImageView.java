/*
 * Shows a gender icon or hides itself, depending on an int code. Both constructors and setSex end
 * in resetView, so the picture always matches the current code.
 */
package com.brivevel.life001.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivevel.life001.mine.R;

/**
 * description:ImageView  用于显示性别呢
 */
public class SexImageView extends AppCompatImageView {
    private static final int SEX_MAN = R.drawable.icon_sex_man;
    private static final int SEX_WOMEN = R.drawable.icon__sex_women;
    /**
     * Starts at 2, a code with no icon, so a fresh view is hidden until setSex gives 0 or 1.
     */
    private int sex = 2;

    public SexImageView(Context context) {
        this(context, null);
    }

    public SexImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetView();
    }


    /**
     * Code 0 shows the women icon and 1 shows the man icon. Any other value, such as the default 2
     * or -1, uses GONE so the view takes no layout space.
     */
    private void resetView() {
        if (sex == 0){
            setImageResource(SEX_WOMEN);
            setVisibility(View.VISIBLE);
        }else if (sex == 1){
            setImageResource(SEX_MAN);
            setVisibility(View.VISIBLE);
        }else{
            setVisibility(View.GONE);
        }
    }

    public void setSex(int sex) {
        this.sex = sex;
        resetView();
    }
}
