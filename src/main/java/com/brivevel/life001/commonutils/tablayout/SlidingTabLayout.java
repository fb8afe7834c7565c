/*
 * Keeps a tab strip in step with a ViewPager in both directions. setViewPager checks the pager and
 * the optional titles, then bind registers this view as the pager's page-change listener and
 * rebuilds the tabs. Tab taps move the pager through setCurrentTab, while the pager's
 * onPageScrolled and onPageSelected move the indicator, scroll the strip and restyle the selected
 * tab. notifyDataSetChanged reads mViewPager, so it must come after setViewPager.
 */
package com.brivevel.life001.commonutils.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivevel.life001.commonutils.databinding.LayoutTabBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tabs bound to a ViewPager: the titles come from the pager's adapter or from the given array, the
 * indicator follows the pager while it scrolls, and a tap on a tab turns the pager to it.
 */
public class SlidingTabLayout extends BaseTabLayout implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;
    private final List<String> mTitles = new ArrayList<>();
    /**
     * Last horizontal scroll applied by scrollToCurrentTab, used to skip repeated scrollTo calls
     * with the same value.
     */
    private int mLastScrollX;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        bind(vp, null);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        if (titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        bind(vp, titles);
    }

    private void bind(ViewPager vp, String[] titles) {
        // Detaches from the previously bound pager, so rebinding, even to the same pager, leaves a
        // single listener registration.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = vp;
        mTitles.clear();
        if (titles != null) {
            mTitles.addAll(Arrays.asList(titles));
        }
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the titles or the adapter. */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        // Titles given to setViewPager take precedence and fix the tab count; otherwise the count
        // and titles come from the adapter, and a null page title shows as an empty string.
        mTabCount = mTitles.isEmpty() ? (adapter == null ? 0 : adapter.getCount()) : mTitles.size();
        for (int i = 0; i < mTabCount; i++) {
            LayoutTabBinding tab = LayoutTabBinding.inflate(LayoutInflater.from(getContext()), mTabsContainer, false);
            CharSequence title = mTitles.isEmpty() ? adapter.getPageTitle(i) : mTitles.get(i);
            tab.tvTabTitle.setText(title == null ? "" : title);
            tab.rtvMsgTip.setVisibility(View.GONE);
            addTab(i, tab.getRoot());
        }
        // The selection starts from the pager's current page, not from any earlier mCurrentTab.
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabStyles();
        updateTabSelection(mCurrentTab);
        invalidate();
    }

    @Override
    protected void onTabClick(int position) {
        setCurrentTab(position);
    }

    public void setCurrentTab(int currentTab) {
        setCurrentTab(currentTab, true);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        mCurrentTab = currentTab;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab, smoothScroll);
        }
        // A tap lands exactly on a tab, so any fractional offset left from dragging is cleared
        // before scrolling and redrawing.
        mCurrentPositionOffset = 0;
        updateTabSelection(currentTab);
        scrollToCurrentTab();
        invalidate();
    }

    /** Colours of the indicator, drawn as a left-to-right gradient when more than one is given. */
    public void setIndicatorColors(int... colors) {
        mIndicatorColors = colors;
        invalidate();
    }

    private void scrollToCurrentTab() {
        if (mTabCount <= 0) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        // Centres the indicator's position in the view. With tab left 300, width 100, offset 0.5
        // and a view 400 wide without padding, 300 + 50 − 200 + 50 gives 200. The first tab at
        // rest scrolls only to its own left edge.
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        int newScrollX = tab.getLeft() + offset;
        if (mCurrentTab > 0 || offset > 0) {
            newScrollX -= getWidth() / 2 - getPaddingLeft();
            newScrollX += tab.getWidth() / 2;
        }
        if (newScrollX != mLastScrollX) {
            mLastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page on the left of the current drag and positionOffset the fraction
        // toward the next page, so the indicator and the scroll follow the finger between tabs.
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Only the selection styling changes here; onPageScrolled already handles the scrolling.
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
