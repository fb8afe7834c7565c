/*
 * Shows the current user's pending phone recharges in a refreshable list and opens the handling
 * screen for a tapped order. The presenter owns both the adapter and the refresh/load-more
 * listener. initView attaches them to the binding, and onResume resets the presenter's page to 1
 * and starts a fetch.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.manager

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseRefreshActivity
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.HandingRecharge
import com.brivevel.life001.tfpayment.databinding.ActivityPendingRechargeListBinding

@Route(path = "/tfpayment/manager/PendingRechargeActivity")
class PendingRechargeActivity: TfBaseRefreshActivity<PendingRechargePresenter, ActivityPendingRechargeListBinding>(), IPendingRechargeView {

    /**
     * True only until the first onResume, so only the first fetch asks the presenter for the
     * loading state.
     */
    private var first = true

    override fun getContentRes(): Int {
        return R.layout.activity_pending_recharge_list
    }

    override fun viewBinding()= ActivityPendingRechargeListBinding.inflate(layoutInflater)

    override fun injectPresenter(): PendingRechargePresenter {
        return PendingRechargePresenter(this)
    }

    override fun needState(): Boolean {
        return true
    }

    override fun initView() {

        // Right-hand toolbar entry; onClick opens the records screen when the toolbar_right view
        // is clicked.
        setTbRightView(Toolbar(false, "处理记录", R.color.Color216E))

        // The presenter's listener changes its page field before each fetch: pull-to-refresh sets
        // it to 1, and load-more raises it by one.
        binding.srlData.setOnRefreshLoadMoreListener(mPresenter.refreshLoadMoreListener)
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = mPresenter.rechargesAdapter

        // Only views registered with addOnClickListener in the presenter's convert (the item's
        // cl_container) reach this listener. The item is cast to HandingRecharge, and its orderId
        // is passed to the handle screen.
        mPresenter.rechargesAdapter.setOnItemChildClickListener { adapter, _, position ->
            val recharge = adapter.getItem(position) as HandingRecharge
            ARouter.getInstance().build("/tfpayment/manager/RechargeHandleActivity")
                .withString("orderId", recharge.orderId)
                .navigation()
        }
    }

    /**
     * Left empty because fetching happens in onResume.
     */
    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the handle screen, so the list is fetched
        // again from page 1 each time.
        mPresenter.page = 1
        // The first call passes true, so the presenter shows the loading state. Later resumes pass
        // false and reload without it.
        mPresenter.loadRecharges(first)
        first = false
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.toolbar_right -> {
                ARouter.getInstance().build("/tfpayment/manager/RechargeRecordsActivity").navigation()
            }
        }
    }

    override fun initVariable() {

    }

    /**
     * The same layout the presenter's refresh listener is attached to in initView.
     */
    override fun bindRefreshLayout(): SmartRefreshLayout {
        return binding.srlData
    }
}
