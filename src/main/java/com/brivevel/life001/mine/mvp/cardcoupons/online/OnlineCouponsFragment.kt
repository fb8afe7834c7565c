/*
 * Lists online coupons for one state, which is read from the fragment arguments. The presenter
 * owns the adapter and the refresh/load-more listener and reads the state back through getStatus.
 * Create instances with get, because initVariable requires the arguments bundle.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.online

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseRefreshFragment
import com.brivevel.life001.mine.databinding.FragmentOnlineCouponsBinding

/**
 * 先构建状态，由状态进行判定
 */
class OnlineCouponsFragment : MineBaseRefreshFragment<OnlineCouponsPresenter, FragmentOnlineCouponsBinding>(), IOnlineCouponsView {


    /**
     * These constant values are separate from tab positions: USED is 1 and OVERDUE is 2.
     */
    companion object {
        const val STATE_USEFUL = 0
        const val STATE_USED = 1
        const val STATE_OVERDUE = 2


        fun get(state: Int) = OnlineCouponsFragment().apply {
            val bundle = Bundle()
            bundle.putInt("state", state)
            arguments = bundle
        }
    }

    override fun getContentRes() = R.layout.fragment_online_coupons
    override fun injectPresenter() = OnlineCouponsPresenter(this)

    override fun bindRefreshLayout(): SmartRefreshLayout {
        // Uses view!!, so it throws if called before the fragment's view exists.
        return view!!.findViewById(R.id.smart_refresh_layout)
    }

    private var state: Int = 0

    override fun initVariable() {
        // Throws if the fragment was made without arguments; a bundle with no "state" key falls
        // back to 0, STATE_USEFUL.
        state = arguments!!.getInt("state", 0)
    }

    override fun initView(rootView: View) {
        view!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = mPresenter.onlineCouponAdapter
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnRefreshLoadMoreListener(mPresenter.refreshLoadMoreListener)
    }

    override fun loadData() {
        // The first load is a refresh, so it starts from the first page.
        mPresenter.loadCoupons(true)
    }

    override fun getStatus(): Int = state

    override fun needState(): Boolean = true
}
