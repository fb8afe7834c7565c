/*
 * Displays the user's recharge order history in a RecyclerView inside a SmartRefreshLayout. The
 * activity only wires views. It shows the adapter the presenter owns and sends both the first load
 * and pull-to-refresh to getRecordList(true). Load-more goes to getRecordList(false), and paging,
 * data and errors are left to the presenter.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.user.record

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivevel.life001.base.TfBaseRefreshActivity
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityRechargeRecordBinding

/**
 * Registered under this ARouter path so other screens can open it by path string.
 */
@Route(path = "/tfpayment/RechargeRecordActivity")
class RechargeRecordActivity :
    TfBaseRefreshActivity<RechargeRecordPresenter, ActivityRechargeRecordBinding>(),
    RechargeRecordContract.View, OnRefreshLoadMoreListener {
    override fun getContentRes(): Int {
        return R.layout.activity_recharge_record
    }

    override fun viewBinding() = ActivityRechargeRecordBinding.inflate(layoutInflater)

    override fun injectPresenter(): RechargeRecordPresenter {
        return RechargeRecordPresenter(this)
    }

    override fun initVariable() {

    }

    override fun initView() {
        binding.recordRv.layoutManager = LinearLayoutManager(this)
        // The adapter belongs to the presenter, which fills it as each page arrives, so the
        // activity never handles the rows itself.
        binding.recordRv.adapter = mPresenter.rechargeRecordAdapter
        binding.recordRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        mPresenter?.getRecordList(true)
    }

    override fun needState(): Boolean {
        return true
    }

    override fun bindRefreshLayout(): SmartRefreshLayout {
        return binding.recordRefresh
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing false keeps the current rows and asks for the following page to be appended.
        mPresenter?.getRecordList(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getRecordList(true)
    }

}
