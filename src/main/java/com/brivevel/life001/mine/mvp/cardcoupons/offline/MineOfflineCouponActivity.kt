/*
 * Hosts three offline-coupon tabs in a ViewPager, one OfflineCouponFragment per coupon state,
 * paired with a SlidingTabLayout. Tab selection drives the pager, and a right toolbar item opens
 * the exchange-record screen. The activity stays subscribed to EventBus from initVariable until
 * onDestroy. While subscribed, it receives CouponNumberEvent posts from the coupon presenters and
 * writes each state's total into its tab title.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.offline

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.tablayout.listener.OnTabSelectListener
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.CouponNumberEvent
import com.brivevel.life001.mine.databinding.ActivityMineOfflineCouponBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mine/OfflineCouponActivity")
class MineOfflineCouponActivity : MineBaseActivity<MineBasePresenter<*>, ActivityMineOfflineCouponBinding>(), OnTabSelectListener {

    /**
     * Titles are indexed by tab position and must stay aligned with the order fragments are added
     * in initVariable.
     */
    private val mTitles = arrayOf("未使用", "已过期", "已使用")
    /**
     * Page list read by MyPagerAdapter. Position is not the state constant: position 1 holds
     * STATE_OVERDUE (value 2) and position 2 holds STATE_USED (value 1).
     */
    private val mFragments = ArrayList<OfflineCouponFragment>()

    override fun getContentRes(): Int = R.layout.activity_mine_offline_coupon
    override fun viewBinding(): ActivityMineOfflineCouponBinding = ActivityMineOfflineCouponBinding.inflate(layoutInflater)
    override fun injectPresenter(): MineBasePresenter<*>? = null
    override fun initVariable() {
        // Registration happens before any fragment exists, so count events posted by their
        // presenters are not missed. onDestroy undoes it.
        EventBus.getDefault().register(this)
        // Tab order follows mTitles: unused, expired, used
        mFragments.add(OfflineCouponFragment.get(OfflineCouponFragment.STATE_USEFUL))
        mFragments.add(OfflineCouponFragment.get(OfflineCouponFragment.STATE_OVERDUE))
        mFragments.add(OfflineCouponFragment.get(OfflineCouponFragment.STATE_USED))
    }

    override fun initView() {
        setTbRightView(Toolbar(false, "兑换记录", R.color.Color216E))
        val mFragmentManager = supportFragmentManager
        val mAdapter = MyPagerAdapter(mFragmentManager)
        binding.viewPager.adapter = mAdapter
        binding.slidingTabLayout.setViewPager(binding.viewPager, mTitles)
        // A limit of 3 reaches every other page from any position in this three-page pager, so no
        // tab's fragment is destroyed when swiping.
        binding.viewPager.offscreenPageLimit = 3
        binding.slidingTabLayout.setOnTabSelectListener(this)
    }

    /**
     * Pages come straight from mFragments, so the count, titles and items all follow the order
     * they were added in.
     */
    inner class MyPagerAdapter (fm: FragmentManager): FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return mFragments.size

        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

    }

    override fun onTabSelect(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun onTabReselect(position: Int) {

    }

    override fun loadData() {


    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only clicks from toolbar_right navigate; other views fall back to the base handling
        // above.
        if (v?.id == R.id.toolbar_right) {
            ARouter.getInstance().build("/mine/couponExchangeRecordActivity").navigation()

        }

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: CouponNumberEvent) {

        // Each branch maps a state constant to its tab position, not to its numeric value. A total
        // of 0 restores the bare title; a total of 5 appends "(5)".
        if (event.state == OfflineCouponFragment.STATE_USEFUL) {
            val titleView = binding.slidingTabLayout.getTitleView(0)
            titleView.text = if (event.totalCount == 0L) "未使用" else "未使用(" + event.totalCount + ")"
        }
        if (OfflineCouponFragment.STATE_OVERDUE == event.state) {
            val titleView = binding.slidingTabLayout.getTitleView(1)
            titleView.text = if (event.totalCount == 0L) "已过期" else "已过期(" + event.totalCount + ")"
        }
        if (OfflineCouponFragment.STATE_USED == event.state) {
            val titleView = binding.slidingTabLayout.getTitleView(2)
            titleView.text = if (event.totalCount == 0L) "已使用" else "已使用(" + event.totalCount + ")"
        }

    }
}
