/*
 * Shows one coupon-state list with pull-to-refresh and load-more, all backed by
 * OfflineCouponPresenter. The state arrives through fragment arguments set by get(). The same
 * state is passed back to the presenter on every load and is read by the adapter through
 * getState(). A refresh or retry restarts from the first page, while load-more requests the
 * following one.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.offline

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseRefreshFragment
import com.brivevel.life001.mine.databinding.FragmentOfflineCouponsBinding

class OfflineCouponFragment :
        MineBaseRefreshFragment<OfflineCouponPresenter, FragmentOfflineCouponsBinding>(), OfflineCouponContract.IView, OnRefreshLoadMoreListener {

    /**
     * Defaults to STATE_USEFUL (0) when arguments carry no state.
     */
    private var state: Int = 0
    companion object {
        const val STATE_USEFUL = 0
        const val STATE_USED = 1
        const val STATE_OVERDUE = 2

        /**
         * The state goes into arguments rather than a field, because the framework restores
         * arguments when it recreates the fragment.
         */
        fun get(state: Int): OfflineCouponFragment {
            val fragment = OfflineCouponFragment()
            val bundle = Bundle()
            bundle.putInt("state", state)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The non-null assertion requires contentView to be inflated before the base class asks for
     * the refresh layout.
     */
    override fun bindRefreshLayout(): SmartRefreshLayout = contentView?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)!!
    override fun getContentRes(): Int = R.layout.fragment_offline_coupons
    override fun injectPresenter(): OfflineCouponPresenter? = OfflineCouponPresenter(this)
    override fun initVariable() {
        arguments?.let {
            state = it.getInt("state", 0)
        }

    }

    override fun initView(rootView: View) {
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnRefreshLoadMoreListener(this)
        view!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        // The list shows the presenter's adapter, so the presenter's setNewData and addData calls
        // update this RecyclerView directly.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = mPresenter.itemAdapter
    }

    override fun loadData() {
        // Only the unused tab tells the server coupons were read, before the first page is
        // requested.
        if (state == STATE_USEFUL) {
            mPresenter?.readCoupon()

        }

        // The true flag resets paging, so each loadData fetches page one again.
        mPresenter?.getOfflineCouponByState(state, true)
    }

    override fun getState(): Int {
        return state
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getOfflineCouponByState(state, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getOfflineCouponByState(state, true)
    }

    override fun refreshDataWhenError(state: Int) {
        super.refreshDataWhenError(state)
        // Retrying after an error reruns the whole initial load, including readCoupon for the
        // unused tab.
        loadData()

    }

    override fun needState(): Boolean {
        return true

    }

}
