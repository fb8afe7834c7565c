/*
 * Shows health reports as a paged screen with one tab for each family member. initView checks
 * access first: a user who is not logged in goes to the login route, and a user without the "Y"
 * bind flag goes to an HTML5 page, and in both cases the activity finishes. Otherwise the
 * presenter fetches the members and calls setFamilyMember. That fills two parallel lists of titles
 * and fragments, attaches the pager adapter and builds the tab indicator over the same lists.
 */
package com.brivevel.life001.home.mvp.health.home

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.User
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.StatusBarCompat
import com.brivevel.life001.commonutils.view.LoadingDialog
import com.brivevel.life001.commonutils.view.magicindicator.MagicIndicator
import com.brivevel.life001.commonutils.view.magicindicator.ViewPagerHelper
import com.brivevel.life001.commonutils.view.magicindicator.buildins.commonnavigator.CommonNavigator
import com.brivevel.life001.commonutils.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.brivevel.life001.commonutils.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.brivevel.life001.commonutils.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.brivevel.life001.commonutils.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.brivevel.life001.commonutils.view.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.brivevel.life001.home.R
import com.brivevel.life001.home.base.HomeBaseActivity
import com.brivevel.life001.home.bean.HealthyFamilyMember
import com.brivevel.life001.home.databinding.ActivityHealthyReportBinding
import com.brivevel.life001.home.mvp.health.HealthyReportContract
import com.brivevel.life001.home.mvp.health.HealthyReportFragment

/**
 * @description注释：健康证
 */
@Route(path = "/home/HealthyReportActivity")
class HealthyReportActivity : HomeBaseActivity<HealthyHomePresenter, ActivityHealthyReportBinding>(), HealthyReportContract.IReportView {

    /**
     * Parallel to fragmentTitleList: the fragment at index i belongs to the title at index i,
     * which keeps each tab matched to its page.
     */
    private val fragmentList: MutableList<HealthyReportFragment> = mutableListOf()
    private val fragmentTitleList: MutableList<String> = mutableListOf()
    private var loadingDialog: LoadingDialog? = null
    private lateinit var backView: View
    private lateinit var indicator: MagicIndicator
    private lateinit var viewPager: ViewPager

    override fun getMemberFail() {
        finish()
    }

    override fun setFamilyMember(memberList: List<HealthyFamilyMember>) {
        // Appends rather than replaces, so a second call adds to the existing entries. An empty
        // list leaves both lists empty, and the pager and indicator then have no pages.
        for (i in memberList.indices) {
            fragmentTitleList.add(memberList[i].label)
            fragmentList.add(HealthyReportFragment.getInstance(memberList[i]))
        }
        // Keeps up to five pages on each side of the current one alive instead of destroying them
        // while swiping.
        viewPager.offscreenPageLimit = 5
        viewPager.adapter = ViewPagerAdapter(supportFragmentManager)
        // Runs after the lists are filled, since the navigator adapter reads fragmentTitleList for
        // its count and its titles.
        createIndicator()
    }


    override fun getContentRes(): Int {
        return R.layout.activity_healthy_report
    }

    override fun injectPresenter(): HealthyHomePresenter {
        return HealthyHomePresenter(this)
    }

    override fun initVariable() {

    }

    override fun initView() {
        StatusBarCompat.translucentStatusBar(this)
        indicator = findViewById(R.id.indicator)
        viewPager = findViewById(R.id.viewpager)
        backView = findViewById<View>(R.id.back)
        backView.setOnClickListener(this)
        loadingDialog = LoadingDialog(this)
        // Login is checked first and returns early, so the bind check below runs only for a
        // logged-in user.
        if (!Data.isLogin()) {
            ARouter.getInstance().build("/common/login").navigation()
            finish()
            return
        }

        val user: User? = Data.getUser()
        // Only the exact string "Y" counts as bound; a null user or any other value takes the
        // HTML5 branch.
        if ("Y" == user?.healthIdCardIsBind) {
            mPresenter!!.getHealthyFamilyMember()
        } else {
            ARouter.getInstance()
                .build("/common/html5")
                .withString("url", "https://api.app.example/h5/inviteuser/healthCer.html")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
            finish()
        }
        // R.id.back is the same view as backView, so this listener replaces the one set above, and
        // a tap calls onBackPressed.
        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener {
            onBackPressed()
        }
    }

    private fun createIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Titles share the bar width only when there are at most four of them. For example, three
        // members give adjust mode true and five give false.
        commonNavigator.isAdjustMode = fragmentTitleList.size <= 4
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentTitleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = fragmentTitleList[index]
                simplePagerTitleView.normalColor = Color.parseColor("#005BC1")
                simplePagerTitleView.selectedColor = ContextCompat.getColor(baseContext, R.color.white)
                simplePagerTitleView.textSize = 14f
                // Tapping a title switches the pager to the page at the same index.
                simplePagerTitleView.setOnClickListener { viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = 1
                // The offset and line height are given in dp and converted to pixels, so the
                // indicator keeps its size across screen densities.
                linePagerIndicator.yOffset = SizeUtils.dp2px(3f).toFloat()
                linePagerIndicator.lineHeight = SizeUtils.dp2px(2f).toFloat()
                linePagerIndicator.setColors(Color.parseColor("#005BC1"))
                return linePagerIndicator
            }
        }
        indicator.navigator = commonNavigator
        ViewPagerHelper.bind(indicator, viewPager)
    }

    override fun loadData() {

    }

    /**
     * Serves pages straight from fragmentList, so its count and order match the titles that
     * setFamilyMember adds alongside them.
     */
    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

    }
}
