/*
 * Loads business orders for the current user fifteen at a time and binds each one as a card whose
 * action area depends on its state. The refresh listener sets page and then calls loadOrders, and
 * loadOrders uses that page to decide whether the results replace or extend the adapter's data.
 * The view supplies the order type and receives the has-more, empty or content, and finished
 * signals.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.orderlist.list

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.BusinessOrder
import com.brivevel.life001.tfpayment.bean.OrderStatus
import com.brivevel.life001.tfpayment.bean.ServerItem
import com.brivevel.life001.tfpayment.widgets.BusinessServerItemView

import kotlinx.android.synthetic.main.item_business_order.view.*

class BusinessOrderListPresenter constructor(view: IBusinessOrderListView) : TfBasePresenter<IBusinessOrderListView>(view) {

    // This 1-based page number is shared by the paging listener and loadOrders, and page 1 means
    // the data is replaced rather than appended.
    var page = 1
    val orderAdapter: BaseQuickAdapter<BusinessOrder, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<BusinessOrder, BaseViewHolder>(R.layout.item_business_order) {
            override fun convert(helper: BaseViewHolder, item: BusinessOrder) {
                helper.itemView.apply {
                    tv_order_no.text = "订单号：${item.orderSn}"
                    tv_total_money.text = "总计：¥${item.allPrice}"
                    tv_title.text = item.categoryName
                    tv_status.text = item.stateTypeName
                    divider1.visibility = View.VISIBLE
                    // Item views are recycled, so the divider, the service rows and the voucher
                    // click listener are reset first, or a card would keep another order's rows or
                    // a canceled card's hidden divider.
                    ll_service_items.removeAllViews()
                    process_info.setOnClickListener(null)
                    // A null detailList adds no rows, and a null name is shown as the text "null".
                    item.detailList?.forEach {
                        ll_service_items.addView(
                            BusinessServerItemView(
                                context, ServerItem(
                                    it.name.toString(), "¥${it.price}"
                                )
                            )
                        )
                    }
                    if (item.stateType == OrderStatus.STAY_PAY.value) {
                        pay.visibility = View.VISIBLE
                        process_info.visibility = View.GONE
                        pay.text = "支付定金：¥${item.earnest}"
                    } else if (item.stateType == OrderStatus.FORWARD.value) {
                        pay.visibility = View.GONE
                        process_info.visibility = View.VISIBLE
                        process_info.text = "订单待分配"
                    } else if (item.stateType == OrderStatus.PAYOFF.value) {
                        pay.visibility = View.GONE
                        process_info.visibility = View.VISIBLE
                        process_info.text = "业务员正在办理"
                    } else if (item.stateType == OrderStatus.SUCCESS.value) {
                        pay.visibility = View.GONE
                        process_info.visibility = View.VISIBLE
                        process_info.text = "查看凭证"

                        process_info.setOnClickListener {
                            ARouter.getInstance().build("/tfpayment/VoucherActivity")
                                .withString("orderId", item.id)
                                .navigation()
                        }
                    } else if (item.stateType == OrderStatus.TAKE_ORDERS.value) {
                        // In TAKE_ORDERS, a positive payBalance means the final payment is still
                        // due. For example, payBalance 1 shows the balance as a pay button, while
                        // 0 shows the processing text.
                        if (item.payBalance > 0) {
                            // 待支付
                            pay.text = "支付尾款：¥${item.balance}"
                            pay.visibility = View.VISIBLE
                            process_info.visibility = View.GONE
                        } else {
                            pay.visibility = View.GONE
                            process_info.visibility = View.VISIBLE
                            process_info.text = "业务员正在办理"
                        }
                    } else if (item.stateType == OrderStatus.CANCELED.value) {
                        pay.visibility = View.GONE
                        process_info.visibility = View.GONE
                        divider1.visibility = View.GONE
                    }
                }
                // This registers the card container so that the fragment's item-child click
                // listener receives taps on it.
                helper.addOnClickListener(R.id.cl_container)
            }

        }
    }

    val refreshLoadMoreListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so the request fetches the next page.
                page++
                loadOrders()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadOrders()
            }

        }
    }

    fun loadOrders() {
        // The page size "15" is passed as a string, and the order type comes from the view.
        tfMineApi.getBusinessOrderList(Data.getUserId(), mView?.getOrderType(), page, "15")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PageBean<BusinessOrder>>() {
                override fun onSuccess(data: PageBean<BusinessOrder>) {
                    // Page 1 replaces the list on refresh or first load, and any later page is
                    // appended.
                    if (page == 1) {
                        orderAdapter.setNewData(data.list)
                    } else {
                        orderAdapter.addData(data.list)
                    }

                    mView?.hasMoreData(data.hasNext())

                    // 列表为空
                    if (orderAdapter.data.isNullOrEmpty()) {
                        mView?.showEmptyState()
                    } else {
                        mView?.showContentState()
                    }
                }

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun finished(success: Boolean) {
                    // This reports the success flag to the view once the request has been handled.
                    mView?.onLoadFinish(success)
                }
            })
    }

}
