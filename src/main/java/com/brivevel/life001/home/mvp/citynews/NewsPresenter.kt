/*
 * Fetches rolling news in pages of 10 and shows them in an adapter that binds the title, view
 * count and a rounded image. Refresh sets PAGE_NUM back to 1, while load-more requests the current
 * PAGE_NUM. The PageBean's `hasNext` decides whether PAGE_NUM advances and what the view is told
 * about more data. Empty or content state is chosen from the adapter's full data after each
 * successful response. `finished` reports completion either way.
 */
package com.brivevel.life001.home.mvp.citynews

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.home.R
import com.brivevel.life001.home.base.HomeBasePresenter
import com.brivevel.life001.home.bean.DynamicBean

class NewsPresenter(view: NewsContract.NewsView) : HomeBasePresenter<NewsContract.NewsView>(view), NewsContract.NewsPresenter {
    val mDynamicAdapter: BaseQuickAdapter<DynamicBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<DynamicBean, BaseViewHolder>(R.layout.health_dynamic_item) {
            override fun convert(helper: BaseViewHolder, item: DynamicBean) {
                val itemView = helper.itemView
                item.run {
                    itemView.run {
                        this.findViewById<TextView>(R.id.title_name).text = String.format("%s", title)
                        // An empty or null browseCount shows as "浏览:0次" instead of a blank count.
                        this.findViewById<TextView>(R.id.topic_read).text = String.format("浏览:%s次", if (TextUtils.isEmpty(browseCount)) "0" else browseCount)
                        // Loads articleImage into the image view with a corner radius of 4.
                        GlideUtil.getInstance().loadUrlWithRadius(this.findViewById(R.id.image), articleImage, 4)
                    }
                }

                // Registers the container for child clicks, which NewsActivity's item-child click
                // listener relies on.
                helper.addOnClickListener(R.id.rl_dynamic_container)
            }
        }
    }

    /**
     * Next page to request, 1-based. Refresh resets it, and only a response with `hasNext`
     * advances it.
     */
    var PAGE_NUM = 1
    val refreshLoadMoreListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                loadNews()
            }

            override fun onRefresh(refreshLayout: RefreshLayout?) {
                PAGE_NUM = 1
                loadNews()
            }
        }
    }

    override fun loadNews() {
        // Requests 10 items for page PAGE_NUM.
        homeApi.getHomeRolling(10, PAGE_NUM)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<PageBean<DynamicBean>>() {
                    override fun onFail(e: ApiException?) {
                        handleError(e)

                    }

                    override fun onSuccess(data: PageBean<DynamicBean>) {
                        data.run {
                            // A null list leaves the adapter, PAGE_NUM and the more-data flag
                            // unchanged, but the state check below still runs.
                            if (list != null) {
                                if (PAGE_NUM == 1) {
                                    // Page 1 replaces all rows, while later pages are appended.
                                    mDynamicAdapter.setNewData(list)
                                } else {
                                    mDynamicAdapter.addData(list)
                                }
                                // For example, page 1 with `hasNext` true makes the next load-more
                                // request page 2. If it is false, PAGE_NUM stays the same and the
                                // view is told there is no more data.
                                if (hasNext()) {
                                    PAGE_NUM += 1
                                }
                                mView?.hasMoreData(hasNext())
                            }
                        }
                        // Uses all adapter rows, so an empty later page keeps the content state
                        // when earlier rows exist.
                        if (mDynamicAdapter.data.isEmpty()) {
                            mView?.showEmptyState()
                        } else {
                            mView?.showContentState()
                        }
                    }

                    override fun finished(success: Boolean) {
                        mView?.onLoadFinish(success)
                    }
                })
    }
}
