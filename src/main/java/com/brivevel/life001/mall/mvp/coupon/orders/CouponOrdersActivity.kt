/*
 * Screen that lists coupon purchase records in a refreshable list whose adapter, refresh listener
 * and loading logic all live in CouponOrdersPresenter. initView hands the presenter's adapter and
 * listener to the views and sets the empty-state look. loadData asks for the first page. Tapping a
 * row's container opens the order detail route with that order's id.
 */
package com.brivevel.life001.mall.mvp.coupon.orders

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.mall.base.MallBaseRefreshActivity
import com.brivevel.life001.mall.beans.CouponOrder
import com.brivevel.life001.mall.databinding.ActivityCouponOrderRecordsBinding
import com.brivevel.life001.mall.R

@Route(path = "/mall/CouponOrdersActivity")
class CouponOrdersActivity : MallBaseRefreshActivity<CouponOrdersPresenter, ActivityCouponOrderRecordsBinding>(), ICouponOrdersView {

    override fun getContentRes(): Int = R.layout.activity_coupon_order_records

    override fun viewBinding(): ActivityCouponOrderRecordsBinding =
            ActivityCouponOrderRecordsBinding.inflate(layoutInflater)

    override fun injectPresenter(): CouponOrdersPresenter = CouponOrdersPresenter(this)

    override fun initVariable() {
    }

    override fun needState(): Boolean {
        return true
    }

    override fun initView() {
        // RecyclerView lays out nothing until a layout manager is set, so this must precede
        // showing data.
        binding.rvCouponOrders.layoutManager = LinearLayoutManager(this)
        binding.rvCouponOrders.adapter = mPresenter.recordsAdapter

        // Pull-down resets paging and reloads, while pull-up fetches the next page; both go
        // through the presenter's listener.
        binding.srlRefresh.setOnRefreshLoadMoreListener(mPresenter?.refreshLoadListener)
        getStateLayout()?.setEmptyImageRes(R.drawable.icon_empty_search)
        getStateLayout()?.setEmptyHintText("暂无购买记录")

        // Fires only for child views the adapter registered with addOnClickListener, which is each
        // row's cl_container. The id is sent as a string and the need_login extra is set to true.
        mPresenter.recordsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as CouponOrder
            ARouter.getInstance()
                    .build("/mall/CouponOrderDetailActivity")
                    .withBoolean("need_login", true)
                    .withString("id", item.id.toString())
                    .navigation()
        }
    }

    /**
     * Initial fetch; further pages come from the refresh listener wired in initView.
     */
    override fun loadData() {
        mPresenter?.getRecords()
    }

    /**
     * Gives the base class the same refresh layout that the listener was attached to.
     */
    override fun bindRefreshLayout(): SmartRefreshLayout = binding.srlRefresh
}
