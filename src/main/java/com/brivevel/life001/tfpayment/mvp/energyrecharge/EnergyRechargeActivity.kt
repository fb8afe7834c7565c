/*
 * Shows the current account's card above three fragment pages. loadData picks the account, and
 * switchUser stores it, updates the card and then calls refreshData on every page. Switching goes
 * through SwitchUserActivity with request code 100. Its result either switches to the returned
 * YHBH or, when it carries BACK, closes this screen. The activity is registered on EventBus from
 * initVariable until onDestroy, and in that span payment-finished events for the shown account
 * update the card's record list.
 */
package com.brivevel.life001.tfpayment.mvp.energyrecharge

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.event.TfPayInformationFinishedEvent
import com.brivevel.life001.tfpayment.databinding.ActivityTfpayEnergyRechargeBinding
import com.brivevel.life001.tfpayment.widgets.PayInfoUserCard
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 能源缴费首页：当前户号卡片，下方“缴费 / 账单 / 缴费记录”三页，切换户号后三页一起刷新
 */
@Route(path = "/tfpayment/EnergyRechargeActivity")
class EnergyRechargeActivity : TfBaseActivity<TfBasePresenter<*>, ActivityTfpayEnergyRechargeBinding>(),
    PayInfoUserCard.PayInfoUserCardCallback {

    private val titles: Array<String> by lazy { arrayOf("缴费", "账单", "缴费记录") }

    /**
     * Order matches titles, one page each.
     */
    private val fragments: List<IEnergyRechargeFragment<*, *>> by lazy {
        // Built once, so the same instances are returned by getItem and refreshed by switchUser.
        listOf(EnergyRechargeFragment(), EnergyBillFragment(), EnergyRecordFragment())
    }

    private var userBean: TFUserData.UserBean? = null

    override fun getContentRes(): Int = R.layout.activity_tfpay_energy_recharge

    override fun viewBinding() = ActivityTfpayEnergyRechargeBinding.inflate(layoutInflater)

    override fun injectPresenter() = null

    override fun initVariable() {
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        // With three pages, a limit of 2 keeps the neighbours of whichever tab is shown alive.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size
        }
        binding.slidingTabLayout.setViewPager(binding.viewPager, titles)
    }

    override fun loadData() {
        // The account passed as "YHBH", else the one chosen last time.
        val yhbh = intent.getStringExtra("YHBH")
        // An empty or unknown YHBH falls back to the switched account. If that is also null,
        // nothing is shown.
        val user = if (yhbh.isNullOrEmpty()) Data.getSwitchedTFUserBean()
        else Data.getYHBHBy(yhbh) ?: Data.getSwitchedTFUserBean()
        user?.let { switchUser(it) }
    }

    private fun switchUser(user: TFUserData.UserBean) {
        userBean = user
        binding.payInfoUserCard.notifyUserInfo(user, this)
        // The pages are created by the pager's first layout, so they are refreshed after it.
        binding.viewPager.post {
            fragments.forEach { it.refreshData(user) }
        }
    }

    override fun clickSwitchAccount() {
        // Request code 100 is the one onActivityResult matches, and the current YHBH is passed
        // along.
        ARouter.getInstance().build("/tfpayment/SwitchUserActivity")
            .withString("YHBH", userBean?.yhbh)
            .navigation(this, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("YHBH")) {
                // A missing value is looked up as an empty string, and an unknown YHBH keeps the
                // current account.
                Data.getYHBHBy(data.getStringExtra("YHBH") ?: "")?.let { switchUser(it) }
            } else if (data.hasExtra("BACK")) {
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: TfPayInformationFinishedEvent) {
        val record = event.recordBean ?: return
        // Events for any other account are ignored.
        if (record.yhbh != userBean?.yhbh) return
        // Null ynlx entries are dropped, and a null list clears the records to empty.
        binding.payInfoUserCard.notifyUserRecord(record.ynlxModelList?.mapNotNull { it.ynlx } ?: emptyList())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
