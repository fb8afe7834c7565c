/*
 * Shows a list of announcements with pull-to-refresh and load-more. The presenter owns both the
 * adapter and the refresh/load-more listener, and this activity only connects its views to them.
 * initView must run before bindRefreshLayout is called, because refreshLayout is lateinit and is
 * assigned there. Loading starts in loadData, which asks the presenter for announcements. The
 * presenter can read an optional announcement id through getAnnouncementId.
 */
package com.brivevel.life001.home.mvp.announce

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.home.R
import com.brivevel.life001.home.base.HomeBaseRefreshActivity
import com.brivevel.life001.home.databinding.ActivityAnnouncementListBinding

/**
 * 公告列表页
 */
@Route(path = "/home/AnnouncementActivity")
class AnnouncementActivity :
    HomeBaseRefreshActivity<AnnouncementPresenter, ActivityAnnouncementListBinding>(),
    AnnouncementContract.AnnouncementView {

    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var rvAnnouncements: RecyclerView

    /**
     * Intent extra keys shared with AnnouncementDetailActivity, which reads both of them.
     */
    companion object {
        const val KEY_ANNOUNCEMENT = "announcement"
        const val KEY_ANNOUNCEMENT_ID = "announcementId"
    }

    override fun injectPresenter(): AnnouncementPresenter {
        return AnnouncementPresenter(this)
    }

    override fun bindRefreshLayout(): SmartRefreshLayout {
        return this.refreshLayout
    }

    override fun getContentRes(): Int {
        return R.layout.activity_announcement_list
    }

    /**
     * Null when the activity was started without the id extra.
     */
    override fun getAnnouncementId(): String? {
        return intent?.getStringExtra(KEY_ANNOUNCEMENT_ID)
    }

    override fun initVariable() {
    }

    override fun initView() {
        refreshLayout = findViewById(R.id.refresh_view)
        rvAnnouncements = findViewById(R.id.rv_announcements)

        rvAnnouncements.layoutManager = LinearLayoutManager(this)
        // The presenter must already hold its adapter here, because the list reads it only once.
        rvAnnouncements.adapter = mPresenter.adapter

        // One listener from the presenter handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(mPresenter.refreshLoadListener)
    }

    override fun loadData() {
        mPresenter.getAnnouncements()
    }

    override fun refreshDataWhenError(state: Int) {
        // A retry from an error state reloads the announcements: super runs loadData once.
        super.refreshDataWhenError(state)
    }

    override fun needState(): Boolean {
        return true
    }
}
