/*
 * Shows the history variant of the coupon activities list, reusing ActivitiesPresenter for the
 * adapter, the refresh and load-more listener and the first fetch. The base class drives setup
 * through initView, loadData and bindRefreshLayout. Unlike ActivitiesActivity, it wires no back or
 * history buttons and does not call initStateLayout.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.activities

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseRefreshActivity
import com.brivevel.life001.mine.databinding.ActivityActivitiesHistoryBinding

@Route(path = "/mine/ActivitiesHistoryActivity")
class ActivitiesHistoryActivity :
    MineBaseRefreshActivity<ActivitiesPresenter, ActivityActivitiesHistoryBinding>(),
    IActivitiesView {
    override fun getContentRes(): Int {
        return R.layout.activity_activities_history
    }

    override fun injectPresenter(): ActivitiesPresenter {
        return ActivitiesPresenter(this)
    }

    override fun initVariable() {

    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.rv_coupons).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_coupons).adapter =
            mPresenter.couponsAdapter
        (findViewById<RecyclerView>(R.id.rv_coupons).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        findViewById<SmartRefreshLayout>(R.id.srl_data).setOnRefreshLoadMoreListener(
            mPresenter.refreshLoadListener
        )
    }

    override fun loadData() {
        mPresenter.getActivities(true)
    }

    override fun bindRefreshLayout(): SmartRefreshLayout {
        return findViewById(R.id.srl_data)
    }

    /**
     * Returns a fixed true, as does needState. Neither is read within this file, so their effect
     * lies with whatever calls them.
     */
    override fun isHistory(): Boolean {
        return true
    }

    override fun needState(): Boolean {
        return true
    }
}
