/*
 * Loads a user's meter-reading records page by page into a list adapter that the records screen
 * attaches. The refresh listener sets pageNo and calls getRecords, which asks for ten records per
 * page using the user id and the view's user number. On success the first page replaces the
 * adapter data and later pages are appended. The view is then switched between empty and content
 * states and told whether more pages exist.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.user.records

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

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
import com.brivevel.life001.tfpayment.bean.response.ReadMeterRecord
import com.brivevel.life001.tfpayment.widgets.ReadMeterInfoView

class ReadMeterRecordsPresenter(view: IReadMeterRecordsView) : TfBasePresenter<IReadMeterRecordsView>(view) {

    /**
     * 1-based page index shared by the listener and onSuccess, which uses it to choose between
     * replacing and appending.
     */
    var pageNo = 1

    /**
     * Lazy, so one adapter is built on first access from the activity and reused for every page.
     */
    val recordsAdapter: BaseQuickAdapter<ReadMeterRecord, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ReadMeterRecord, BaseViewHolder>(R.layout.item_read_meter_record) {
            override fun convert(helper: BaseViewHolder, item: ReadMeterRecord) {
                val itemView = helper.itemView
                itemView.findViewById<TextView>(R.id.tv_type_name).text = item.ynlx
                if (item.ynlx == "电表") {
                    itemView.findViewById<AppCompatImageView>(R.id.iv_type).setImageResource(R.drawable.icon_electric_enable_large)
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.iv_type).setImageResource(R.drawable.icon_water_enable_large)
                }
                // Rows are recycled, so old meter views must be cleared or they would pile up
                // under the new item. A null list leaves the container empty.
                itemView.findViewById<LinearLayout>(R.id.ll_meters).removeAllViews()
                item.list?.forEach {
                    itemView.findViewById<LinearLayout>(R.id.ll_meters).addView(ReadMeterInfoView(itemView.context, it))
                }
                itemView.findViewById<TextView>(R.id.tv_up_time).text = item.createTime
                itemView.findViewById<TextView>(R.id.tv_apply_result).text = item.operatorStateCh
                // operatorStateColor is used as a color resource id.
                itemView.findViewById<TextView>(R.id.tv_apply_result).setTextColor(itemView.resources.getColor(item.operatorStateColor))
                if (!item.operatorRemark.isNullOrEmpty()) {
                    itemView.findViewById<TextView>(R.id.tv_apply_note).text = item.operatorRemark
                } else {
                    // Cleared explicitly so a recycled row does not keep the previous record's
                    // note.
                    itemView.findViewById<TextView>(R.id.tv_apply_note).text = ""
                }
                itemView.findViewById<TextView>(R.id.tv_status).text = if (item.hsztCh.isNullOrEmpty()) "——" else item.hsztCh
                // Set in both branches so a recycled row does not keep the previous tag
                // visibility.
                itemView.findViewById<AppCompatImageView>(R.id.iv_fail_tag).visibility = if (item.isFail) View.VISIBLE else View.GONE
                // Registers the container as a child click target, which is what triggers the
                // activity's item-child listener.
                helper.addOnClickListener(R.id.cl_container)
            }
        }
    }

    val refreshLoadListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before fetching, so after page 1 a load-more requests page 2.
                pageNo += 1
                getRecords()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset so onSuccess replaces the data rather than appending to it.
                pageNo = 1
                getRecords()
            }
        }
    }

    fun getRecords() {
        // Page size is fixed at ten, and if the view is gone the user number is passed as null.
        tfMineApi.getReadRecords(Data.getUserId(), mView?.getYhbh(), pageNo.toString(), "10")
                .doOnSubscribe(::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<PageBean<ReadMeterRecord>>() {
                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun onSuccess(data: PageBean<ReadMeterRecord>) {
                        if (pageNo == 1) {
                            recordsAdapter.setNewData(data.list)
                        } else {
                            recordsAdapter.addData(data.list)
                        }
                        // Checks the merged data, so an empty later page still shows content when
                        // earlier pages loaded rows.
                        if (recordsAdapter.data.isNullOrEmpty()) {
                            mView?.showEmptyState()
                        } else {
                            mView?.showContentState()
                        }
                        mView?.hasMoreData(data.hasNext())
                    }

                    override fun finished(isFinish: Boolean) {
                        mView?.onLoadFinish(isFinish)
                    }
                })
    }
}
