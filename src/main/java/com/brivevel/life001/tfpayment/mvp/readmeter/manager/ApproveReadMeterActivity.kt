/*
 * Runs a four-tab approval screen in which each tab is a ReadMeterApplyFragment for one
 * application state, and all tabs share one search box and one reader list. initVariable fills
 * mFragments, and initView wires the pager, the tabs, the back button and the search action to
 * that list. loadData asks the presenter for readers, and showReaders passes the result to every
 * page. Pages read the search text back through getSearchKey. The adapter writes the fragment
 * instances actually attached into mFragments, so the loops over it reach live pages.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.manager

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.tablayout.SlidingTabLayout
import com.brivevel.life001.commonutils.tablayout.listener.OnTabSelectListener
import com.brivevel.life001.commonutils.widget.SecureEditText
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.MeterReader
import com.brivevel.life001.tfpayment.databinding.ActivityApproveReadMeterBinding
import com.brivevel.life001.tfpayment.mvp.readmeter.manager.listpage.ReadMeterApplyFragment
import java.util.ArrayList

/**
 * Description: 抄表审批
 */
@Route(path = "/tfpayment/readmeter/ApproveReadMeterActivity")
class ApproveReadMeterActivity : TfBaseActivity<ApproveReadMeterPresenter, ActivityApproveReadMeterBinding>(),
    IApproveReadMeterView,
    OnTabSelectListener {

    /**
     * Indexed by pager position, so the order must match mFragments; getCount comes from
     * mFragments, so a fragment without a title here would overflow this array.
     */
    private val mTitles = arrayOf("待审核", "未通过", "通过", "全部")
    /**
     * Order is the tab order: approving, refused, confirmed, all. The adapter and both broadcast
     * loops share this list.
     */
    private val mFragments = ArrayList<ReadMeterApplyFragment>()

    override fun getContentRes() = R.layout.activity_approve_read_meter

    override fun injectPresenter(): ApproveReadMeterPresenter {
        return ApproveReadMeterPresenter(this)
    }

    override fun initVariable() {
        // The list must be filled before the adapter is set, since getCount reads its size.
        mFragments.add(ReadMeterApplyFragment.getInstance(ReadMeterApplyFragment.TYPE_APPROVING))
        mFragments.add(ReadMeterApplyFragment.getInstance(ReadMeterApplyFragment.TYPE_REFUSED))
        mFragments.add(ReadMeterApplyFragment.getInstance(ReadMeterApplyFragment.TYPE_CONFIRMED))
        mFragments.add(ReadMeterApplyFragment.getInstance(ReadMeterApplyFragment.TYPE_ALL))
    }

    override fun initView() {
        val fm = supportFragmentManager
        val mAdapter = MyPagerAdapter(fm)
        findViewById<ViewPager>(R.id.view_pager).adapter = mAdapter
        findViewById<SlidingTabLayout>(R.id.sl_tabs).setViewPager(findViewById<ViewPager>(R.id.view_pager), mTitles)
        // With four pages, a limit of 4 keeps every page resident, so search and showReaders
        // always reach pages that have views.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = 4
        findViewById<SlidingTabLayout>(R.id.sl_tabs).setOnTabSelectListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
        // A search action reloads every page, and each page pulls the current text through
        // getSearchKey.
        findViewById<SecureEditText>(R.id.et_input).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                for (fragment in mFragments) {
                    fragment.search()
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            return@setOnEditorActionListener false
        }
    }

    override fun loadData() {
        // asked once the pager has laid out its pages: the readers go to the pages' popups, which need them attached
        findViewById<ViewPager>(R.id.view_pager).post { mPresenter.getReaders() }
    }

    /**
     * Reselecting the current tab deliberately does nothing.
     */
    override fun onTabReselect(position: Int) {

    }

    override fun onTabSelect(position: Int) {
        findViewById<ViewPager>(R.id.view_pager).currentItem = position
    }

    /**
     * Every page gets the same list, and each page adds its own "all" entry in front.
     */
    override fun showReaders(readers: List<MeterReader>) {
        for (fragment in mFragments) {
            fragment.setReaders(readers)
        }
    }

    /**
     * Read at request time by each page's getKeywords, so a reload always uses the text currently
     * in the box.
     */
    fun getSearchKey() = findViewById<SecureEditText>(R.id.et_input).text.toString()

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getPageTitle(position: Int) = mTitles[position]
        override fun getItem(position: Int) = mFragments[position]
        // When fragments are restored, the FragmentManager can return an existing instance instead
        // of calling getItem. Storing it here replaces the unattached instance made in
        // initVariable.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as ReadMeterApplyFragment
            mFragments[position] = fragment
            return fragment
        }
        override fun getCount() = mFragments.size
    }

}
