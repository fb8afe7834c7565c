/*
 * Hosts the account-query flow in one container, fl_content, and swaps screens there through
 * switchFragment, with currentFragment tracking the one shown. ARouter injects FROM, which is
 * passed to the result fragment and decides the starting screen: QueryAccountFragmentQ for
 * "YH_CX", otherwise QueryAccountFragment0. The show* methods let the hosted screens move the flow
 * forward, and onBackPressed walks it back. It uses mPreIsOnekey to decide whether back from a
 * result returns to queryAccountFragment or to the starting screen. A BindAccountEvent arriving
 * over EventBus closes the page with RESULT_OK.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.AccountInfo
import com.brivevel.life001.commonutils.bean.BindAccountEvent
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.view.xpopup.CustomerPopLifecycleWindow
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityQueryAccountBinding
import com.brivevel.life001.tfpayment.mvp.queryaccount.result.QueryResultListFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/tfpayment/QueryAccountActivity")
class QueryAccountActivity : TfBaseActivity<QueryAccountPresenter, ActivityQueryAccountBinding>(),
    QueryAccountContract.View {

    // Filled in by QueryAccountActivity$$ARouter$$Autowired
    @JvmField
    var FROM: String? = null

    /**
     * This is first assigned in initView, and onBackPressed and every show* method read it, so
     * they depend on initView having run.
     */
    private lateinit var currentFragment: Fragment

    private val queryAccountFragment = QueryAccountFragment()

    private val queryAccountFragment2 = QueryAccountFragment2()
    private val queryAccountAddressFragment = QueryAccountAddressFragment()
    private val queryAccountNameIdNumber = QueryAccountNameIDFragment()

    private val resultFragment = QueryResultListFragment()

    private val queryAccountFragment0 = QueryAccountFragment0()

    private val queryAccountFragmentq = QueryAccountFragmentQ()

    override fun getContentRes(): Int = R.layout.activity_query_account

    override fun injectPresenter(): QueryAccountPresenter = QueryAccountPresenter(this)

    /**
     * FROM must be injected before it is copied into the bundle, or the result fragment would
     * receive null.
     */
    override fun initVariable() {
        ARouter.getInstance().inject(this)
        // This registration lets finishSelf receive events, and it is undone in onDestroy.
        EventBus.getDefault().register(this)
        val bundle = Bundle()
        bundle.putString("FROM", FROM)
        resultFragment.arguments = bundle
    }

    override fun initView() {
        setTbRightView(Toolbar(false, "人工客服", R.color.Color3333))
        val contactDrawable =
            ContextCompat.getDrawable(this, R.drawable.icon_contact_customer_service)
        // setCompoundDrawables uses the drawable's own bounds, so without a 16dp square the icon
        // would not appear at that size.
        contactDrawable?.setBounds(0, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(16f))
        mTbRightView?.setCompoundDrawables(contactDrawable, null, null, null)
        mTbRightView?.compoundDrawablePadding = SizeUtils.dp2px(2f)
        // The presenter loads customer-service contacts, which come back through
        // showCustomerDialog.
        mTbRightView?.setOnClickListener {
            mPresenter.getCustomerInfo()
        }
        showContentState()
        // The starting query screen depends on where the page was opened from
        if (FROM == "YH_CX") {
            currentFragment =
                switchFragment(R.id.fl_content, null, queryAccountFragmentq)
        } else {
            currentFragment =
                switchFragment(R.id.fl_content, null, queryAccountFragment0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * This is true when back should lead to queryAccountFragment rather than the starting screen.
     * Each back press that switches screens clears it.
     */
    private var mPreIsOnekey = false

    /**
     * For example, with FROM "YH_CX", on the result screen and mPreIsOnekey true, back shows
     * queryAccountFragment. The next back shows queryAccountFragmentQ, and a third back leaves the
     * activity.
     */
    override fun onBackPressed() {
        if (FROM == "YH_CX") {
            if (currentFragment is QueryAccountFragmentQ) {
                // 如果当前界面是搜索界面，则返回上级界面，否则搜索界面
                super.onBackPressed()
            } else {
                if (mPreIsOnekey) {
                    currentFragment =
                        switchFragment(R.id.fl_content, currentFragment, queryAccountFragment)
                    mPreIsOnekey = false
                } else {
                    currentFragment =
                        switchFragment(R.id.fl_content, currentFragment, queryAccountFragmentq)
                    mPreIsOnekey = false
                }

            }
        } else {
            if (currentFragment is QueryAccountFragment0) {
                // 如果当前界面是搜索界面，则返回上级界面，否则搜索界面
                super.onBackPressed()
            } else {
                if (mPreIsOnekey) {
                    currentFragment =
                        switchFragment(R.id.fl_content, currentFragment, queryAccountFragment)
                    mPreIsOnekey = false
                } else {
                    currentFragment =
                        switchFragment(R.id.fl_content, currentFragment, queryAccountFragment0)
                    mPreIsOnekey = false
                }

            }
        }
    }

    fun showQueryResult(
        data: ArrayList<AccountInfo>,
        mobile: String,
        preIsOnekey: Boolean = false
    ) {
        // The data is handed over before the switch, so the result screen has it when shown.
        resultFragment.setResult(data, mobile)
        currentFragment = switchFragment(R.id.fl_content, currentFragment, resultFragment)
        // preIsOnekey defaults to false and replaces any earlier value, including the one set by
        // showOtherPhoneQuery.
        mPreIsOnekey = preIsOnekey
    }

    fun showOnekeyQuery() {
        currentFragment = switchFragment(R.id.fl_content, currentFragment, queryAccountFragment)
    }

    fun showOtherPhoneQuery() {
        // Setting this flag means back from queryAccountFragment2 returns to queryAccountFragment
        // instead of the starting screen.
        mPreIsOnekey = true
        currentFragment = switchFragment(R.id.fl_content, currentFragment, queryAccountFragment2)
    }

    fun showAddressQuery() {
        currentFragment =
            switchFragment(R.id.fl_content, currentFragment, queryAccountAddressFragment)
    }

    fun showNameIdNumberQuery() {
        currentFragment = switchFragment(R.id.fl_content, currentFragment, queryAccountNameIdNumber)
    }

    /**
     * Any BindAccountEvent posted on the default EventBus closes this page and reports RESULT_OK
     * to the caller.
     */
    @Subscribe
    fun finishSelf(event: BindAccountEvent) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun getQueryParams(): MutableMap<String, Any> = TODO("Not yet implemented")

    override fun getAccount(): String = TODO("Not yet implemented")

    override fun getCode(): String = TODO("Not yet implemented")

    override fun showResult(data: ArrayList<AccountInfo>) = TODO("Not yet implemented")

    override fun setCode(code: String) = TODO("Not yet implemented")

    /**
     * The popup lists the contacts that the presenter loaded after the toolbar tap.
     */
    override fun showCustomerDialog(list: List<CustomerInfoBean>) {
        CustomerPopLifecycleWindow(this, list).show()
    }

    override fun loadData() {
    }

    override fun needState(): Boolean = true

}
