/*
 * Hosts four order list fragments under a sliding tab bar, with one fragment for each status
 * filter. initVariable builds the fragments in the same order as titles. initView wires a
 * FragmentPagerAdapter over those fragments to the ViewPager and links the tab layout to it.
 * loadData does nothing.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.orderlist

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityBusinessOrderListBinding
import com.brivevel.life001.tfpayment.mvp.businessagency.orderlist.list.BusinessOrderListFragment

@Route(path = "/tfpayment/BusinessOrderListActivity")
class BusinessOrderActivity :
    TfBaseActivity<BusinessOrderPresenter, ActivityBusinessOrderListBinding>(),
    IBusinessOrderView {

    /**
     * These are the tab labels (all, awaiting payment, in progress, completed). Index i must match
     * fragments[i] as built in initVariable.
     */
    private val titles: Array<String> by lazy { arrayOf("全部", "待支付", "进行中", "已完成") }
    private val fragments: ArrayList<BusinessOrderListFragment> by lazy { ArrayList() }

    override fun getContentRes(): Int = R.layout.activity_business_order_list

    override fun viewBinding(): ActivityBusinessOrderListBinding =
        ActivityBusinessOrderListBinding.inflate(layoutInflater)

    override fun injectPresenter(): BusinessOrderPresenter =
        BusinessOrderPresenter(this)

    override fun initVariable() {
        // The order of these calls sets which tab each status string belongs to, so it must follow
        // titles.
        fragments.add(BusinessOrderListFragment.get(""))
        fragments.add(BusinessOrderListFragment.get("STAY_PAY"))
        fragments.add(BusinessOrderListFragment.get("PAYOFF"))
        fragments.add(BusinessOrderListFragment.get("SUCCESS"))
    }

    override fun initView() {
        // getItem returns the prebuilt instance instead of creating one, so each tab is backed by
        // a single fragment.
        val pagerAdapter: PagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        // With a limit of 2, up to two pages on each side of the current one are kept. From tab 0
        // that means tabs 1 and 2 stay alive.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter
        // Labels are matched to pages by index, so titles and fragments must have the same length.
        binding.slidingTabLayout.setViewPager(binding.viewPager, titles)
    }

    override fun loadData() {
    }

}
