/*
 * Loads the user's handled recharge records page by page and binds them to a list adapter. One
 * page counter is shared by the refresh listener, the load-more listener and loadRecharges. Each
 * successful response either replaces or extends the adapter data, then picks the empty or content
 * state from the full list.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.manager.records

import android.graphics.Color
import android.widget.TextView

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
import com.brivevel.life001.tfpayment.bean.response.HandingRechargeRecords

class RechargeRecordsPresenter(view: IRechargeRecordsView) : TfBasePresenter<IRechargeRecordsView>(view) {

    /**
     * A refresh sets it to 1 and each load-more adds one before the request goes out, so after two
     * load-mores it is 3.
     */
    var page = 1

    val refreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                page++
                loadRecharges()
            }

            override fun onRefresh(refreshLayout: RefreshLayout?) {
                page = 1
                loadRecharges()
            }

        }
    }

    val rechargesAdapter: BaseQuickAdapter<HandingRechargeRecords, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<HandingRechargeRecords, BaseViewHolder>(R.layout.item_phone_recharge_records) {
            override fun convert(helper: BaseViewHolder, item: HandingRechargeRecords) {
                val itemView = helper.itemView
                itemView.findViewById<TextView>(R.id.tv_mobile).text = item.phone
                itemView.findViewById<TextView>(R.id.tv_money).text = item.faceValue.toString()
                itemView.findViewById<TextView>(R.id.tv_operator).text = item.operator
                // Red is used only when the status text exactly equals the failure label. Any
                // other status, including null, gets the blue color.
                itemView.findViewById<TextView>(R.id.tv_time).text = "处理时间：${item.operationDate}"
                itemView.findViewById<TextView>(R.id.tv_status).text = item.operationType
                if (item.operationType == "失败"){
                    itemView.findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#EC0C0C"))
                }else{
                    itemView.findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#216EC6"))
                }
                helper.addOnClickListener(R.id.cl_container)
            }
        }
    }
    /**
     * A search forces page 1, and with both flags false the call only fetches the current page
     * without showing the loading state.
     */
    fun loadRecharges(showLoading : Boolean = false, search : Boolean = false){
        if (search) {
            page = 1
        }
        if (showLoading){
            mView?.showLoadingState()
        }
        // A search sends null instead of a page number. Otherwise the current page goes out, for
        // example 3 after two load-mores.
        tfMineApi.getHandleRecords(Data.getUserId(), mView?.getMobile(), if (search) null else page)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PageBean<HandingRechargeRecords>>(){
                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun onSuccess(pageBean: PageBean<HandingRechargeRecords>) {
                    mView?.hasMoreData(pageBean.hasNext())
                    // Page 1 or a search replaces the list, while later pages append. So after
                    // page 3 a new search drops the accumulated rows.
                    if (page == 1 || search) {
                        rechargesAdapter.setNewData(pageBean.list)
                    }else{
                        rechargesAdapter.addData(pageBean.list)
                    }
                    // Empty state is judged on everything loaded so far, so an empty later page
                    // keeps the rows already shown.
                    val data = rechargesAdapter.data
                    if (data == null || data.isEmpty()){
                        mView?.showEmptyState()
                    }else{
                        mView?.showContentState()
                    }
                }

                override fun finished(isFinished: Boolean) {
                    mView?.onLoadFinish(isFinished)
                }

            })
    }
}
