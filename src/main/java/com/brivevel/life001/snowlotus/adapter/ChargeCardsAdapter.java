/*
 * A view pager adapter that builds each card page in code from its own copy of the card list.
 * setDatas replaces that copy but does not notify the pager, so the caller must call
 * notifyDataSetChanged afterwards. Because getItemPosition reports every page as gone, that call
 * makes the pager drop all pages and rebuild them from the new list. instantiateItem returns the
 * page view itself as the page key, which isViewFromObject compares by identity and destroyItem
 * removes from the container.
 */
package com.brivevel.life001.snowlotus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.snowlotus.bean.ChargeCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Card pages of the recharge screen: the card picture with its name below it (15dp gap, 15sp
 * text), one page per card.
 */
public class ChargeCardsAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * Owned by the adapter and filled only by setDatas, so later changes to the caller's list do
     * not reach the pager.
     */
    private final List<ChargeCard> mDatas = new ArrayList<>();

    public ChargeCardsAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list empties the adapter, and getCount then returns 0.
     */
    public void setDatas(List<ChargeCard> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ChargeCard card = mDatas.get(position);
        LinearLayout page = new LinearLayout(mContext);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setImageResource(card.resId);
        // Zero height with weight 1 gives the image all height left after the name line, and
        // FIT_XY stretches the picture to fill it.
        page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView name = new TextView(mContext);
        name.setText(card.name);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        name.setTextColor(Color.parseColor("#333333"));
        name.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = SizeUtils.dp2px(15);
        page.addView(name, nameParams);

        // The pager does not attach the page itself, so it must be added to the container here
        // before it is returned.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Treats every old page as stale, so replacing three cards with two rebuilds both pages
        // from mDatas instead of keeping the old views.
        return POSITION_NONE;
    }
}
