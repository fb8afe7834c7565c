/*
 * Gives fragments the same refresh handling as the activity base. After ending the refresh,
 * onLoadFinish uses the flag saved by hasMoreData to decide which load-more finishing call to
 * make.
 */
package com.brivevel.life001.home.base

import androidx.viewbinding.ViewBinding
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout

abstract class HomeBaseRefreshFragment<P : HomeBasePresenter<*>, VB : ViewBinding> :
    HomeBaseFragment<P, VB>() {

    /**
     * Defaults to false, so if hasMoreData has not been called, onLoadFinish takes the else
     * branch.
     */
    private var hasMore = false

    override fun onLoadFinish(success: Boolean) {
        super.onLoadFinish(success)
        // Each layout call is skipped when bindRefreshLayout returns null.
        bindRefreshLayout()?.finishRefresh()
        if (hasMore) {
            bindRefreshLayout()?.finishLoadMoreNoMoreData(true)
        } else {
            bindRefreshLayout()?.finishLoadMoreWithNoMoreData()
        }
    }

    abstract fun bindRefreshLayout(): SmartRefreshLayout?

    override fun hasMoreData(hasMore: Boolean) {
        super.hasMoreData(hasMore)
        this.hasMore = hasMore
    }
}
