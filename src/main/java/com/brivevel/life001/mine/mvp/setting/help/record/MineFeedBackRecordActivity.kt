/*
 * Lists the user's past feedback in a list that supports pull-to-refresh and load-more. The
 * activity only wires the views: the RecyclerView gets the presenter's adapter, and the refresh
 * layout gets the presenter's refresh and load-more listener. Paging state and data therefore live
 * in MineFeedBackRecordPresenter. Loading starts in loadData and runs again when the error state
 * asks for a retry.
 */
package com.brivevel.life001.mine.mvp.setting.help.record

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseRefreshActivity
import com.brivevel.life001.mine.databinding.ActivityFeedbackRecordsBinding

@Route(path = "/mine/feedBackRecord")
class MineFeedBackRecordActivity : MineBaseRefreshActivity<MineFeedBackRecordPresenter, ActivityFeedbackRecordsBinding>(), MineFeedBackRecordContract.IView{
    /**
     * Gives the refresh base class the same SmartRefreshLayout that initView attaches the listener
     * to.
     */
    override fun bindRefreshLayout(): SmartRefreshLayout {
        return findViewById(R.id.srl_records)
    }
    override fun getContentRes(): Int = R.layout.activity_feedback_records

    override fun injectPresenter(): MineFeedBackRecordPresenter {
        return MineFeedBackRecordPresenter(this)
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.rv_records).layoutManager = LinearLayoutManager(this)
        // mPresenter is used without a null check, so the presenter must already exist when
        // initView runs.
        findViewById<RecyclerView>(R.id.rv_records).adapter = mPresenter.recordsAdapter
        findViewById<SmartRefreshLayout>(R.id.srl_records).setOnRefreshLoadMoreListener(mPresenter.refreshLoadMoreListener)
    }

    override fun initVariable() {
    }

    override fun loadData() {
        mPresenter.getRecords()
    }

    override fun needState(): Boolean = true

    /**
     * A retry reloads whatever pageNum the presenter currently holds.
     */
    override fun refreshDataWhenError(state: Int) {
        super.refreshDataWhenError(state)
        mPresenter.getRecords()
    }

}
