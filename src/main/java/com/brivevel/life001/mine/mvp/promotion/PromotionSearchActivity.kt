/*
 * Searches the signed-in user's invite records by invitee phone number and shows the paged results
 * in a list grouped by date. Typing schedules a search 500 ms after the last edit through a
 * main-thread Handler. The search button or keyboard search key drops that pending search and runs
 * one at once, and clearing the field resets the results and cancels the request in flight.
 * doSearch starts at page 1 and stores the keyword, and the load-more listener asks for the
 * following pages. The presenter answers through onSearchResultLoaded or onSearchFailed, both of
 * which read currentPage to choose between replacing the list and appending to it.
 */
package com.brivevel.life001.mine.mvp.promotion

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.bean.InviteRecordBean
import com.brivevel.life001.mine.databinding.ActivityPromotionSearchBinding

/**
 * 邀请记录 · 搜索
 *
 * 1) 顶部输入:  被邀请人手机号
 * 2) 实时搜索:  debounce 500ms；清空关键字立即清空搜索结果
 * 3) 分页加载:  默认 page_size=20
 * 4) 空状态:    显示 "未找到相关邀请记录"
 */
@Route(path = "/mine/PromotionSearchActivity")
class PromotionSearchActivity : MineBaseActivity<PromotionSearchPresenter, ActivityPromotionSearchBinding>(),
    PromotionSearchContract.IView {

    companion object {
        private const val SEARCH_DEBOUNCE_MILLIS = 500L
    }

    /**
     * Assigned in setupRecyclerView during initView, so any use before initView throws for an
     * uninitialized lateinit.
     */
    private lateinit var mAdapter: BaseQuickAdapter<InviteRecordBean, BaseViewHolder>

    /** 当前页码 (从 1 开始) */
    private var currentPage = 1
    /** 是否还有下一页 */
    private var hasMore = false
    /** 当前搜索关键字 */
    private var currentKeyword = ""

    /**
     * Bound to the main looper so the debounced doSearch runs on the UI thread and may touch views
     * and the adapter.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance is kept so removeCallbacks can match and drop the pending post.
     */
    private val debounceRunnable = Runnable { doSearch() }

    override fun getContentRes(): Int = R.layout.activity_promotion_search

    override fun injectPresenter(): PromotionSearchPresenter = PromotionSearchPresenter(this)

    override fun viewBinding(): ActivityPromotionSearchBinding =
            ActivityPromotionSearchBinding.inflate(layoutInflater)

    override fun initToolbar() {
        supportActionBar?.hide()
    }

    override fun initVariable() {
    }

    override fun initView() {
        // 初始化状态布局与空状态文案
        initStateLayout(binding.stateLayout)
        setEmptyMsg("未找到相关邀请记录")
        setupRecyclerView()
        setupClickListeners()
    }

    /**
     * 进入搜索页后，直接聚焦输入框并呼出输入法。
     * 由于在 onWindowFocusChanged 触发，确保页面已经 attach。
     */
    private var keyboardAutoShown = false
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flag limits the focus request and soft keyboard to the first time the window gains
        // focus, not every return from a dialog or another screen.
        if (hasFocus && !keyboardAutoShown) {
            keyboardAutoShown = true
            binding.etKeyword.requestFocus()
            com.brivevel.life001.commonutils.util.SoftInputUtils.showSoftInput(this, binding.etKeyword)
        }
    }

    override fun loadData() {
        // 搜索页默认无数据；等待用户输入后再请求
        showContentState()
    }

    private fun setupRecyclerView() {
        mAdapter = object : BaseQuickAdapter<InviteRecordBean, BaseViewHolder>(
                R.layout.item_invite_record) {
            override fun convert(holder: BaseViewHolder, bean: InviteRecordBean) {
                val tvHeader = holder.getView<TextView>(R.id.tv_date_header)
                val tvPhone = holder.getView<TextView>(R.id.tv_phone)
                val tvInviteTime = holder.getView<TextView>(R.id.tv_invite_time)
                val iv = holder.getView<ImageView>(R.id.iv_avatar)
                val divider = holder.getView<View>(R.id.divider)

                val curPos = holder.adapterPosition
                // Position 0 has no predecessor, and NO_POSITION (-1) falls outside the range, so
                // both give a null previous group.
                val prevGroup = if (curPos in 1 until data.size) {
                    data[curPos - 1].groupDate
                } else null
                val curGroup = bean.groupDate

                // A header is shown only where the date group changes, so groups A, A, B show
                // headers at positions 0 and 2.
                if (!curGroup.isNullOrEmpty() && (curPos == 0 || curGroup != prevGroup)) {
                    tvHeader.visibility = View.VISIBLE
                    tvHeader.text = bean.groupDate ?: ""
                } else {
                    tvHeader.visibility = View.GONE
                }

                // Only the last row hides its divider, which is why appending a page later rebinds
                // the old last row.
                divider.visibility = if (curPos == data.size - 1) View.GONE else View.VISIBLE

                tvPhone.text = bean.phone ?: ""
                tvInviteTime.text = bean.inviteTime ?: ""
                GlideUtil.getInstance().loadUrlHeadImage(iv, bean.avatar ?: "")
            }
        }
        binding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        binding.rvSearchResult.adapter = mAdapter

        // 上拉加载
        mAdapter.setOnLoadMoreListener({
            // The page is raised before the request, and onSearchFailed lowers it again so a retry
            // asks for the same page.
            if (hasMore) {
                currentPage ++
                mPresenter.searchByMobile(currentKeyword, currentPage)
            } else {
                mAdapter.loadMoreEnd()
            }
        }, binding.rvSearchResult)
    }

    private fun setupClickListeners() {
        // 返回
        binding.ivBack.setOnClickListener { onBackPressed() }

        // 搜索按钮（与键盘搜索键等价）
        binding.tvSearch.setOnClickListener { performSearchImmediately() }

        // 键盘搜索键
        binding.etKeyword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearchImmediately()
                    return true
                }
                return false
            }
        })

        // 实时搜索 + debounce
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val kw = s?.toString()?.trim().orEmpty()
                // Every edit drops the pending search, so edits at 0, 200 and 400 ms produce one
                // search at 900 ms.
                mainHandler.removeCallbacks(debounceRunnable)
                if (kw.isEmpty()) {
                    // 清空 → 直接清空搜索结果
                    resetResult()
                } else {
                    mainHandler.postDelayed(debounceRunnable, SEARCH_DEBOUNCE_MILLIS)
                }
            }
        })
    }

    /**
     * 立即触发搜索（点击按钮或键盘搜索键）
     */
    private fun performSearchImmediately() {
        val kw = binding.etKeyword.text?.toString()?.trim().orEmpty()
        // The pending debounced search is dropped so it doesn't fire again after this immediate
        // one.
        mainHandler.removeCallbacks(debounceRunnable)
        if (kw.isEmpty()) {
            ToastUtils.showErrorToast("请输入被邀请人手机号")
            return
        }
        // 隐藏输入法
        com.brivevel.life001.commonutils.util.SoftInputUtils.hideSoftInput(this, binding.etKeyword)
        doSearch()
    }

    private fun doSearch() {
        val kw = binding.etKeyword.text?.toString()?.trim().orEmpty()
        if (kw.isEmpty()) {
            resetResult()
            return
        }
        // An unchanged keyword is not sent again, so pressing search after the debounce has
        // already fired for that text does nothing.
        if (kw == currentKeyword) return
        currentKeyword = kw
        currentPage = 1
        hasMore = false
        showLoadingState()
        mPresenter.searchByMobile(kw, currentPage)
    }

    /** 清空搜索结果并取消进行中的请求 */
    private fun resetResult() {
        // Cancelling first keeps a late response from filling the list that was just cleared.
        mPresenter.cancelSearch()
        currentKeyword = ""
        currentPage = 1
        hasMore = false
        // 清空适配器 + 状态
        mAdapter.setNewData(emptyList())
        showContentState()
    }

    // ======================== IView ========================

    override fun onSearchResultLoaded(list: List<InviteRecordBean>, hasMore: Boolean) {
        this.hasMore = hasMore
        // Page 1 replaces the whole list, and an empty first page switches to the empty-state
        // message.
        if (currentPage == 1) {
            if (list.isEmpty()) {
                showEmptyState()
                mAdapter.setNewData(emptyList())
            } else {
                showContentState()
                mAdapter.setNewData(list)
            }
        } else {
            // The index of the old last row is taken before the append. With 20 rows it is 19, and
            // that row is rebound so its divider reappears.
            val prevLast = mAdapter.data.size - 1
            mAdapter.addData(list)
            if (prevLast >= 0) mAdapter.notifyItemChanged(prevLast)
        }
        if (hasMore) {
            mAdapter.loadMoreComplete()
        } else {
            mAdapter.loadMoreEnd()
        }
    }

    override fun onSearchFailed(msg: String?) {
        // A failed first page shows the error state, while a failed later page only marks
        // load-more as failed and keeps the rows already shown.
        if (currentPage == 1) {
            showErrorState(msg ?: "")
            // Clearing the stored keyword lets the same text be searched again, since doSearch
            // skips a keyword equal to currentKeyword.
            currentKeyword = ""
            mAdapter.setNewData(emptyList())
        } else {
            // 回退页码，重试时重新加载失败的那一页
            currentPage--
            mAdapter.loadMoreFail()
        }
    }

    override fun onDestroy() {
        // Removing the callback keeps doSearch from running against the presenter and binding
        // after the activity is destroyed.
        mainHandler.removeCallbacks(debounceRunnable)
        super.onDestroy()
    }
}
