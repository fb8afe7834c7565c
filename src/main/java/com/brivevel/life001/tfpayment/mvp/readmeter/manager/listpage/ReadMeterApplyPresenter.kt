/*
 * Presenter for a paged list of meter-reading apply records. An adapter binds each
 * ReadMeterApprove to a row, and a refresh/load-more listener moves pageNo and calls getApplies,
 * which fetches one page using the view's current filters. On success the page either replaces or
 * extends the adapter's data, and the view is then switched to its empty or content state. pageNo
 * is the shared state: it must be 1 before a fetch for the result to replace the list rather than
 * be appended to it.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.manager.listpage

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
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.MeterType
import com.brivevel.life001.tfpayment.bean.response.ReadMeterApprove

class ReadMeterApplyPresenter(view: IReadMeterApplyView) : TfBasePresenter<IReadMeterApplyView>(view) {

    /**
     * Page numbers start at 1. Load-more raises this value, refresh sets it back to 1, and
     * onSuccess reads it to choose between replacing and appending.
     */
    var pageNo = 1
    /**
     * Built lazily on first access. Every row registers a child click on cl_container, so taps
     * reach the adapter's child-click listener.
     */
    val applyAdapter: BaseQuickAdapter<ReadMeterApprove, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ReadMeterApprove, BaseViewHolder>(R.layout.item_read_meter_apply) {
            override fun convert(helper: BaseViewHolder, item: ReadMeterApprove) {
                helper.itemView.apply {
                    findViewById<TextView>(R.id.tv_hh).text = item.yhbh
                    findViewById<TextView>(R.id.tv_user_name).text = item.yhName
                    findViewById<TextView>(R.id.tv_type_name).text = item.ynlx
                    // Only an exact match with this literal shows the electric icon. Any other
                    // value, including null, gets the water icon.
                    if (item.ynlx == "电表") {
                        findViewById<AppCompatImageView>(R.id.iv_type).setImageResource(R.drawable.icon_electric_enable_large)
                    } else {
                        findViewById<AppCompatImageView>(R.id.iv_type).setImageResource(R.drawable.icon_water_enable_large)
                    }
                    // Values are joined with three spaces, so a list of a and b shows "a   b". A
                    // null list sets the text to null.
                    findViewById<TextView>(R.id.ll_values).text = item.list?.joinToString(separator = "   ")
                    findViewById<TextView>(R.id.tv_up_time).text = item.createTime
                    findViewById<TextView>(R.id.tv_apply_result).text = item.operatorStateCh
                    findViewById<TextView>(R.id.tv_apply_result).setTextColor(resources.getColor(item.operatorStateColor))
                    // The note is cleared first because rows are recycled. Without this, an item
                    // with a null or empty remark would keep the previous item's note.
                    findViewById<TextView>(R.id.tv_apply_note).text = ""
                    item.operatorRemark?.let {
                        if (it.isNotEmpty()) findViewById<TextView>(R.id.tv_apply_note).text = item.operatorRemark
                    }
                    // A null or empty hsztCh shows a dash placeholder instead of blank text.
                    findViewById<TextView>(R.id.tv_status).text = if (item.hsztCh.isNullOrEmpty()) "——" else item.hsztCh

                    if (mView?.getState() == "1") {
                        // setCompoundDrawables draws nothing unless bounds are set, so the arrow
                        // is sized to 10dp square first. In the else branch the drawables are
                        // cleared, because recycled rows may still carry the arrow.
                        val drawable = resources.getDrawable(R.drawable.right_arrow)
                        drawable.setBounds(0, 0, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f))
                        findViewById<TextView>(R.id.tv_apply_result).setCompoundDrawables(null, null, drawable, null)
                    } else {
                        findViewById<TextView>(R.id.tv_apply_result).setCompoundDrawables(null, null, null, null)
                    }
                }
                helper.addOnClickListener(R.id.cl_container)
            }
        }
    }

    val refreshLoadMoreListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                getApplies()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        }
    }

    fun refresh() {
        pageNo = 1
        getApplies()
    }

    /**
     * showLoading only changes the view state. refresh=true forces page 1, so the result replaces
     * the list. The page size is fixed at 10, the start date at 2000-01-01, and the keywords fall
     * back to an empty string.
     */
    fun getApplies(showLoading: Boolean = false, refresh: Boolean = false) {
        if (showLoading) {
            mView?.showLoadingState()
        }
        if (refresh) {
            pageNo = 1
        }
        tfMineApi.getReadMeterRecords(
            Data.getUserId(),
            pageNo.toString(),
            "10",
            mView?.getCbyId(),
            mView?.getEndTime(),
            "2000-01-01",
            mView?.getState(),
            mView?.getKeywords() ?: "",
            mView?.getYnlx()
        )
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<PageBean<ReadMeterApprove>>() {

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun onSuccess(data: PageBean<ReadMeterApprove>) {
                        // Example: with pageNo 1, setNewData replaces the rows. With pageNo 3,
                        // addData appends them.
                        if (pageNo == 1) {
                            applyAdapter.setNewData(data.list)
                        } else {
                            applyAdapter.addData(data.list)
                        }
                        // The empty check looks at all rows held by the adapter, not just this
                        // page. An empty second page therefore still shows content.
                        if (applyAdapter.data.isNullOrEmpty()) {
                            mView?.showEmptyState()
                        } else mView?.showContentState()
                        mView?.hasMoreData(data.hasNext())
                    }

                    override fun finished(isLoadFinish: Boolean) {
                        // The finished flag from AppCallBack is passed straight on to the view.
                        mView?.onLoadFinish(isLoadFinish)
                    }
                })
    }

    fun getMeterTypes() {
        // Three fixed entries are built here. The first has an empty code and true as its third
        // argument, and the others use E and W with false.
        val typeList = mutableListOf<MeterType>().apply {
            add(MeterType("", "全部", true))
            add(MeterType("E", "电表", false))
            add(MeterType("W", "水表", false))
        }
        mView?.setMeterTypes(typeList)
    }

}
