/*
 * Hosts an InvoiceBillsFragment for one user account and one utility type. initVariable injects
 * YHBH and adds the fragment starting on type "E". loadData fills the user card and asks the
 * presenter for the user's record. initYNTab builds the tabs from the returned types and refreshes
 * the fragment. Choosing a tab sets ynlx and refreshes the bills. Switching account goes to
 * SwitchUserActivity with request code 100, and the result comes back through onActivityResult,
 * which reloads the record.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.TabEntity
import com.brivevel.life001.commonutils.tablayout.listener.CustomTabEntity
import com.brivevel.life001.commonutils.tablayout.listener.OnTabSelectListener
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityMakeInvoiceBinding
import com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.bills.InvoiceBillsFragment
import com.brivevel.life001.tfpayment.widgets.PayInfoUserCard

@Route(path = "/tfpayment/record/invoice/MakeInvoiceActivity")
class MakeInvoiceActivity : TfBaseActivity<MakeInvoicePresenter, ActivityMakeInvoiceBinding>(),
    PayInfoUserCard.PayInfoUserCardCallback, IMakeInvoiceView {

    /**
     * Set in initVariable. refreshInvoiceBills fails if it runs before that.
     */
    private lateinit var invoicBillsFragment: InvoiceBillsFragment

    // filled by the ARouter injector from the "YHBH" extra
    @JvmField
    var YHBH: String? = ""
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    /**
     * The selected type code. It stays "E" until initYNTab picks the first available type.
     */
    private var ynlx = "E"
    /**
     * Kept parallel to mTabEntities, so a tab position maps straight to a type code.
     */
    private val ynlxList = ArrayList<String>()

    override fun getContentRes(): Int {
        return R.layout.activity_make_invoice
    }

    override fun viewBinding(): ActivityMakeInvoiceBinding {
        return ActivityMakeInvoiceBinding.inflate(layoutInflater)
    }

    override fun injectPresenter(): MakeInvoicePresenter {
        return MakeInvoicePresenter(this)
    }

    override fun initVariable() {
        ARouter.getInstance().inject(this)
        // A null YHBH is passed as an empty string here and in the presenter calls.
        invoicBillsFragment = InvoiceBillsFragment.get("E", YHBH ?: "")
        supportFragmentManager.beginTransaction().add(R.id.invoice_container, invoicBillsFragment)
            .commitAllowingStateLoss()
    }

    override fun initView() {

    }

    override fun loadData() {
        setUserItemData(YHBH)
        mPresenter.getUserRecord(YHBH ?: "")
    }

    private fun refreshInvoiceBills(resetTime: Boolean, resetType: Boolean) {
        invoicBillsFragment.refreshInvoiceBills(resetTime, resetType, YHBH ?: "", ynlx)
    }

    //region 切换用户
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code used by clickSwitchAccount, so only the switch-user result is
        // handled.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    // A returned "YHBH" wins over "BACK". A "BACK" result closes this screen as
                    // well.
                    if (data.hasExtra("YHBH")) {
                        val yhbh = data.getStringExtra("YHBH")
                        this.YHBH = yhbh
                        setUserItemData(yhbh)
                        //切换用户，更新用户档案
                        mPresenter.getUserRecord(yhbh ?: "")
                    } else if (data.hasExtra("BACK")) {
                        finish()
                    }

                }
            }
        }
    }

    private fun setUserItemData(yhbh: String?) {
        // Finds the first cached user whose yhbh matches. If none matches, the card keeps its
        // previous contents.
        val userBean = Data.getTFUser().userBeans.find {
            it.yhbh == yhbh
        }
        if (userBean != null) {
            binding.payInfoUserCard.notifyUserInfo(userBean, this)
        }

    }

    override fun clickSwitchAccount() {
        ARouter.getInstance().build("/tfpayment/SwitchUserActivity")
            .withString("YHBH", YHBH)
            .navigation(this, 100)
    }

    //endregion
    override fun initYNTab(ynlxs: List<String>) {
        //按照 电热气水的顺序 生成对应的业务类型的Tab
        if (ynlxs.isEmpty()) return
        //初始化
        mTabEntities.clear()
        ynlxList.clear()
        // Tab order is always E, H, G, W, whatever the input order. For example ["W","E"] gives
        // ynlxList ["E","W"], so position 1 means "W". Unknown codes are dropped.
        if (ynlxs.contains("E")) {
            ynlxList.add("E")
            mTabEntities.add(TabEntity("电费", 0, 0))
        }
        if (ynlxs.contains("H")) {
            ynlxList.add("H")
            mTabEntities.add(TabEntity("热费", 0, 0))
        }
        if (ynlxs.contains("G")) {
            ynlxList.add("G")
            mTabEntities.add(TabEntity("燃气", 0, 0))
        }
        if (ynlxs.contains("W")) {
            ynlxList.add("W")
            mTabEntities.add(TabEntity("水费", 0, 0))
        }
        binding.payTypeTab.setTabData(mTabEntities)
        binding.payTypeTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Switching type keeps the fragment's time and type filters (both flags false).
                ynlx = ynlxList[position]
                refreshInvoiceBills(false, false)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // If no known code was found, ynlx keeps its previous value.
        if (ynlxList.isNotNullEmpty()) {
            ynlx = ynlxList[0]
        }
        // Resets to the first tab and refreshes with both filters reset. This runs again each time
        // the presenter delivers types, for example after switching user.
        binding.payTypeTab.currentTab = 0
        refreshInvoiceBills(true, true)
    }

}
