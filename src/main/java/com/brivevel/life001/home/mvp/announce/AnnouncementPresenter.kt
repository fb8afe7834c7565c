/*
 * Loads announcements page by page into the adapter and tracks which page to request next. Each
 * page is reordered so the announcement whose businessId matches the view's announcement id comes
 * first. The refresh listener resets paging and then reloads. Load-more reuses the current index.
 * A successful load updates the adapter, the more-data flag and the empty or content state, and
 * `finished` always reports back to the view.
 */
package com.brivevel.life001.home.mvp.announce

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.home.adapter.AnnouncementAdapter
import com.brivevel.life001.home.base.HomeBasePresenter
import com.brivevel.life001.home.bean.Announcement

class AnnouncementPresenter(view: AnnouncementContract.AnnouncementView) :
    HomeBasePresenter<AnnouncementContract.AnnouncementView>(view), AnnouncementContract.AnnouncementPresenter {
    /**
     * Page to request next, starting at 1. It advances only after a full page arrives, so a short
     * page leaves it unchanged.
     */
    var index = 1
    private val pageSize = 10
    val adapter: AnnouncementAdapter by lazy { AnnouncementAdapter() }
    /**
     * Stays set once matched, so later pages only reorder if that same item is found in them
     * again.
     */
    private var clickItem: Announcement? = null//点击的公告

    val refreshLoadListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                getAnnouncements()
            }

            override fun onRefresh(refreshLayout: RefreshLayout?) {
                // Clears the no-more-data flag before resetting to page 1, so load-more works
                // again after a refresh.
                refreshLayout?.setNoMoreData(false)
                index = 1
                getAnnouncements()
            }
        }
    }


    override fun getAnnouncements() {
        homeApi.getHomeAnnouncement("", index, pageSize)
            .doOnSubscribe(this::addDisposable)
            .map { it.list }
            .map {
                // Copies the page so the matched item can be moved without changing the list it
                // came from.
                val resultList = arrayListOf<Announcement>()
                resultList.addAll(it)
                it.forEach { item ->
                    if (item.businessId == mView?.getAnnouncementId()) {
                        clickItem = item
                    }
                }
                clickItem?.run {
                    // `remove` returns true only if the item is in this page. Only then is it
                    // reinserted at index 0, so earlier pages are not changed.
                    if (resultList.remove(this)) {
                        resultList.add(0, this)
                    }
                }
                return@map resultList
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<Announcement>>() {
                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun onSuccess(announcements: List<Announcement>) {
                    // Page 1 replaces the adapter contents, so a refresh drops old rows. Later
                    // pages are appended.
                    if (index == 1) {
                        adapter.announcements.clear()
                        adapter.announcements.addAll(announcements)
                    } else {
                        adapter.announcements.addAll(announcements)
                    }
                    // A full page means there may be more. For example, 10 items move index from 1
                    // to 2, while 7 items leave it at 1 and report no more data.
                    val hasNext = announcements.size == pageSize
                    if (hasNext) index += 1
                    mView?.hasMoreData(hasNext)
                    adapter.notifyDataSetChanged()
                    // Checks the whole adapter list, not just this page, so an empty later page
                    // does not show the empty state.
                    if (adapter.announcements.size > 0) {
                        mView?.showContentState()
                    } else {
                        mView?.showEmptyState()
                    }
                }

                override fun finished(success: Boolean) {
                    mView?.onLoadFinish(success)
                }
            })
    }
}
