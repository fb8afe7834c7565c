/*
 * Fragment base for screens with a SmartRefreshLayout. Each load finish ends the pull-to-refresh
 * and sets the load-more footer from the last value given to hasMoreData. For that reason
 * hasMoreData has to be called before onLoadFinish.
 */
package com.brivevel.life001.base

import androidx.viewbinding.ViewBinding
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout

abstract class TfBaseRefreshFragment<P : TfBasePresenter<*>, VB : ViewBinding> : TfBaseFragment<P,VB>() {
    /**
     * Defaults to false, so the footer takes the else branch until hasMoreData(true) is called.
     */
    private var hasMore = false

    override fun onLoadFinish(success: Boolean) {
        super.onLoadFinish(success)
        // A null refresh layout skips all footer handling.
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
