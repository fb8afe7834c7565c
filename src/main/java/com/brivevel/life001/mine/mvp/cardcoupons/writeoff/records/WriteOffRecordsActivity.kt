/*
 * Shows a paged list of write-off records. The list takes its adapter and the refresh/load-more
 * listener from the presenter, which fetches each page and fills that adapter. loadData and the
 * error-state retry both start a fetch through getRecords, and the presenter calls setTotal back
 * with the total count from each response.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.writeoff.records

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivevel.life001.commonutils.view.RecycleViewDivider
import com.brivevel.life001.commonutils.photo.tools.ScreenUtils
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseRefreshActivity
import com.brivevel.life001.mine.databinding.ActivityCouponsWriteoffRecordsBinding
import kotlinx.android.synthetic.main.activity_coupons_writeoff_records.*

class WriteOffRecordsActivity : MineBaseRefreshActivity<WriteOffRecordsPresenter,
        ActivityCouponsWriteoffRecordsBinding>(), WriteOffRecordsContract.IView {

    override fun getContentRes() = R.layout.activity_coupons_writeoff_records

    override fun initVariable() {

    }

    override fun injectPresenter() = WriteOffRecordsPresenter(this)

    override fun needState() = true

    override fun bindRefreshLayout() = srl_records

    override fun initView() {
        rv_records.layoutManager = LinearLayoutManager(this)
        // The presenter owns this adapter and changes its data directly; the activity sets no rows
        // itself.
        rv_records.adapter = mPresenter.recordsAdapter
        rv_records.addItemDecoration(RecycleViewDivider(this,
                0,
                ScreenUtils.dip2px(this, 0.5f), Color.parseColor("#EDEDED")))
        srl_records.setOnRefreshLoadMoreListener(mPresenter.refreshLoadMoreListener)
    }

    override fun loadData() {
        mPresenter.getRecords()
    }

    override fun setTotal(total: Int?) {
        // A null total leaves the count text as it was.
        total?.let {
            tv_writeoff_count.text = getString(R.string.text_writeoff_coupons_count, it)
        }
    }

    override fun refreshDataWhenError(state: Int) {
        super.refreshDataWhenError(state)
        // The retry fetches with the presenter's current page number, which is not necessarily
        // page 1.
        mPresenter.getRecords()
    }
}
