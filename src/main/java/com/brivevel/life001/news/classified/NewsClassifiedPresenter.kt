/*
 * Loads a channel's news in pages, plus the top banner ads, and feeds both into the view.
 * getTopBanner runs first and starts loadNews when it finishes, so the banner and the list load in
 * sequence. currentPage is shared by the refresh listener and loadNews: a refresh resets it to 1,
 * and each successful page with more data moves it forward by one. The adapter and the listener
 * are created lazily and are taken by the fragment to wire its RecyclerView and refresh layout.
 */
package com.brivevel.life001.news.classified

import android.text.Spannable
import android.text.SpannableString
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.commonutils.widget.ScaledImageSpan
import com.brivevel.life001.news.R
import com.brivevel.life001.news.base.NewsBasePresenter
import com.brivevel.life001.news.beans.NewsBean

class NewsClassifiedPresenter(view: INewsClassifiedView) : NewsBasePresenter<INewsClassifiedView>(view) {
    private val topBanner = ArrayList<AdvertisementBean>()
    /**
     * Next page to request, starting at 1; page 1 replaces the list, and later pages append to it.
     */
    var currentPage = 1

    val refreshLoadMoreListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                loadNews(false)
            }

            /**
             * Refresh restarts from page 1 and passes true so the full loading state is not shown
             * over the existing list.
             */
            override fun onRefresh(refreshLayout: RefreshLayout?) {
                currentPage = 1
                loadNews(true)
            }
        }
    }

    val mDynamicAdapter: BaseQuickAdapter<NewsBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.item_news_list) {
            override fun convert(helper: BaseViewHolder, item: NewsBean){
                val itemView = helper.itemView
                // Top items get two leading spaces, and the first is covered by the top icon image
                // span sized from dp_47 by dp_20, so the title follows after one space.
                if (item.isTop == "Y") {
                    val string = SpannableString("  ${item.title}")
                    string.setSpan(
                        ScaledImageSpan(itemView.context, R.drawable.icon_top, itemView.resources.getDimension(R.dimen.dp_47).toInt(), itemView.resources.getDimension(R.dimen.dp_20).toInt()),
                        0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    helper.setText(R.id.title_name, string)
                } else {
                    helper.setText(R.id.title_name, String.format("%s", item.title))
                }
                // Keeps only the date part and swaps dashes for slashes, e.g. "YYYY-MM-DD hh:mm"
                // becomes "YYYY/MM/DD"; a null releaseTime is passed through as null.
                helper.setText(R.id.topic_read, item.releaseTime?.split(" ")?.first()?.replace("-","/")?: item.releaseTime)
                GlideUtil.getInstance().loadUrlWithRadius(helper.getView(R.id.image), item.articleImage,5)
                // Registers the child click that the fragment's item child listener handles to
                // open the article.
                helper.addOnClickListener(R.id.cl_container)
            }
        }
    }

    fun loadNews(isRefresh: Boolean = false){
        // The full loading state is shown only for a first page that is not a pull-to-refresh.
        if (currentPage == 1 && !isRefresh) {
            mView?.showLoadingState()
        }
        newsApi.getNewsList(mView?.channelId, PAGE_SIZE, currentPage)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PageBean<NewsBean>>() {
                override fun onFail(e: ApiException?) {
                    // Errors on later pages leave the loaded items in place; only a failed first
                    // page switches to the error state.
                    if(currentPage == 1){
                        mView?.showErrorState(e?.message)
                    }
                }

                override fun finished(success: Boolean) {
                    mView?.onLoadFinish(success)
                }

                override fun onSuccess(data: PageBean<NewsBean>) {
                    if (data.list != null) {
                        if (currentPage == 1) {
                            mDynamicAdapter.setNewData(data.list)
                        } else {
                            mDynamicAdapter.addData(data.list)
                        }
                        // currentPage advances only when the server reports another page; e.g.
                        // page 1 with 10 items and more pending makes the next load more request
                        // page 2.
                        if (data.hasNext()) {
                            currentPage++
                        }
                        mView?.hasMoreData(data.hasNext())
                    }
                    // The empty state needs both an empty list and no banner ads, since the banner
                    // header alone still counts as content.
                    if (mDynamicAdapter.data.isEmpty() && topBanner.isEmpty()) {
                        mView?.showEmptyState()
                    } else {
                        mView?.showContentState()
                    }
                }
            })
    }

    fun getTopBanner() {
        // Requests the ads for the ZX_SY_BANNER position; failures are only logged, and the list
        // still loads afterwards.
        commonApi.advertisement("ZX_SY_BANNER")
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<AdvertisementBean>>() {
                override fun onFail(e: ApiException?) {
                    e?.printStackTrace()
                }

                override fun onSuccess(data: List<AdvertisementBean>) {
                    mView?.showBanner(data)
                    // topBanner is kept so loadNews can tell whether the screen has any content
                    // besides the list.
                    topBanner.clear()
                    topBanner.addAll(data)
                }

                override fun finished(success: Boolean) {
                    mView?.onLoadFinish(success)
                    // The news load is chained in the finished callback, which receives the
                    // success flag, so the list load follows the banner request whatever its
                    // result.
                    loadNews(false)
                }
            })
    }

    companion object{
        /**
         * Number of items requested per page.
         */
        private const val PAGE_SIZE = 10
    }
}
