/*
 * Shows three coupon tabs (unused, expired, used) in a ViewPager tied to a sliding tab layout,
 * with one OnlineCouponsFragment per state. The screen has no presenter of its own. Counts arrive
 * as CouponNumberEvent over EventBus, which is why it registers in initVariable and unregisters in
 * onDestroy. Pages, titles and the title views changed in onEventBus all rely on the same order.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.online

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brivevel.life001.commonutils.tablayout.listener.OnTabSelectListener
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.CouponNumberEvent
import com.brivevel.life001.mine.databinding.ActivityMineOfflineCouponBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mine/OnlineCouponActivity")
class OnlineCouponActivity : MineBaseActivity<MineBasePresenter<*>, ActivityMineOfflineCouponBinding>(), OnTabSelectListener {

    /**
     * Index i labels page i, so this order must match the order the fragments are added in
     * initVariable.
     */
    private val mTitles = arrayOf("未使用", "已过期", "已使用")
    private val mFragments = ArrayList<OnlineCouponsFragment>()

    override fun getContentRes(): Int = R.layout.activity_mine_offline_coupon

    override fun viewBinding(): ActivityMineOfflineCouponBinding {
        return ActivityMineOfflineCouponBinding.inflate(layoutInflater)
    }

    override fun injectPresenter(): MineBasePresenter<*>? = null

    override fun initVariable() {
        EventBus.getDefault().register(this)
        // The order in which fragments are added is the page order: index 0 useful, 1 overdue, 2
        // used.
        mFragments.add(OnlineCouponsFragment.get(OnlineCouponsFragment.STATE_USEFUL))
        mFragments.add(OnlineCouponsFragment.get(OnlineCouponsFragment.STATE_OVERDUE))
        mFragments.add(OnlineCouponsFragment.get(OnlineCouponsFragment.STATE_USED))
    }

    override fun initView() {
        val adapter = MyPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        binding.slidingTabLayout.setViewPager(binding.viewPager, mTitles)
        // A limit of 3 keeps every tab's fragment alive, so each page keeps its loaded list when
        // the user switches tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.slidingTabLayout.setOnTabSelectListener(this)
    }

    override fun loadData() {}


    override fun onTabSelect(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun onTabReselect(position: Int) {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: CouponNumberEvent) {
        // The tab index comes from the page order, not from the constant's value: STATE_OVERDUE is
        // 2 but its tab is index 1, and STATE_USED is 1 but its tab is index 2.
        if (event.state == OnlineCouponsFragment.STATE_USEFUL) {
            binding.slidingTabLayout.getTitleView(0).text =
                if (event.totalCount == null || event.totalCount != 0L) "未使用(${event.totalCount})" else "未使用"
        }
        if (OnlineCouponsFragment.STATE_OVERDUE == event.state) {
            binding.slidingTabLayout.getTitleView(1).text =
                if (event.totalCount == null || event.totalCount != 0L) "已过期(${event.totalCount})" else "已过期"
        }
        if (OnlineCouponsFragment.STATE_USED == event.state) {
            binding.slidingTabLayout.getTitleView(2).text =
                if (event.totalCount == null || event.totalCount != 0L) "已使用(${event.totalCount})" else "已使用"
        }
    }

    /**
     * 适配器
     */
    internal inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Pages come from mFragments, so the adapter shows as many pages as initVariable added.
         */
        override fun getCount(): Int = mFragments.size

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }


}
