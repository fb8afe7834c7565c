/*
 * Loads invoice items through tfMineApi.getInvoiceInfo, using the yhbh, ynlx and year the view
 * supplies. It keeps the full result in invoices and fills billsAdapter with the subset chosen by
 * the view's getType. A pull-to-refresh runs loadBills. Load-more does nothing, and each
 * successful load reports hasMoreData(false). filterData can be called on its own to re-filter the
 * stored list without a network request. The adapter binds each row and routes a tap to a preview
 * screen or an application screen, depending on hasApplied.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.bills

import android.graphics.Color
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.InvoiceItem

class InvoiceBillsPresenter(view: InvoiceBillsView) : TfBasePresenter<InvoiceBillsView>(view) {

    /**
     * Unfiltered result of the last accepted load; filterData always derives the adapter contents
     * from this list, so changing the filter needs no reload.
     */
    private val invoices: ArrayList<InvoiceItem> = ArrayList()

    val onRefreshLoadMoreListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            /**
             * Left empty because everything arrives in one response; paging is never used.
             */
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadBills()
            }

        }
    }

    fun loadBills() {
        mView?.showLoadingState()
        // Captured before the request so onSuccess can compare it with the view's value when the
        // response arrives.
        val ynlx = mView?.getYnlx()
        tfMineApi.getInvoiceInfo(Data.getUserId(), mView?.getYhbh(), ynlx, mView?.getYear())
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<ArrayList<InvoiceItem>>() {
                    override fun onFail(e: ApiException?) {
                        // Code -2 is shown as an empty list rather than an error; any other code,
                        // or a null exception, goes to handleError.
                        when (e?.code) {
                            -2L -> {
                                mView?.showEmptyState()
                            }
                            else -> {
                                handleError(e)
                            }
                        }
                    }

                    override fun onSuccess(data: ArrayList<InvoiceItem>) {
                        // Drops a stale response, e.g. a request sent for "E" that finishes after
                        // the view switched to "W", so it cannot overwrite the newer list.
                        if (ynlx != mView?.getYnlx()) return
                        // Replaces rather than appends, because each load returns the whole list.
                        invoices.clear()
                        invoices.addAll(data)
                        filterData()
                        mView?.hasMoreData(false)
                        if (billsAdapter.data.isNullOrEmpty()) {
                            mView?.showEmptyState()
                        } else {
                            mView?.showContentState()
                        }
                    }

                    override fun finished(isFinished: Boolean) {
                        mView?.onLoadFinish(isFinished)
                    }

                })
    }

    val billsAdapter: BaseQuickAdapter<InvoiceItem, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<InvoiceItem, BaseViewHolder>(R.layout.item_invoice_bill) {

            override fun convert(helper: BaseViewHolder, item: InvoiceItem) {
                val itemView = helper.itemView
                // The icon and label follow the view's current ynlx, not a field of the item; for
                // any value other than E, W, G or H, nothing is set here and the row keeps its
                // previous or layout-default icon and label.
                when (mView?.getYnlx()) {
                    "E" -> {
                        helper.setImageResource(R.id.iv_energy_type, R.drawable.icon_electric_enable_large)
                        helper.setText(R.id.tv_type_name, "电费")
                    }
                    "W" -> {
                        helper.setImageResource(R.id.iv_energy_type, R.drawable.icon_water_enable_large)
                        helper.setText(R.id.tv_type_name, "水费")
                    }
                    "G" -> {
                        helper.setImageResource(R.id.iv_energy_type, R.drawable.icon_gas_enable_large)
                        helper.setText(R.id.tv_type_name, "燃气费")
                    }
                    "H" -> {
                        helper.setImageResource(R.id.iv_energy_type, R.drawable.icon_heat_enable_large)
                        helper.setText(R.id.tv_type_name, "热费")
                    }
                }
                // Expects fyny as a four-character year followed by a two-digit month, e.g.
                // "YYYYMM"; characters 0–3 become the year and 4–5 the month.
                if (item.fyny.isNullOrEmpty()) {
                    helper.setText(R.id.tv_time_month, "--")
                }else{
                    helper.setText(R.id.tv_time_month, "${item.fyny?.substring(0, 4)}年${item.fyny?.substring(4, 6)}月")
                }
                val btnAction = helper.getView<TextView>(R.id.tv_action)
                // hasApplied decides both the button style and the target screen; both routes pass
                // the item as the "invoice" extra, so InvoiceItem has to stay Serializable.
                if (item.hasApplied()) {
                    btnAction.text = "查看发票"
                    btnAction.setTextColor(Color.parseColor("#999999"))
                    btnAction.setBackgroundResource(R.drawable.shape_rect_trans_border_999999_c20)
                    btnAction.setOnClickListener {
                        ARouter.getInstance()
                                .build("/tfpayment/record/invoice/InvoicePreviewWebActivity")
                                .withSerializable("invoice", item)
                                .navigation()
                    }
                } else {
                    btnAction.text = "去开票"
                    btnAction.setTextColor(itemView.resources.getColor(R.color.colorAccent))
                    btnAction.setBackgroundResource(R.drawable.shape_rect_trans_border_33a879_c20)
                    btnAction.setOnClickListener {
                        ARouter.getInstance()
                                .build("/tfpayment/record/invoice/InvoiceInfoActivity")
                                .withSerializable("invoice", item)
                                .navigation()
                    }
                }
                // Removes every ".0", e.g. "12:30:00.0" becomes "12:30:00".
                helper.setText(R.id.tv_date_time, item.sfsj?.replace(".0", ""))
                helper.setText(R.id.tv_recharge_value, MoneyUtils.getMoney(item.pjje))
            }
        }
    }

    /**
     * Type 0 shows all items, 1 only applied ones, 2 only unapplied ones; any other value leaves
     * the adapter unchanged.
     */
    fun filterData() {
        when (mView?.getType()) {
            0 -> {
                billsAdapter.setNewData(invoices)
            }
            1 -> {
                billsAdapter.setNewData(invoices.filter { it.hasApplied() })
            }
            2 -> {
                billsAdapter.setNewData(invoices.filter { !it.hasApplied() })
            }
        }
        // The empty state is judged on the filtered data, so a non-empty load whose items all fail
        // the filter still shows as empty.
        if (billsAdapter.data.isNullOrEmpty()) {
            mView?.showEmptyState()
        } else {
            mView?.showContentState()
        }
    }
}
