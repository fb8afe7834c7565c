/*
 * Shows repair orders in four swipeable tabs, one RepairListFragment per order status, with a
 * SlidingTabLayout bound to a ViewPager. The tab to open comes from the pagerPosition extra, which
 * ARouter injection in initVariable fills before initView reads it. Tab taps and swipes stay in
 * sync: onTabSelect moves the pager, and onPageSelected records nowPosition and clears that tab's
 * marker. showRedDot uses nowPosition to put a dot only on a tab the user is not looking at.
 */
package com.brivevel.life001.repair.mvp.repair.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.tablayout.SlidingTabLayout;
import com.brivevel.life001.commonutils.tablayout.listener.OnTabSelectListener;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.databinding.ActivityRepairListBinding;

import java.util.ArrayList;

@Route(path = "/repair/RepairListActivity")
public class RepairListActivity extends RepairBaseActivity<RepairBasePresenter<?>, ActivityRepairListBinding>
        implements OnTabSelectListener,ViewPager.OnPageChangeListener{


    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    /**
     * Tab titles are index-aligned with status, so the fragment built from status[i] appears under
     * mTitles[i].
     */
    private String[] mTitles = {"处理中", "质保中", "售后中", "已完成"};
    private String[] status = {"HANDING", "WARRANTY", "AFTER_SALE", "FINISH"};
    private ArrayList<RepairListFragment> mFragments = new ArrayList<>();
    /**
     * Index of the page on screen; showRedDot reads it to skip the visible tab.
     */
    private int nowPosition;

    @Autowired
    public int pagerPosition;


    @Override
    protected RepairBasePresenter<?> injectPresenter() {
        return null;
    }

    @Override
    protected void initVariable() {
        // Fills pagerPosition from the intent; initView reads that value, so this injection has to
        // have happened first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        mSlidingTabLayout = findViewById(R.id.sliding_tab_layout);
        mViewPager = findViewById(R.id.view_pager);

        // Builds the four fragments in tab order; the adapter hands out these same instances
        // instead of creating new ones.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(RepairListFragment.newInstance(status[i]));
        }
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(myPagerAdapter);
        mSlidingTabLayout.setViewPager(mViewPager, mTitles);
        // With four pages, a limit of 3 keeps every page other than the current one alive, so
        // switching tabs does not rebuild fragment views.
        mViewPager.setOffscreenPageLimit(3);
        mSlidingTabLayout.setOnTabSelectListener(this);
        mViewPager.addOnPageChangeListener(this);
        // Seeded before moving to the opening tab so showRedDot treats that tab as current from
        // the start.
        nowPosition = pagerPosition;
        mViewPager.setCurrentItem(pagerPosition);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onTabSelect(int position) {
        mViewPager.setCurrentItem(position);

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        nowPosition = position;
        // Landing on a tab clears any dot that showRedDot placed on it.
        mSlidingTabLayout.hideMsg(position);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_repair_list;
    }

    /**
     * Maps an order status to its tab and marks that tab with a dot. An unrecognised status falls
     * through default into the HANDING case and lands on position 0, and "FINISH" has no case of
     * its own. Example: icon "AFTER_SALE" while nowPosition is 0 gives position 2, so tab 2 gets a
     * dot with a margin of 25 and 0.
     */
    public void showRedDot(String icon) {
        int position;
        switch (icon){
            default:
            case "HANDING":
                position = 0;
                break;
            case "WARRANTY":
                position = 1;
                break;
            case "AFTER_SALE":
                position = 2;
                break;
        }
        // Tab 0 never gets a dot, and neither does the tab already on screen.
        if (nowPosition != position && position != 0){
            mSlidingTabLayout.showDot(position);
            mSlidingTabLayout.setMsgMargin(position, 25, 0);
        }
    }


    /**
     * Serves the prebuilt fragments in mFragments; the page count and titles come from the same
     * lists the tabs use.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
