/*
 * Screen that lists recharge records with pull-to-refresh, load-more and a mobile-number search.
 * The presenter owns the adapter, the refresh listener and the page counter, and this activity
 * only wires them to views. The presenter reads the search text back through getMobile when it
 * builds each request. An item click routes to the detail screen with that record's orderId.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.manager.records

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseRefreshActivity
import com.brivevel.life001.commonutils.view.StateLayout
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.commonutils.widget.SecureEditText
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.HandingRechargeRecords
import com.brivevel.life001.tfpayment.databinding.ActivityRechargeRecordsBinding

@Route(path = "/tfpayment/manager/RechargeRecordsActivity")
class RechargeRecordsActivity : TfBaseRefreshActivity<RechargeRecordsPresenter, ActivityRechargeRecordsBinding>(),
    IRechargeRecordsView {
    /**
     * Must return the same view that initView gives the presenter's refresh listener, so that the
     * base class and the listener act on one layout.
     */
    override fun bindRefreshLayout(): SmartRefreshLayout = findViewById(R.id.srl_data)


    override fun getContentRes(): Int = R.layout.activity_recharge_records

    override fun injectPresenter(): RechargeRecordsPresenter = RechargeRecordsPresenter(this)

    override fun initVariable() {
    }

    override fun initView() {
        // Gives the base class its state container, which the presenter later drives through the
        // loading, empty and content states.
        initStateLayout(findViewById<StateLayout>(R.id.state_layout))
        findViewById<SmartRefreshLayout>(R.id.srl_data).setOnRefreshLoadMoreListener(mPresenter.refreshLoadMoreListener)
        findViewById<RecyclerView>(R.id.rv_data).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_data).adapter = mPresenter.rechargesAdapter
        // Only the IME search action is consumed, and returning true stops the default editor
        // handling. Any other action returns false and falls through.
        findViewById<SecureEditText>(R.id.ll_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                // showLoading and search are both true, so the presenter resets page to 1,
                // replaces the list and sends no page number.
                mPresenter.loadRecharges(true, true)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            mPresenter.loadRecharges(true, true)
        }
        // This only fires for clicks on cl_container, because the presenter's convert registers
        // that child id on each row.
        mPresenter.rechargesAdapter.setOnItemChildClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as HandingRechargeRecords
            ARouter.getInstance().build("/tfpayment/RechargeDetailActivity")
                .withString("orderId", data.orderId).navigation()
        }
    }

    /**
     * First load keeps search off, so page 1 is sent to the API explicitly and the loading state
     * is shown.
     */
    override fun loadData() {
        mPresenter.loadRecharges(true)
    }

    /**
     * Read again on every request, so refresh and load-more also filter by whatever is in the box
     * at that moment.
     */
    override fun getMobile(): String {
        return findViewById<SecureEditText>(R.id.ll_search).text.toString()
    }
}
