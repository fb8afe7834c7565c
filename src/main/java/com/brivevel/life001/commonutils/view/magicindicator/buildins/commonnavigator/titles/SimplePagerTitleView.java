/*
 * Single-line, centred text title that the navigator recolours on selection changes. onSelected
 * applies mSelectedColor and onDeselected applies mNormalColor; both ignore the index and count.
 * setNormalColor also paints the text immediately, so a title shows its normal colour before any
 * selection callback arrives.
 */
package com.brivevel.life001.commonutils.view.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivevel.life001.commonutils.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A title that shows the selected or the normal colour.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {

    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // Converts 10dp of horizontal padding to whole pixels. Long titles stay on one line and
        // end in an ellipsis.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    /**
     * Only stored; the new colour appears at the next onSelected call.
     */
    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }
}
