/*
 * Builds a row of tabs from a list of entities and keeps their selection in step with taps, with
 * no pager involved. setTabData copies the entities and rebuilds every tab view through
 * notifyDataSetChanged, which also decides whether the row shows icons. updateTabSelection then
 * loads the selected or unselected image for each tab. Each tab view carries its own binding as a
 * tag, so its icon view can be reached again on later selection changes.
 */
package com.brivevel.life001.commonutils.tablayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.databinding.LayoutTabBottomBinding;
import com.brivevel.life001.commonutils.tablayout.listener.CustomTabEntity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Tabs of equal width built from tab entities (title and, when given, a selected and an unselected
 * icon, as a resource or a url); no pager is needed. Tabs with icons get no indicator line unless
 * an indicator height is set.
 */
public class CommonTabLayout extends BaseTabLayout {

    /**
     * Own copy of the entities, filled by setTabData; updateTabSelection reads entity i for the
     * tab at child index i.
     */
    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    /**
     * True when at least one entity has any icon. Every tab then shows its icon view, and both
     * icon loading and the zero default indicator height depend on it.
     */
    private boolean mHasIcons;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTabSpaceEqual = true;
    }

    public void setTabData(ArrayList<? extends CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        // The list is cleared and refilled rather than replaced, so later changes to the caller's
        // list do not reach the tabs until setTabData is called again.
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        mTabCount = mTabEntitys.size();
        mHasIcons = false;
        for (CustomTabEntity entity : mTabEntitys) {
            if (hasIcon(entity)) {
                mHasIcons = true;
            }
        }
        for (int i = 0; i < mTabCount; i++) {
            LayoutTabBottomBinding tab = LayoutTabBottomBinding.inflate(LayoutInflater.from(getContext()), mTabsContainer, false);
            // The title view's id serves only as the tag key; updateTabSelection reads the binding
            // back through it.
            tab.getRoot().setTag(R.id.tv_tab_title, tab);
            tab.tvTabTitle.setText(mTabEntitys.get(i).getTabTitle());
            tab.rtvMsgTip.setVisibility(View.GONE);
            tab.ivTabIcon.setVisibility(mHasIcons ? View.VISIBLE : View.GONE);
            addTab(i, tab.getRoot());
        }
        // Keeps the selection valid after the data shrinks: with mCurrentTab 4 and three new
        // entities, it falls back to tab 0.
        if (mCurrentTab >= mTabCount) {
            mCurrentTab = 0;
        }
        updateTabStyles();
        updateTabSelection(mCurrentTab);
        invalidate();
    }

    private static boolean hasIcon(CustomTabEntity entity) {
        return entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0
                || !TextUtils.isEmpty(entity.getTabSelectedUrl()) || !TextUtils.isEmpty(entity.getTabUnselectedUrl());
    }

    @Override
    protected float defaultIndicatorHeight() {
        return mHasIcons ? 0 : super.defaultIndicatorHeight();
    }

    @Override
    protected void updateTabSelection(int position) {
        super.updateTabSelection(position);
        for (int i = 0; i < mTabCount; i++) {
            View tabView = mTabsContainer.getChildAt(i);
            Object tag = tabView.getTag(R.id.tv_tab_title);
            // Tabs without the stored binding, and every tab in a row with no icons at all, keep
            // text only.
            if (!(tag instanceof LayoutTabBottomBinding) || !mHasIcons) {
                continue;
            }
            LayoutTabBottomBinding tab = (LayoutTabBottomBinding) tag;
            CustomTabEntity entity = mTabEntitys.get(i);
            boolean selected = i == position;
            String url = selected ? entity.getTabSelectedUrl() : entity.getTabUnselectedUrl();
            int res = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // A url wins over a resource. With both, Glide loads the url and shows the resource
            // while loading or on failure; with only a resource, it is set directly; with neither,
            // the image view keeps what it had.
            if (!TextUtils.isEmpty(url)) {
                if (res != 0) {
                    Glide.with(tab.ivTabIcon).load(url).placeholder(res).error(res).into(tab.ivTabIcon);
                } else {
                    Glide.with(tab.ivTabIcon).load(url).into(tab.ivTabIcon);
                }
            } else if (res != 0) {
                tab.ivTabIcon.setImageResource(res);
            }
        }
    }

    @Override
    protected void onTabClick(int position) {
        setCurrentTab(position);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection(currentTab);
        invalidate();
    }

    /**
     * smooth has no effect because no pager is attached; the change is immediate.
     */
    public void setCurrentTab(int currentTab, boolean smooth) {
        setCurrentTab(currentTab);
    }
}
