/*
 * Shows a single Announcement that arrives whole in the intent as a serializable extra. It reuses
 * the list's presenter type and view contract, but loadData does nothing, so no fetch is made for
 * this page. initView fills the title, the release-time line and the rich-text body. The right
 * toolbar button opens the announcement list route and passes along this page's announcement id.
 */
package com.brivevel.life001.home.mvp.announce

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.view.RichTextView
import com.brivevel.life001.home.R
import com.brivevel.life001.home.base.HomeBaseActivity
import com.brivevel.life001.home.bean.Announcement
import com.brivevel.life001.home.databinding.ActivityAnnouncementDetailBinding

@Route(path = "/home/AnnouncementDetailActivity")
class AnnouncementDetailActivity :
    HomeBaseActivity<AnnouncementPresenter, ActivityAnnouncementDetailBinding>(),
    AnnouncementContract.AnnouncementView {

    private lateinit var tvAnnouncementTitle: TextView
    private lateinit var tvTime: TextView
    private lateinit var rtvContent: RichTextView

    override fun initVariable() {
    }

    override fun getContentRes(): Int {
        return R.layout.activity_announcement_detail
    }

    override fun getAnnouncementId(): String? {
        return intent?.getStringExtra(AnnouncementActivity.KEY_ANNOUNCEMENT_ID)
    }

    override fun injectPresenter(): AnnouncementPresenter {
        return AnnouncementPresenter(this)
    }

    override fun initView() {
        tvAnnouncementTitle = findViewById(R.id.tv_announce_title)
        tvTime = findViewById(R.id.tv_time_content)
        rtvContent = findViewById(R.id.rtv_announcement)

        // The safe cast gives null if the extra is missing or has another type; the views then
        // keep their layout defaults.
        val announcement = intent?.getSerializableExtra(AnnouncementActivity.KEY_ANNOUNCEMENT) as? Announcement
        announcement?.let {
            tvAnnouncementTitle.text = announcement.title
            // The prefix means "release time" and is followed by the formatted time string.
            tvTime.text = "发布时间 " + announcement.getReleaseTimeStr()
            // A null body is shown as empty content.
            rtvContent.setContent(announcement.dyanicContent ?: "")
        }
    }

    /**
     * Intentionally empty, because the announcement came complete in the intent.
     */
    override fun loadData() {
    }

    override fun onClick(v: View?) {
        // The base click handling runs first, before this screen's own buttons are checked.
        super.onClick(v)
        when (v?.id) {
            R.id.toolbar_right -> {
                //公告列表
                ARouter.getInstance().build("/home/AnnouncementActivity")
                    .withString(AnnouncementActivity.KEY_ANNOUNCEMENT_ID, getAnnouncementId())
                    .navigation()
            }
        }
    }
}
