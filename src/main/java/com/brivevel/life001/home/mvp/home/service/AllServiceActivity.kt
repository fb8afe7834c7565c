/*
 * Shows every service as a three-column grid next to a vertical list of category tabs, and keeps
 * the selected tab in step with the grid. The presenter owns both adapters and loads the data,
 * then hands it back through showData. Scrolling the grid selects the tab whose title matches the
 * first fully visible header. Tapping a tab scrolls the grid to that tab's stored position.
 * Tapping a service routes through ServerLinkUtils, and its recharge case either shows the
 * charge-method dialog, whose choices call onDeviceRecharge or onNFCRecharge, or goes straight to
 * device recharge.
 */
package com.brivevel.life001.home.mvp.home.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.brivevel.life001.commonutils.routes.NavigationArriveCallback
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.nfc.NfcTransfer
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.commonutils.widget.SelectChargeMethodsDialog
import com.brivevel.life001.home.R
import com.brivevel.life001.home.base.HomeBaseRefreshActivity
import com.brivevel.life001.home.bean.AllServiceItemSection
import com.brivevel.life001.home.bean.ServiceAllTitle
import com.brivevel.life001.home.databinding.ActivityAllServiceBinding
import com.brivevel.life001.tracking.TrackerHelper

/**
 * 全部服务
 */
@Route(path = "/home/AllServiceActivity")
class AllServiceActivity
    : HomeBaseRefreshActivity<AllServicePresenter, ActivityAllServiceBinding>(), AllServiceContract.AllServiceView,
    SelectChargeMethodsDialog.SelectRechargeListener {

    // Kept as a field because the scroll listener and the tab click both need this exact manager
    // to read and set the grid position.
    private val dataLayoutManager = GridLayoutManager(this, 3)

    override fun bindRefreshLayout(): SmartRefreshLayout {
        return binding.srlRefresh
    }

    override fun viewBinding(): ActivityAllServiceBinding {
        return ActivityAllServiceBinding.inflate(layoutInflater)
    }

    override fun injectPresenter(): AllServicePresenter {
        return AllServicePresenter(this)
    }

    override fun initVariable() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun initView() {
        setTabViewBg(ContextCompat.getColor(this, R.color.transparent), false)
        binding.srlRefresh.setOnRefreshListener(mPresenter.onRefreshListener)
        binding.rvData.layoutManager = dataLayoutManager
        binding.rvData.adapter = mPresenter.allServiceAdapter

        binding.titleTab.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.titleTab.adapter = mPresenter.tabAdapter

        binding.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 根据数据位更新tab状态
                val firstCompletelyItemPosition = dataLayoutManager.findFirstCompletelyVisibleItemPosition()
                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
                // and positions at or past data.size (such as the footer) have no section, so both
                // cases are skipped.
                if (firstCompletelyItemPosition > -1 && mPresenter.allServiceAdapter.data.size > firstCompletelyItemPosition) {
                    // Assumes every data entry is an AllServiceItemSection. Only header rows
                    // change the tab state, so while item rows are on top the last selected tab
                    // stays.
                    val itemSection = mPresenter.allServiceAdapter.data[firstCompletelyItemPosition] as AllServiceItemSection
                    if (itemSection.isHeader) {
                        // Tabs are matched to the header by title text, not by index.
                        mPresenter.tabAdapter.data.forEach { it.selected = it.title == itemSection.header }
                        mPresenter.tabAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
        mPresenter.tabAdapter.setOnItemChildClickListener { _, _, position ->
            mPresenter.tabAdapter.data.forEachIndexed { index, serviceAllTitle -> serviceAllTitle.selected = index == position }
            mPresenter.tabAdapter.notifyDataSetChanged()
            // position is an index into allServiceAdapter data. Offset 0 puts that header at the
            // very top, and the scroll then fires onScrolled, which selects the tab again by
            // title.
            dataLayoutManager.scrollToPositionWithOffset(mPresenter.tabAdapter.data[position].position, 0)
        }
        mPresenter.allServiceAdapter.setOnItemChildClickListener { adapter, _, position ->
            val sectionItem = adapter.getItem(position) as? AllServiceItemSection ?: return@setOnItemChildClickListener
            // Does nothing when the section has no t.
            sectionItem.t?.let { item ->
                ServerLinkUtils.getInstance().navigationByServer(item.needLogin, item.serviceCategoryCode, item.target, item.title, item.expandParam, object : ServerLinkUtils.ServerLinkListener {
                    override fun clickKBCZ() {
                        // 支持NFC时选择充值方式，否则直接设备充值
                        if (NfcTransfer.isSupportNFC()) {
                            mSelectRechargeDialog.show()
                        } else {
                            onDeviceRecharge()
                        }
                    }
                }, object : NavigationArriveCallback.ArriveCallback {
                    override fun onArrival(isLogin: Boolean) {
                        // Tracking happens only once navigation arrives, and it records whether
                        // the user was logged in.
                        TrackerHelper.clickEServiceFunction(item.title, item.serviceId, item.serviceCategoryCode, item.target, isLogin, item.title)
                    }
                })
            }
        }
    }

    override fun loadData() {
        mPresenter.getAllService()
    }

    override fun showData(arrayList: ArrayList<AllServiceItemSection>, lastCategoryLines: Int) {
        mPresenter.allServiceAdapter.setNewData(arrayList)
        // Reserves space at the end of the list. For example, with lastCategoryLines = 2,
        // fixHeight is 58dp + 2 × 100dp = 258dp, so on an 800dp-tall screen dynamicHeight is 800 −
        // 100 − 258 = 442dp (all in px after conversion).
        val fixHeight = SizeUtils.dp2px(58f) + (SizeUtils.dp2px(100f)) * lastCategoryLines
        val dynamicHeight = SizeUtils.getScreenHeight(this) - SizeUtils.dp2px(100f) - fixHeight
        mPresenter.allServiceAdapter.setFooterView(FrameLayout(this).apply {
            // A 1px-wide blank view that only adds height, so the last category's header can still
            // scroll up to the top.
            this.layoutParams = ViewGroup.LayoutParams(1, dynamicHeight)
        })
    }

    // Left empty, so the call has no effect on this screen.
    override fun showCommonService(show: Boolean) {
    }

    override fun onDeviceRecharge() {
        // Device recharge opens the same NFC charge screen as NFC recharge, but with rechargeType
        // "NYB", and it requires login.
        ARouter.getInstance().build("/nfc/NFCChargeActivity")
            .withString("rechargeType", "NYB")
            .withBoolean("need_login", true)
            .navigation()
    }

    override fun onNFCRecharge() {
        val postcard = ARouter.getInstance().build("/nfc/NFCChargeActivity")
            .withString("rechargeType", "NFC")
            .withBoolean("need_login", true)
        // The postcard is built but not navigated here; the presenter receives it together with
        // the dialog.
        mPresenter.getNFCTrialProcess(postcard, mSelectRechargeDialog)
    }

    override fun showNFCApplyDialog() {
        // A confirm popup that can be dismissed by touching outside it.
        XPopup.Builder(this).dismissOnTouchOutside(true).asConfirm("提示", getString(R.string.contact_customer_open_nfc), "", "确认", null, null, true).show()
    }

    // Lazy, so the dialog is built on first use; the activity serves as both its context and its
    // SelectRechargeListener.
    private val mSelectRechargeDialog: SelectChargeMethodsDialog by lazy { SelectChargeMethodsDialog(this, this) }
}
