/*
 * Base activity whose finished loads also end the refresh and load-more states of the layout
 * returned by bindRefreshLayout().
 */
package com.brivevel.life001.news.base

import androidx.viewbinding.ViewBinding
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout

abstract class NewsBaseRefreshActivity<P : NewsBasePresenter<*>, VB : ViewBinding> : NewsBaseActivity<P, VB>() {
    private var hasMore = false
    override fun onLoadFinish(success: Boolean) {
        super.onLoadFinish(success)
        bindRefreshLayout()?.finishRefresh()
        // hasMore is the last value passed to hasMoreData, so that call must come before
        // onLoadFinish to affect how load-more ends.
        if (hasMore) {
            bindRefreshLayout()?.finishLoadMoreNoMoreData(true)
        } else {
            bindRefreshLayout()?.finishLoadMoreWithNoMoreData()
        }
    }

    override fun hasMoreData(hasMore: Boolean) {
        super.hasMoreData(hasMore)
        this.hasMore = hasMore
    }

    abstract fun bindRefreshLayout(): SmartRefreshLayout?
}
