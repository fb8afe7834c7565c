/*
 * Shows the simplified all-services page: a search entry, a customer-service button and a
 * pull-to-refresh area that hosts the all-services fragment as a child. initVariable reads the
 * arguments, initView wires the clicks, disables load-more and attaches the child fragment only if
 * none is already in the container, and loadData asks the presenter for the customer-service
 * config. A pull refresh reloads both the child catalogue and that config. The presenter calls
 * back showQRCodeInfo, which opens a QR code popup with a save action.
 */
package com.brivevel.life001.repair.mvp.index.brief

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoExtendBean
import com.brivevel.life001.commonutils.bean.customer.CustomerType
import com.brivevel.life001.commonutils.util.ext.visibleOrGone
import com.brivevel.life001.commonutils.util.ImageUrlKt
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.commonutils.widget.QRCodeInfoPop
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBaseRefreshFragment
import com.brivevel.life001.repair.databinding.FragmentEserviceIndexBriefBinding
import com.brivevel.life001.repair.mvp.repair.services.AllEServicesFragment

/**
 * 全部服务（简版首页）：搜索栏、联系客服，下方是服务分类目录
 */
@Route(path = "/repair/EServiceIndexBriefFragment")
class EServiceIndexBriefFragment :
    RepairBaseRefreshFragment<EServiceIndexBriefPresenter, FragmentEserviceIndexBriefBinding>(), IEServiceIndexBriefView {

    // From the "fromActivity" argument: the hosting activity shows its own title bar
    private var fromActivity = false

    /**
     * Null until initView finds or adds the child, so a refresh before that reaches only the
     * presenter.
     */
    private var mServicesFragment: AllEServicesFragment? = null

    override fun bindRefreshLayout(): SmartRefreshLayout = binding.smartRefreshLayout

    /**
     * The container is passed only for layout params; attaching is left to the fragment host.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEserviceIndexBriefBinding {
        return FragmentEserviceIndexBriefBinding.inflate(inflater, container, false)
    }

    override fun getContentRes() = R.layout.fragment_eservice_index_brief

    override fun injectPresenter() = EServiceIndexBriefPresenter(this)

    override fun initVariable() {
        // A missing arguments bundle or key both give false, which keeps the page's own top bar
        // visible.
        fromActivity = arguments?.getBoolean("fromActivity", false) ?: false
    }

    override fun initView(rootView: View?) {
        // Only one bar shows: when hosted by an activity, this top view is gone.
        binding.tvTop.visibleOrGone(!fromActivity)
        // Opens the search screen by route path, so the route must be registered.
        binding.tvSearch.setOnClickListener {
            ARouter.getInstance().build("/repair/search/EServiceSearchActivity").navigation()
        }
        binding.tvCustomer.setOnClickListener {
            mPresenter.contactCustomer(CustomerType.E_SERVICE, requireActivity())
        }
        // The catalogue has no paging, so only pull-to-refresh is enabled.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        // One pull refreshes both parts of the page: the child catalogue and the customer-service
        // config.
        binding.smartRefreshLayout.setOnRefreshListener {
            mServicesFragment?.refresh()
            mPresenter.getCusServiceConfig()
        }
        // The catalogue itself is the all-services fragment, hosted below the search bar
        mServicesFragment = childFragmentManager.findFragmentById(R.id.eservice_container) as? AllEServicesFragment
        // After recreation the child manager already holds the restored fragment, and this check
        // keeps a second copy from being added on top.
        if (mServicesFragment == null) {
            // The hard cast throws if the route does not resolve to an AllEServicesFragment.
            mServicesFragment = ARouter.getInstance().build("/repair/TF_REPAIR_ALL_SERVICE_FRAGMENT")
                .navigation() as AllEServicesFragment
            // commitAllowingStateLoss does not throw if state has already been saved, but the add
            // may then be lost on restore.
            mServicesFragment?.let {
                childFragmentManager.beginTransaction().add(R.id.eservice_container, it).commitAllowingStateLoss()
            }
        }
    }

    /**
     * The first load fetches only the config; the child catalogue loads its own data.
     */
    override fun loadData() {
        mPresenter.getCusServiceConfig()
    }

    override fun showQRCodeInfo(extend: CustomerInfoExtendBean) {
        // Outside service hours: the customer service QR code, which can be saved
        if (extend.targetUrl.isNullOrEmpty()) return
        // The null and empty check above means the empty fallback below is never the URL shown.
        val pop = QRCodeInfoPop(requireContext(),
            extend.targetUrl ?: "",
            object : QRCodeInfoPop.SaveQRCodeListener {
                override fun onSave() {
                    ImageUrlKt.saveImg(extend.targetUrl ?: "")
                }
            })
        // Tapping outside does not close the popup, so it is dismissed only from within itself.
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .asCustom(pop).show()
    }
}
