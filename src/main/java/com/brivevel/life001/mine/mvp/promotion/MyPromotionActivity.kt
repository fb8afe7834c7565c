/*
 * Shows the user's invite code, four promotion counters and a paged list of invite records grouped
 * by date, with a date-range filter and an invite-share popup. loadData asks the presenter for the
 * counters and for page 1, and the presenter answers through the onStat and onInviteList
 * callbacks. currentPage, hasMore, startDate and endDate are shared by the load-more listener, the
 * filter dialog and those callbacks. currentPage must be set before each page request, because
 * onInviteListLoaded reads it to choose between replacing and appending rows. Rows arrive flat,
 * each carrying a groupDate, and the adapter draws a date header wherever that date changes.
 */
package com.brivevel.life001.mine.mvp.promotion

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.bean.InviteRecordBean
import com.brivevel.life001.mine.bean.PromoteStatBean
import com.brivevel.life001.mine.databinding.ActivityMyPromotionBinding
import com.brivevel.life001.mine.dialog.FilterDateRangeDialog
import com.brivevel.life001.mine.view.InviteShareDialog

/**
 * @describe：我的推广
 */
@Route(path = "/mine/MyPromotionActivity")
class MyPromotionActivity : MineBaseActivity<MyPromotionPresenter, ActivityMyPromotionBinding>(),
    MyPromotionContract.IView {

    /**
     * Page most recently requested. Page 1 replaces the list, higher pages append to it, and a
     * failed higher page steps it back by one.
     */
    private var currentPage = 1
    /**
     * Copied from the last successful page result. It decides whether the load-more listener
     * requests another page or ends.
     */
    private var hasMore = false
    /**
     * Stays null until the filter dialog is confirmed. The same range goes to every page request,
     * so load-more pages keep the active filter.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    private lateinit var mAdapter: BaseQuickAdapter<InviteRecordBean, BaseViewHolder>

    override fun initVariable() {}

    override fun getContentRes(): Int {
        return R.layout.activity_my_promotion;
    }

    override fun injectPresenter(): MyPromotionPresenter {
        return MyPromotionPresenter(this)
    }

    override fun viewBinding(): ActivityMyPromotionBinding {
        return ActivityMyPromotionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("我的推广")
        setupRecyclerView()
        setupClickListeners()
        // 显示邀请码
        binding.tvInviteCode.text = Data.getUser()?.inviteCode ?: ""
    }

    /**
     * Also serves as the retry action of the empty view. It restarts at page 1 but keeps the
     * current date range.
     */
    override fun loadData() {
        // 加载统计数据
        mPresenter.getPromoteRecordStat()
        // 加载邀请记录列表
        currentPage = 1
        mPresenter.getMyInvitePage(currentPage, startDate, endDate)
    }

    private fun setupRecyclerView() {
        mAdapter = object : BaseQuickAdapter<InviteRecordBean, BaseViewHolder>(
            R.layout.item_invite_record
        ) {
            override fun convert(helper: BaseViewHolder, item: InviteRecordBean) {
                val tvDateHeader = helper.getView<TextView>(R.id.tv_date_header)
                val tvPhone = helper.getView<TextView>(R.id.tv_phone)
                val tvInviteTime = helper.getView<TextView>(R.id.tv_invite_time)
                val ivAvatarView = helper.getView<ImageView>(R.id.iv_avatar)
                val divider = helper.getView<View>(R.id.divider)
                val position = helper.adapterPosition

                // 判断是否为分组第一条，并显示日期标题
                val prevDate = if (position >= 1 && position < data.size) {
                    data[position - 1].groupDate
                } else {
                    null
                }
                val isFirst = position == 0 || item.groupDate != prevDate

                if (isFirst) {
                    tvDateHeader.visibility = View.VISIBLE
                    tvDateHeader.text = item.groupDate ?: ""
                    // 首条间距2dp，非首条间距20dp
                    (tvDateHeader.layoutParams as LinearLayout.LayoutParams).topMargin =
                        if (position == 0) SizeUtils.dp2px(2f) else SizeUtils.dp2px(20f)
                    // Assigning the params back makes the changed topMargin take effect. The
                    // margin is set on every bind because recycled views keep whatever margin they
                    // had before.
                    tvDateHeader.layoutParams = tvDateHeader.layoutParams
                } else {
                    tvDateHeader.visibility = View.GONE
                }

                // 分割线：最后一条不显示
                divider.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE

                // 绑定数据
                tvPhone.text = item.phone ?: ""
                tvInviteTime.text = item.inviteTime ?: ""
                GlideUtil.getInstance().loadUrlHeadImage(ivAvatarView, item.avatar ?: "")
            }
        }
        binding.rvInviteList.layoutManager = LinearLayoutManager(this)
        binding.rvInviteList.adapter = mAdapter
        setupEmptyView()

        // 加载更多
        mAdapter.setOnLoadMoreListener({
            if (hasMore) {
                currentPage++
                mPresenter.getMyInvitePage(currentPage, startDate, endDate)
            } else {
                mAdapter.loadMoreEnd()
            }
        }, binding.rvInviteList)
    }

    private fun setupEmptyView() {
        // The view is inflated with no parent, so its size comes from the explicit 300dp-high
        // params set below.
        val emptyView = LayoutInflater.from(this)
            .inflate(com.brivevel.life001.commonutils.R.layout.default_no_data_item, null, false)
        emptyView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(300f))
        emptyView.findViewById<View>(com.brivevel.life001.commonutils.R.id.vs_nd_root)
            .setOnClickListener { loadData() }
        mAdapter.setEmptyView(emptyView)
        mAdapter.setHeaderFooterEmpty(true, true)
    }

    private fun setupClickListeners() {
        // 邀请好友
        binding.btnInvite.setOnClickListener { showInviteShareDialog() }

        // 搜索
        binding.btnSearch.setOnClickListener {
            ARouter.getInstance().build("/mine/PromotionSearchActivity").navigation()
        }

        // 日期筛选
        binding.btnFilter.setOnClickListener { showDateRangeFilter() }
    }

    private fun showDateRangeFilter() {
        // 使用日期范围筛选 Dialog
        val dialog = FilterDateRangeDialog(this, startDate, endDate)
        // On confirm the range is replaced and the list restarts at page 1. Clearing hasMore makes
        // any load-more trigger before the new result arrives end the list rather than request
        // page 2.
        dialog.setOnConfirmListener(object : FilterDateRangeDialog.ConfirmListener {
            override fun onConfirm(start: String, end: String) {
                startDate = start
                endDate = end
                // 重新加载第一页
                currentPage = 1
                hasMore = false
                mPresenter.getMyInvitePage(currentPage, startDate, endDate)
            }
        })
        dialog.show()
    }

    private fun showInviteShareDialog() {
        val user = Data.getUser()
        val inviteCode = user?.inviteCode ?: ""
        // Falls back from nickName to userName and then to an empty string.
        val nickname = user?.userInfo?.nickName ?: user?.userInfo?.userName ?: ""
        val avatarUrl = user?.userInfo?.avatar ?: ""
        XPopup.Builder(this).asCustom(InviteShareDialog(this, inviteCode, nickname, avatarUrl))
            .show()
    }

    /**
     * A null bean leaves the counters as they were.
     */
    override fun onStatLoaded(bean: PromoteStatBean?) {
        bean?.let {
            binding.tvTodayNew.text = it.todayCount.toString()
            binding.tvYesterdayNew.text = it.yesterdayCount.toString()
            binding.tvWeekNew.text = it.weekCount.toString()
            binding.tvTotalInvite.text = it.totalInvite.toString()
        }
    }

    override fun onStatFailed(msg: String?) {
        // 数据加载失败时显示默认值
        binding.tvTodayNew.text = "0"
        binding.tvYesterdayNew.text = "0"
        binding.tvWeekNew.text = "0"
        binding.tvTotalInvite.text = "0"
    }

    /**
     * Example: page 2 brings 10 rows while 10 are shown. startPosition is 10, and row 9 is rebound
     * so that it now shows its divider.
     */
    override fun onInviteListLoaded(list: List<InviteRecordBean>, hasMore: Boolean) {
        this.hasMore = hasMore

        if (currentPage == 1) {
            // 第一页，直接设置数据
            mAdapter.setNewData(list)
        } else {
            // 加载更多
            val startPosition = mAdapter.data.size
            mAdapter.addData(list)
            // 刷新上一条数据以更新其分割线显示状态
            if (startPosition > 0) {
                mAdapter.notifyItemChanged(startPosition - 1)
            }
        }

        // 更新加载更多状态
        if (hasMore) {
            // loadMoreComplete lets the listener fire again, while loadMoreEnd stops further
            // load-more triggers.
            mAdapter.loadMoreComplete()
        } else {
            mAdapter.loadMoreEnd()
        }
    }

    /**
     * A page-1 failure clears the list so the empty view and its retry tap appear. For later
     * pages, if page 3 fails, currentPage drops to 2, and the next load-more increments it back to
     * 3 to retry that page.
     */
    override fun onInviteListFailed(msg: String?) {
        if (currentPage == 1) {
            mAdapter.setNewData(emptyList())
        } else {
            // 回退页码，重试时重新请求失败的那一页
            currentPage--
            mAdapter.loadMoreFail()
        }
    }
}
