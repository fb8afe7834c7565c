/*
 * A tab view that inflates an icon, a title and a badge view into itself and styles them once from
 * XML attributes in init. Afterwards, callers can change the title text, color and size, load the
 * icon from a resource or through GlideUtil from a URL, and show or hide the badge, either as a
 * plain dot or with a count.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.commonutils.util.SizeUtils;

public class TabItem extends LinearLayout {

    private ImageView mImageView;
    private TextView mTextView;
    /**
     * The badge is a TextView, so the same view serves as a bare dot or shows a number.
     */
    private TextView dot;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabItem);
        // Fallbacks are raw pixel values: the padding defaults to 10 px, and a size of 0 for the
        // icon or the dot means the layout's own size is kept.
        float drawablePadding = typedArray.getDimension(R.styleable.TabItem_tabDrawablePadding, 10);
        float iconWidthSize = typedArray.getDimension(R.styleable.TabItem_iconWidthSize, 0);
        float iconHeightSize = typedArray.getDimension(R.styleable.TabItem_iconHeightSize, 0);
        float dotSize = typedArray.getDimension(R.styleable.TabItem_dotNumSize, 0);
        Drawable dotRes = typedArray.getDrawable(R.styleable.TabItem_dotDrawable);
        // Read as pixels with a 13sp default converted by SizeUtils, which is why it is applied
        // below with COMPLEX_UNIT_PX.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.TabItem_tabTextSize, SizeUtils.sp2px(13));
        int textColor = typedArray.getColor(R.styleable.TabItem_tabTextColor, Color.parseColor("#4D4D4D"));
        // Inflating with this as root attaches the children, so the lookups and layout-param edits
        // below must come after it.
        inflate(context, R.layout.view_tab_item, this);
        mImageView = findViewById(R.id.iv_icon);
        mTextView = findViewById(R.id.tv_title);
        dot = findViewById(R.id.view_dot);

        // Top padding only, which puts the space between the icon above and the title.
        mTextView.setPadding(0, (int) drawablePadding, 0, 0);
        mTextView.setTextColor(textColor);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // The icon is resized only when both dimensions are given; a single one is ignored.
        if (iconWidthSize > 0 && iconHeightSize > 0) {
            mImageView.getLayoutParams().width = (int) iconWidthSize;
            mImageView.getLayoutParams().height = (int) iconHeightSize;
        }
        if (dotRes != null) {
            dot.setBackground(dotRes);
        }
        if (dotSize > 0) {
            // One dotNumSize value sets both width and height, so the badge stays square, e.g. 16
            // px gives 16x16.
            dot.getLayoutParams().height = dot.getLayoutParams().width = (int) dotSize;
        }


        // Every attribute has been read by this point; the array must not be used after recycling.
        typedArray.recycle();
    }

    public void setTitle(String text) {
        if (mTextView != null) {
            mTextView.setText(text);
        }
    }

    public void setTitleColor(int color) {
        if (mTextView != null) {
            mTextView.setTextColor(color);
        }
    }

    /**
     * Unlike init, which sets the size in pixels, this value is taken in sp units.
     */
    public void setTitleTextSize(float iconSize) {
        if (mTextView != null) {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, iconSize);
        }
    }

    public void setIcon(int drawableId) {
        mImageView.setImageResource(drawableId);
    }

    public void setIconUrl(String url) {
        GlideUtil.getInstance().loadUrl(mImageView, url);
    }

    public void setIconUrl(String url, int iconWidthSize, int iconHeightSize) {
        GlideUtil.getInstance().loadRoundCorner(mImageView, url, SizeUtils.dp2px(100));
    }

    public void showDot(boolean isVisible) {
        if (isVisible) {
            dot.setVisibility(VISIBLE);
        } else {
            dot.setVisibility(GONE);
        }
    }

    /**
     * A positive count is shown as text, e.g. 3 shows "3"; zero or a negative count hides the
     * badge.
     */
    public void showDot(int numDot) {
        if (numDot > 0) {
            dot.setText(numDot + "");
            dot.setVisibility(VISIBLE);
        } else {
            dot.setVisibility(GONE);
        }
    }

}
