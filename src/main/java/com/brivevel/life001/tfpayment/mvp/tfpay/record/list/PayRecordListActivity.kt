/*
 * Shows an account's payment history for one calendar year, split into tabs by utility type.
 * loadData waits 1000 ms, resolves the account from the YHBH extra or the switched account, fills
 * the user card and asks the presenter for that account's record. initYNTab receives the account's
 * utility codes through the view contract, builds the tabs, resets the year and sends the first
 * history request. refreshPayRecords sends YHBH, historyType and the startTime/endTime range.
 * setRecords then hands the results to the presenter, which can read them back through getRecords
 * and getType. initView creates timePicker, so it must run before initYNTab or any tap on the year
 * row.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.list

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseRefreshActivity
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.bean.TabEntity
import com.brivevel.life001.commonutils.bean.energy.PaymentRecordListBean
import com.brivevel.life001.commonutils.tablayout.listener.CustomTabEntity
import com.brivevel.life001.commonutils.tablayout.listener.OnTabSelectListener
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.LogUtils
import com.brivevel.life001.commonutils.util.TimeUtils
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.commonutils.view.StateLayout
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityPayrecordListBinding
import com.brivevel.life001.tfpayment.widgets.BottomYearPickerDialog
import com.brivevel.life001.tfpayment.widgets.PayInfoUserCard
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * 缴费历史
 */
@Route(path = "/tfpayment/PayRecordListActivity")
class PayRecordListActivity : TfBaseRefreshActivity<PayRecordListPresenter, ActivityPayrecordListBinding>(),
    PayRecordListContract.View, BottomYearPickerDialog.ConfirmListener, PayInfoUserCard.PayInfoUserCardCallback {
    /**
     * Tab titles, kept in the same order as ynlxList so that a tab position maps to a utility
     * code.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Codes of the shown tabs, always in the order E, H, G, W, limited to the codes the account
     * has.
     */
    private val ynlxList = mutableListOf<String>()
    /**
     * Code sent to getJfHistory and passed to the detail screen; it stays "E" until a tab is
     * picked.
     */
    private var historyType = "E"
    private var userBean: TFUserData.UserBean? = null

    /**
     * Account number. It is set from the "YHBH" extra in initVariable, then replaced by the
     * resolved account in loadData and by the account chosen on the switch screen.
     */
    @JvmField
    var YHBH: String = ""

    @JvmField
    var userName: String = ""

    /**
     * Assigned in initView; using it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var timePicker: BottomYearPickerDialog
    /**
     * initView calls setRequireTime, which overwrites both bounds, so requests made after that
     * cover one whole calendar year.
     */
    private var startTime = TimeUtils.getYMBeforeYear(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
    private var endTime = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
    /**
     * Numeric form of historyType, exposed through getType; typeOf never yields TYPE_ALL.
     */
    private var type = TYPE_ELECTRIC
    /**
     * The same instance is returned by getRecords; setRecords refills it in place and never
     * replaces it.
     */
    private var records = arrayListOf<PaymentRecordListBean>()
    private var startYear = 2000

    companion object {
        const val TYPE_ALL = 0x0000
        const val TYPE_ELECTRIC = 0x0001
        const val TYPE_HEAT = 0x0002
        const val TYPE_GAS = 0x0003
        const val TYPE_WATER = 0x0004
    }

    override fun getContentRes(): Int {
        return R.layout.activity_payrecord_list
    }

    override fun viewBinding(): ActivityPayrecordListBinding {
        return ActivityPayrecordListBinding.inflate(layoutInflater)
    }

    override fun injectPresenter(): PayRecordListPresenter {
        return PayRecordListPresenter(this)
    }

    override fun initVariable() {
        // Fills YHBH and userName from the intent extras before the fields are read.
        ARouter.getInstance().inject(this)
    }

    override fun loadData() {
        // The user card is filled 1000 ms later on the UI thread, and the record request follows
        // with that account.
        binding.rootLayout.postDelayed({
            // An empty YHBH means no extra was given, so the switched account is used. If the
            // lookup returns null, YHBH keeps its value and the card is not updated.
            userBean = if (YHBH.isEmpty()) {
                Data.getSwitchedTFUserBean()
            } else {
                Data.getYHBHBy(YHBH ?: "")
            }

            userBean?.let {
                YHBH = it.yhbh
                this.setUserItemData(it)
            }
            // The record is requested even when no account was found, using whatever YHBH holds,
            // which may be empty.
            mPresenter.getUserRecord(YHBH ?: "")
        }, 1000)
    }

    override fun setRecords(data: MutableList<PaymentRecordListBean>) {
        records.clear()
        records.addAll(data)
        mPresenter.loadData()
    }

    override fun initYNTab(ynlxs: List<String>) {
        // An empty list leaves the existing tabs, listener and range unchanged.
        if (ynlxs.isEmpty()) {
            return
        }
        mTabEntities.clear()
        ynlxList.clear()

        // The order of these checks fixes the tab order: codes ["W","E"] give tabs 电费 then 水费,
        // with ynlxList ["E","W"].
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
                // 添加索引检查
                if (position >= 0 && position < ynlxList.size) {
                    historyType = ynlxList[position]
                    // The type follows the tab's code: E, H, G, W give TYPE_ELECTRIC, TYPE_HEAT,
                    // TYPE_GAS, TYPE_WATER.
                    type = typeOf(historyType)
                    refreshPayRecords()
                } else {
                    LogUtils.e("PayRecordListActivity", "Invalid position: $position, ynlxList size: ${ynlxList.size}")
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // If none of the codes is E, H, G or W, no tabs are built and no request is sent.
        if (ynlxList.isEmpty()) {
            return
        }

        // Resets the picker and the range to the current year, then selects the first tab's code
        // before requesting.
        timePicker.resetCurrent()
        setRequireTime(true, 0)
        if (ynlxList.isNotNullEmpty()) {
            historyType = ynlxList[0]
            type = typeOf(historyType)
        }
        binding.payTypeTab.currentTab = 0
        refreshPayRecords()
    }

    override fun getRecords(): MutableList<PaymentRecordListBean> {
        return records
    }

    override fun getType(): Int {
        return type
    }

    override fun initView() {
        //StateLayout inject
        initStateLayout(findViewById<StateLayout>(R.id.sl_pay_records))

        binding.yearLayout.setOnClickListener {
            timePicker.show()
        }
        timePicker = BottomYearPickerDialog(this)
        timePicker.setOnConfirmListener(this)

        // Tapping a row's child view opens the detail screen with that record and the current
        // utility code.
        mPresenter.getAdapter().setOnItemChildClickListener { adapter, view, position ->
            adapter.getItem(position).let {
                (it as? PaymentRecordListBean)?.let { bean ->
                    ARouter.getInstance().build("/tfpayment/RecordDetailActivity")
                        .withParcelable("paymentRecord", bean)
                        .withString("ynlx", historyType)
                        .navigation(this)
                }
            }
        }

        binding.rvPayRecords.run {
            adapter = mPresenter.getAdapter()
            layoutManager = LinearLayoutManager(this@PayRecordListActivity)
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(refreshLoadMoreListener)
        // Shows the current year and sets the range before any data arrives.
        setRequireTime(true, 0)
    }

    val refreshLoadMoreListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshPayRecords()
            }

            /**
             * Load-more does nothing, because each request already covers the whole selected year.
             */
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        }
    }


    override fun confirm(selectDateStr: String) {
        // The picker text is a year followed by 年; stripping 年 and trimming leaves the digits. Any
        // other text makes toInt throw NumberFormatException.
        val year = selectDateStr.replace("年", "").trim().toInt()
        setRequireTime(false, year)
        refreshPayRecords()
    }

    private fun setUserItemData(userBean: TFUserData.UserBean) {
        this.userBean = userBean
        binding.payInfoUserCard.notifyUserInfo(userBean, this)
    }

    override fun clickSwitchAccount() {
        // Request code 100 is the one checked in onActivityResult.
        ARouter.getInstance().build("/tfpayment/SwitchUserActivity")
            .withString("YHBH", userBean?.yhbh)
            .navigation(this, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result carrying YHBH switches to that account; a result carrying only BACK closes this
        // screen.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            data?.let {
                if (it.hasExtra("YHBH")) {
                    YHBH = it.getStringExtra("YHBH") ?: ""
                    // The !! throws NullPointerException if the user list is null. If no account
                    // matches, userBean keeps its earlier value.
                    for (userBean in Data.getTFUser().userBeans!!) {
                        if (userBean.yhbh == YHBH) {
                            this.userBean = userBean
                            break
                        }
                    }
                    userBean?.apply {
                        setUserItemData(this)
                        mPresenter.getUserRecord(yhbh)
                    }
                } else if (it.hasExtra("BACK")) {
                    finish()
                }
            }
        }
    }

    /**
     * @param initTime 是否默认为今年
     * @param year     如果不默认，选择哪一年
     */
    private fun setRequireTime(initTime: Boolean, year: Int) {
        // The range runs from the first to the last day of the chosen year, both formatted as
        // yyyy-MM-dd, and the year label shows the same year.
        var currentYear = year
        currentYear = if (initTime) {
            DateUtil.getCurrentYear()
        } else {
            year
        }
        startTime = DateUtil.getFirstDayOfYear(currentYear, "yyyy-MM-dd")
        endTime = DateUtil.getLastDayOfYear(currentYear, "yyyy-MM-dd")

        binding.tvYear.text = currentYear.toString()
    }

    fun refreshPayRecords() {
        // Uses the YHBH field: the extra, else the switched account.
        mPresenter.getJfHistory(YHBH, historyType, startTime, endTime)
    }

    /**
     * "E" and any unknown code map to TYPE_ELECTRIC.
     */
    private fun typeOf(code: String): Int = when (code) {
        "H" -> TYPE_HEAT
        "G" -> TYPE_GAS
        "W" -> TYPE_WATER
        else -> TYPE_ELECTRIC
    }

    /**
     * Gives the base class the layout whose pull-to-refresh drives refreshLoadMoreListener.
     */
    override fun bindRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }
}
