/*
 * Shows a service hall: a grid of every service grouped under section headers, a row of commonly
 * used services, and a tab list that stays in step with the grid. The presenter owns all three
 * adapters and loads the data, then calls back into showData and showCommonService. Scrolling the
 * grid selects the tab whose title matches the topmost header, and tapping a tab scrolls the grid
 * to that section. Service taps go through ServerLinkUtils, which may ask for a recharge method;
 * the fragment itself is the listener for the recharge dialog's choice. City-change and theme
 * events arrive on the main thread through EventBus.
 */
package com.brivevel.life001.home.mvp.home.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.brivevel.life001.commonutils.bean.ChangeCityEvent
import com.brivevel.life001.commonutils.bean.TabThemeUpdatedEvent
import com.brivevel.life001.commonutils.routes.NavigationArriveCallback
import com.brivevel.life001.commonutils.theme.TabThemeManager
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.nfc.NfcTransfer
import com.brivevel.life001.commonutils.view.SpaceItemDecoration
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.commonutils.widget.SelectChargeMethodsDialog
import com.brivevel.life001.home.R
import com.brivevel.life001.home.base.HomeBaseRefreshFragment
import com.brivevel.life001.home.bean.AllServiceItemSection
import com.brivevel.life001.home.bean.CommonService
import com.brivevel.life001.home.databinding.FragmentServiceHallBinding
import com.brivevel.life001.tracking.TrackerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/ServerHallFragment")
class ServerHallFragment : HomeBaseRefreshFragment<AllServicePresenter, FragmentServiceHallBinding>(),
        AllServiceContract.AllServiceView, SelectChargeMethodsDialog.SelectRechargeListener {
    /**
     * Three columns; the scroll listener and the tab click handler both use this one instance, so
     * it must stay the manager attached to rvData.
     */
    private val dataLayoutManager by lazy { GridLayoutManager(requireContext(), 3) }
    /**
     * Created on first show and then reused; passing this makes onDeviceRecharge and onNFCRecharge
     * receive the user's choice.
     */
    private val mSelectRechargeDialog by lazy { SelectChargeMethodsDialog(requireContext(), this) }

    override fun bindRefreshLayout(): SmartRefreshLayout = binding.srlRefresh
    override fun getContentRes(): Int = R.layout.fragment_service_hall
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentServiceHallBinding =
            FragmentServiceHallBinding.inflate(inflater, container, false)

    @Suppress("unused")
    override fun injectPresenter(): AllServicePresenter = AllServicePresenter(this)
    /**
     * Paired with the unregister in onDestroy; registering twice without it would make EventBus
     * throw.
     */
    override fun initVariable() {
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView(rootView: View) {
        binding.recyclerUsualService.adapter = mPresenter.usualServiceAdapter
        binding.recyclerUsualService.addItemDecoration(SpaceItemDecoration(1, 1, 0))
        binding.tvSearch.setOnClickListener {
            ARouter.getInstance()
                    .build("/home/HomeSearchActivity")
                    .withString("searchHint", "输入功能名称搜索")
                    .withBoolean("need_login", true)
                    .navigation()
        }
        binding.srlRefresh.setOnRefreshListener(mPresenter.onRefreshListener)
        binding.rvData.layoutManager = dataLayoutManager
        binding.rvData.adapter = mPresenter.allServiceAdapter
        binding.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Returns -1 when no item is fully visible; positions at or past the data size,
                // such as the footer, have no section bean either.
                val firstItemPos: Int = dataLayoutManager.findFirstCompletelyVisibleItemPosition()
                if (firstItemPos < 0 || firstItemPos >= mPresenter.allServiceAdapter.data.size) {
                    //没有所见区域无section，结束
                    return
                }
                val bean: AllServiceItemSection = mPresenter.allServiceAdapter.data[firstItemPos]
                // Only a header row at the top changes the selection; every tab whose title equals
                // the header text is selected and all others are cleared.
                if (bean.isHeader) {
                    mPresenter.tabAdapter.data.forEach { item ->
                        item.selected = item.title == bean.header
                    }
                    mPresenter.tabAdapter.notifyDataSetChanged()//刷新
                }
            }
        })
        //通用工具点击
        mPresenter.usualServiceAdapter.setOnItemChildClickListener { adapter, _, position ->
            val bean = (adapter.getItem(position) as? CommonService) ?: return@setOnItemChildClickListener
            // For recharge targets ServerLinkUtils calls clickKBCZ: with NFC support the user
            // picks a method in the dialog, otherwise the device recharge page opens directly.
            ServerLinkUtils.getInstance().navigationByServer(bean.needLogin, bean.serviceCategoryCode, bean.target, bean.title, bean.expandParam, object : ServerLinkUtils.ServerLinkListener {
                override fun clickKBCZ() {
                    if (NfcTransfer.isSupportNFC()) {
                        mSelectRechargeDialog.show()
                    } else {
                        onDeviceRecharge()
                    }
                }
            }, object : NavigationArriveCallback.ArriveCallback {
                // Tracking runs once the navigation reports whether the target page was reached.
                override fun onArrival(arrival: Boolean) {
                    //打点-点击功能按钮
                    TrackerHelper.clickEServiceFunction(bean.title, bean.serviceId, bean.serviceCategoryCode, bean.target, arrival, bean.title)
                }
            })
        }
        //头部tab
        binding.titleTab.layoutManager = LinearLayoutManager(context)
        binding.titleTab.adapter = mPresenter.tabAdapter
        // Selection is set here at once; the scroll listener then confirms it when the header
        // reaches the top.
        mPresenter.tabAdapter.setOnItemChildClickListener { _, _, position ->
            mPresenter.tabAdapter.data.forEachIndexed { index, item ->
                item.selected = index == position
            }
            mPresenter.tabAdapter.notifyDataSetChanged()
            //滚动到指定位置
            val scrollPosition: Int = mPresenter.tabAdapter.data[position].position
            dataLayoutManager.scrollToPositionWithOffset(scrollPosition, 0)
        }
        //全部列表点击
        mPresenter.allServiceAdapter.setOnItemChildClickListener { adapter, _, position ->
            (adapter.getItem(position) as? AllServiceItemSection)?.run {
                // t is null for header rows, so tapping a header does nothing.
                t?.run {
                    ServerLinkUtils.getInstance().navigationByServer(needLogin, serviceCategoryCode, target, title, expandParam, object : ServerLinkUtils.ServerLinkListener {
                        override fun clickKBCZ() {
                            if (NfcTransfer.isSupportNFC()) {
                                mSelectRechargeDialog.show()
                            } else {
                                onDeviceRecharge()
                            }
                        }
                    }, object : NavigationArriveCallback.ArriveCallback {
                        override fun onArrival(arrival: Boolean) {
                            //打点-点击功能按钮
                            TrackerHelper.clickEServiceFunction(title, serviceId, serviceCategoryCode, target, arrival, title)
                        }
                    })
                }
            }
        }
        // Runs after the adapters are attached so their notify calls reach the bound views.
        applyWsyytTheme()
    }

    /**
     * Shared by initView and onTabThemeUpdated; all three adapters are refreshed so their item
     * views redraw with the current theme.
     */
    private fun applyWsyytTheme() {
        TabThemeManager.applyTopBg(binding.ivTop, TabThemeManager.getWsyytTopBg(), R.drawable.bg_service_hall_top)
        binding.tvTitle.setTextColor(TabThemeManager.getWsyytAppNameFontColor())
        binding.tvCommonLabel.setTextColor(TabThemeManager.getWsyytCommonFontColor())
        binding.llTitleTab.setBackgroundColor(TabThemeManager.getWsyytTypeAreaBgColor())
        binding.viewHolder.setBackgroundColor(TabThemeManager.getWsyytTypeAreaBgColor())
        mPresenter.tabAdapter.notifyDataSetChanged()
        mPresenter.usualServiceAdapter.notifyDataSetChanged()
        mPresenter.allServiceAdapter.notifyDataSetChanged()
    }

    override fun loadData() {
        // The loading state stays until the presenter reports back through showData or another
        // view callback.
        showLoadingState()
        mPresenter.getAllService()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCity(event: ChangeCityEvent) {
        // Without a view the services are loaded again when the view is created.
        if (view != null && isAdded) {
            mPresenter.getAllService()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabThemeUpdated(event: TabThemeUpdatedEvent) {
        // Same guard as onChangeCity; with no view the theme is applied by initView when the view
        // is created again.
        if (view != null && isAdded) {
            applyWsyytTheme()
        }
    }

    override fun needState(): Boolean = true

    /**
     * lastCategoryLines is the row count of the final section, used to size a blank footer so that
     * section can still scroll to the top.
     */
    override fun showData(arrayList: ArrayList<AllServiceItemSection>, lastCategoryLines: Int) {
        mPresenter.allServiceAdapter.setNewData(arrayList)
        //设置底部View
        val titleHeight = SizeUtils.dp2px((26 + 30 + 40).toFloat())
        val catalogHeight = SizeUtils.dp2px(100f)
        val lastItemHeight = lastCategoryLines * catalogHeight
        //留白的高度：屏幕高度 -（内容区域高度 +距离底部高度+内容距离顶部高度+最后一行的高度）
        val whiteHeight = SizeUtils.getScreenHeight(requireActivity()) - (titleHeight + SizeUtils.dp2px(100f) + SizeUtils.dp2px(58f) + lastItemHeight)
        // One pixel wide, since only its height matters for scrolling.
        val footerView = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(1, whiteHeight)
        }
        mPresenter.allServiceAdapter.setFooterView(footerView)
    }

    //设备充值
    override fun onDeviceRecharge() {
        // Opens the NFC charge page in the "NYB" mode; the route requires login.
        ARouter.getInstance()
                .build("/nfc/NFCChargeActivity")
                .withString("rechargeType", "NYB")
                .withBoolean("need_login", true)
                .navigation()
    }

    //纯Nfc功能充值
    override fun onNFCRecharge() {
        // The postcard is only built here, not navigated; it and the dialog go to the presenter,
        // which decides what follows.
        mPresenter.getNFCTrialProcess(ARouter.getInstance()
                .build("/nfc/NFCChargeActivity")
                .withString("rechargeType", "NFC")
                .withBoolean("need_login", true), mSelectRechargeDialog)
    }

    override fun showNFCApplyDialog() {
        // No confirm or cancel listener is given, so the dialog only closes, whether by its button
        // or by a tap outside.
        XPopup.Builder(requireContext()).dismissOnTouchOutside(true).asConfirm("提示", getString(R.string.contact_customer_open_nfc), "", "确认", null, null, true).show()
    }

    override fun showCommonService(show: Boolean) {
        // GONE also frees the row's space, so the grid moves up when there are no common services.
        binding.llUsualService.visibility = if (show) View.VISIBLE else View.GONE
    }
}
