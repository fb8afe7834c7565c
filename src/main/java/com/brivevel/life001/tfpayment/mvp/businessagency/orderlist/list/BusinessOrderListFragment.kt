/*
 * Shows a paged list of business orders filtered by the "type" argument, while the presenter owns
 * the adapter, the paging listener and the network call. The fragment wires these into the refresh
 * layout and RecyclerView, opens an order's detail screen when its card is tapped, and reloads
 * whenever a RefreshOrderListEvent arrives on EventBus between initVariable and onDestroy.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.orderlist.list

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseRefreshFragment
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.BusinessOrder
import com.brivevel.life001.tfpayment.bean.RefreshOrderListEvent
import com.brivevel.life001.tfpayment.databinding.FragmentBusinessOrderListBinding

import kotlinx.android.synthetic.main.fragment_business_order_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BusinessOrderListFragment : TfBaseRefreshFragment<BusinessOrderListPresenter, FragmentBusinessOrderListBinding>(),
    IBusinessOrderListView {


    override fun bindRefreshLayout(): SmartRefreshLayout {
        return srl_data
    }

    private var orderType = ""
    override fun getContentRes(): Int {
        return R.layout.fragment_business_order_list
    }

    override fun injectPresenter(): BusinessOrderListPresenter {
        return BusinessOrderListPresenter(this)
    }

    override fun initVariable() {
        // If there is no "type" argument, toString() on the null result gives the text "null", and
        // that text is sent as the type.
        orderType = arguments?.getString("type").toString()
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initView(rootView: View?) {
        // Pull-to-refresh resets the presenter's page to 1 and load-more increments it, so both go
        // through the same loadOrders.
        srl_data.setOnRefreshLoadMoreListener(mPresenter.refreshLoadMoreListener)
        rv_data.layoutManager = LinearLayoutManager(activity)
        rv_data.adapter = mPresenter.orderAdapter

        // This fires only for child views that convert registers with addOnClickListener, which
        // here is the card container cl_container.
        mPresenter.orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as BusinessOrder
            ARouter.getInstance().build("/tfpayment/BusinessOrderDetailActivity")
                .withString("orderId", item.id)
                .withString("title", item.stateTypeName)
                .navigation()
        }
        mStateLayout?.setEmptyHintText("暂无订单")
    }

    override fun loadData() {
        mPresenter.loadOrders()
    }

    override fun needState(): Boolean {
        return true
    }

    /**
     * The presenter reads this on every request, so each fragment instance queries only its own
     * type.
     */
    override fun getOrderType(): String {
        return orderType
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads the page the presenter is currently on.
     */
    @Subscribe
    fun refreshList(event: RefreshOrderListEvent) {
        mPresenter.loadOrders()
    }

    companion object {
        const val TYPE_ALL = ""
        const val TYPE_WAITING_PAY = "STAY_PAY"
        const val TYPE_PROCESS = "PAYOFF"
        const val TYPE_FINISHED = "SUCCESS"
        /**
         * Use this factory rather than the constructor so that initVariable finds the "type"
         * argument.
         */
        fun get(oderType: String): BusinessOrderListFragment {
            val fragment = BusinessOrderListFragment()
            val bundle = Bundle()
            bundle.putString("type", oderType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
