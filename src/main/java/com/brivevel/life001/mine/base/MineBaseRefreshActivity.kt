/*
 * Drives a refresh layout, supplied by the subclass, from the load callbacks. hasMoreData stores a
 * flag; onLoadFinish then ends the refresh and uses that flag to choose how load-more ends. So the
 * flag must be set before the load finishes.
 */
package com.brivevel.life001.mine.base

import androidx.viewbinding.ViewBinding
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout

abstract class MineBaseRefreshActivity<P : MineBasePresenter<*>, VB : ViewBinding> :
    MineBaseActivity<P, VB>() {
    private var hasMore = false
    /**
     * Returning null makes every layout call in onLoadFinish a no-op.
     */
    abstract fun bindRefreshLayout(): SmartRefreshLayout?

    override fun onLoadFinish(success: Boolean) {
        super.onLoadFinish(success)
        bindRefreshLayout()?.finishRefresh()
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
}
