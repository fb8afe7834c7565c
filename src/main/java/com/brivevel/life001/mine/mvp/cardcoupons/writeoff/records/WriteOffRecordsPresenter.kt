/*
 * Fetches write-off records page by page and feeds them into the list adapter that the activity
 * displays. getRecords and the refresh/load-more listener share pageNum: a refresh resets it to 1
 * before fetching, while load-more reuses its current value. Each successful response either
 * replaces or appends the adapter's data, reports the total and whether more pages exist, and
 * switches the view between its empty and content states. Failures go to handleError.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.writeoff.records

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.Record
import com.brivevel.life001.mine.bean.WriteOffRecordData

class WriteOffRecordsPresenter(view: WriteOffRecordsContract.IView)
    : MineBasePresenter<WriteOffRecordsContract.IView>(view), WriteOffRecordsContract.IPresenter {

    /**
     * The page to request next. It starts at 1 and advances only after a response that carries
     * hasNextPage.
     */
    private var pageNum = 1

    val recordsAdapter by lazy {
        object : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_writeoff_record) {
            override fun convert(helper: BaseViewHolder, item: Record?) {
                helper.setText(R.id.tv_time, item?.verificationTime)
                helper.setText(R.id.tv_account, item?.registerPhone)
                helper.setText(R.id.tv_use_count, "${item?.couponName} * ${item?.number}")
                helper.setText(R.id.tv_gift_name, item?.giftName)
            }
        }
    }

    override fun getRecords() {
        // Requests pageNum with a page size of 10. The subscription is passed to addDisposable so
        // the base presenter can track it.
        mineApi.getWriteOffRecords(Data.getUserId(), pageNum, 10, "N")
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<WriteOffRecordData>() {
                    override fun finished(success: Boolean) {
                        mView?.onLoadFinish(success)
                    }

                    override fun onSuccess(t: WriteOffRecordData) {
                        // Page 1 replaces the whole list, so a refresh drops the old rows. Later
                        // pages append, and a null list on one of them adds nothing.
                        if (pageNum == 1) {
                            recordsAdapter.setNewData(t.list)
                        } else {
                            t.list?.let { recordsAdapter.addData(it) }
                        }
                        mView?.setTotal(t.totalCount)
                        if (t.hasNextPage != null) {
                            // For example, if page 1 succeeds with hasNextPage set, pageNum
                            // becomes 2 and the next load-more requests page 2.
                            pageNum++
                            mView?.hasMoreData(t.hasNextPage)
                        }
                        val data = recordsAdapter.data
                        // The empty state is judged on all the rows the adapter has gathered, not
                        // just on this page's list.
                        if (data == null || data.isEmpty()) {
                            mView?.showEmptyState()
                        } else {
                            mView?.showContentState()
                        }
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }
                })
    }

    val refreshLoadMoreListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getRecords()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getRecords()
            }
        }
    }
}
