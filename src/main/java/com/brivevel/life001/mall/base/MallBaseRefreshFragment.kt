/*
 * Fragment version of the refresh activity base. After the loading dialog is hidden, it finishes
 * refresh and load-more on the bound SmartRefreshLayout. The last hasMoreData value, false by
 * default, chooses how load-more ends.
 */
package com.brivevel.life001.mall.base

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout

abstract class MallBaseRefreshFragment<P : MallBasePresenter<*>> : MallBaseFragment<P>() {

    abstract fun bindRefreshLayout(): SmartRefreshLayout?
    private var hasMore = false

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
