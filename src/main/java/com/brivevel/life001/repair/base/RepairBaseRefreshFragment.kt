/*
 * Adds pull-to-refresh endings to RepairBaseFragment. After the base hides the loading dialog,
 * onLoadFinish finishes the refresh on bindRefreshLayout's layout and picks the load-more ending
 * from the flag that hasMoreData last stored.
 */
package com.brivevel.life001.repair.base

import androidx.viewbinding.ViewBinding
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout

abstract class RepairBaseRefreshFragment<P: RepairBasePresenter<*>, VB: ViewBinding> : RepairBaseFragment<P, VB>() {

    private var hasMore = false
    override fun onLoadFinish(success: Boolean) {
        super.onLoadFinish(success)
        bindRefreshLayout()?.finishRefresh()
        // hasMoreData must run before onLoadFinish for the flag to match this load. A null layout
        // from bindRefreshLayout skips every call here.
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
