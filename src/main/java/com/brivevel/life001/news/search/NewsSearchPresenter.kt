/*
 * Runs a paged news search: the refresh and load-more callbacks call loadNews, which requests one
 * page for the view's search key and feeds the results into a lazily built list adapter.
 * currentPage is the shared state. Refresh resets it to 1, page 1 replaces the adapter data and
 * later pages are appended. After each response the view is told whether more data exists and
 * whether to show the list title, the empty state or the content state.
 */
package com.brivevel.life001.news.search

import android.text.Spannable
import android.text.SpannableString
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.commonutils.widget.ScaledImageSpan
import com.brivevel.life001.news.R
import com.brivevel.life001.news.base.NewsBasePresenter
import com.brivevel.life001.news.beans.NewsBean

class NewsSearchPresenter(vIew: INewsSearchVIew) : NewsBasePresenter<INewsSearchVIew>(vIew) {

    /**
     * Page to request next; it starts at 1 and only grows after a successful response that reports
     * another page.
     */
    var currentPage = 1

    val refreshLoadListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNews(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                loadNews(true)
            }
        }
    }

    val  mDynamicAdapter: BaseQuickAdapter<NewsBean, BaseViewHolder> by lazy { object : BaseQuickAdapter<NewsBean,BaseViewHolder>(R.layout.item_news_list){

        override fun convert(helper: BaseViewHolder, item: NewsBean) {
            val convertView=helper.itemView

            if(item.isTop=="Y"){
                // The two leading spaces leave room for the icon: the span over index 0 to 1 draws
                // the top icon in place of the first space, and the second space separates it from
                // the title.
                val  spannableString= SpannableString("  " + item.title)
                spannableString.setSpan(ScaledImageSpan(convertView.context, R.drawable.icon_top, convertView.resources.getDimension(R.dimen.dp_47).toInt(), convertView.resources.getDimension(R.dimen.dp_20).toInt()), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.title_name, spannableString)
            }else {
                helper.setText(R.id.title_name, String.format("%s", item.title))
            }

            // Keeps the part before the first space and turns dashes into slashes, so "yyyy-MM-dd
            // HH:mm" shows as "yyyy/MM/dd"; the fallback applies only when releaseTime is null.
            helper.setText(R.id.topic_read, item.releaseTime?.split(" ")?.first()?.replace("-", "/") ?: item.releaseTime)
            GlideUtil.getInstance().loadUrlWithRadius(helper.getView(R.id.image), item.articleImage, 5)
            helper.addOnClickListener(R.id.cl_container)
        }
    } }


    /**
     * 按搜索关键字请求文章列表
     */
    fun loadNews(isRefresh: Boolean = false) {

        // A missing or empty key returns before any request, so onLoadFinish is not called for
        // that attempt.
        if (mView?.getSearchKey().isNullOrEmpty()) return
        // A refresh keeps the current view instead of switching to the loading state.
        if (currentPage == 1 && !isRefresh) {
            mView?.showLoadingState()
        }

        newsApi.getNewsList(null, pageSize = PAGE_SIZE, pageNo = currentPage, searchKey =  mView?.getSearchKey())
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<PageBean<NewsBean>>() {
                    override fun onFail(e: ApiException?) {
                        // Failures on later pages keep the already loaded items on screen.
                        if (currentPage == 1) {
                            mView?.showErrorState(e?.message)
                        }
                    }

                    override fun finished(success: Boolean) {
                        mView?.onLoadFinish(success)
                    }

                    override fun onSuccess(data: PageBean<NewsBean>) {
                        // A null list skips the adapter update and paging, but the empty/content
                        // check below still runs against the existing adapter data.
                        data.list?.let {

                            if (currentPage == 1) {
                                mDynamicAdapter.setNewData(it)
                            } else {
                                mDynamicAdapter.addData(it)
                            }

                            if (data.hasNext()) {
                                currentPage++
                            }

                            mView?.hasMoreData(data.hasNext())
                        }

                        val data = mDynamicAdapter.data

                        mView?.showListTitle(data.isNotEmpty())

                        if (mDynamicAdapter.data.isEmpty()) {
                            mView?.showEmptyState()
                        } else {
                            mView?.showContentState()
                        }
                    }
                })
    }

    companion object {

        private const val PAGE_SIZE = 10
    }

}
